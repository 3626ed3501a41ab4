/*
 * Supplies task data to observers, each method posting to its own LiveData field. getTaskList
 * fetches from the server, while initDailyTask and initSignConfig parse JSON already stored in
 * SPFAppConfig using one shared, lazily built Gson.
 */
package com.dorvaria.quan.videowzproject.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.dorvaria.quan.videowzproject.bean.BeanDailyTask
import com.dorvaria.quan.videowzproject.bean.BeanSign
import com.dorvaria.quan.videowzproject.bean.BeanTask
import com.dorvaria.quan.videowzproject.net.Api
import com.dorvaria.quan.videowzproject.net.ApiCallback
import com.dorvaria.quan.videowzproject.net.ApiUtlis
import com.dorvaria.quan.videowzproject.spf.SPFAppConfig
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import retrofit2.Response

class VMTask : ViewModel() {
    private val gson by lazy { Gson() }
    val taskLiveData = MutableLiveData<BeanTask?>()
    val signConfigLiveData = MutableLiveData<List<BeanSign>?>()
    val dailyTaskLiveData = MutableLiveData<List<BeanDailyTask>?>()
    val dailyTaskRefreshLiveData = MutableLiveData<String?>()

    fun getTaskList(type: String) {
        Api.apiService.getTaskList(ApiUtlis.packageName, type, ApiUtlis.version)
            .enqueue(object : ApiCallback<BeanTask> {
                override fun success(response: Response<BeanTask>?) {
                    super.success(response)
                    val taskBean = response?.body()
                    // The body is posted without checking its code, so a missing body reaches
                    // observers as null.
                    taskLiveData.postValue(taskBean)
                }

                override fun onComplete() {}
            })
    }

    fun initDailyTask() {
        val json = SPFAppConfig.dailyTaskConfig
        json.run {
            // The anonymous TypeToken subclass keeps the element type, so Gson builds
            // BeanDailyTask items rather than untyped maps.
            val bean = gson.fromJson<List<BeanDailyTask>>(
                this,
                object : TypeToken<List<BeanDailyTask>>() {}.type
            )
            // postValue allows calls off the main thread; observers receive the list later.
            dailyTaskLiveData.postValue(bean)
        }
    }

    fun initSignConfig() {
        val json = SPFAppConfig.signConfig
        json.run {
            // Malformed JSON makes Gson throw here, and this method does not catch it.
            val bean = gson.fromJson<List<BeanSign>>(
                this,
                object : TypeToken<List<BeanSign>>() {}.type

            )
            signConfigLiveData.postValue(bean)
        }
    }
}
