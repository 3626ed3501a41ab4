/*
 * Fetches user-related data from the server and hands it to observers. Each method enqueues one
 * asynchronous request through Api.apiService, passing ApiUtlis.packageName and ApiUtlis.version,
 * and its ApiCallback posts the parsed body into one of the LiveData fields. postValue is used so
 * that callbacks running off the main thread still deliver to main-thread observers. The coin
 * exchange ratio instead goes to SPFAppConfig. The methods share no state beyond these fields, so
 * they run in any order, with a later response replacing an earlier value.
 */
package com.dorvaria.quan.videowzproject.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.dorvaria.quan.videowzproject.bean.BeanCoinExchangeRatio
import com.dorvaria.quan.videowzproject.bean.BeanNewUser
import com.dorvaria.quan.videowzproject.bean.BeanSignDay
import com.dorvaria.quan.videowzproject.bean.BeanUserAccount
import com.dorvaria.quan.videowzproject.bean.BeanUserAccountRecord
import com.dorvaria.quan.videowzproject.bean.BeanWeChatUserInfo
import com.dorvaria.quan.videowzproject.net.Api
import com.dorvaria.quan.videowzproject.net.ApiCallback
import com.dorvaria.quan.videowzproject.spf.SPFAppConfig
import com.dorvaria.quan.videowzproject.net.ApiUtlis
import com.dorvaria.quan.videowzproject.utils.UtilCommon
import retrofit2.Response

class VMUserData : ViewModel() {
    val userSignDay = MutableLiveData<BeanSignDay>()
    val versionCanUpgrade = MutableLiveData<Boolean>()
    val weChatUserInfo = MutableLiveData<BeanWeChatUserInfo>()
    /**
     * On a successful call this always receives a value: the response's records, or a fallback
     * when those are missing.
     */
    val userAccountInfo = MutableLiveData<BeanUserAccountRecord>()
    val userStatusLiveData = MutableLiveData<BeanNewUser>()


    fun getCoinExchangeRatio() {
        Api.apiService.coinExchangeRatio(ApiUtlis.packageName, ApiUtlis.version).enqueue(object : ApiCallback<BeanCoinExchangeRatio> {
            override fun success(response: Response<BeanCoinExchangeRatio>?) {
                // Each success override calls super first, so the base ApiCallback handling runs
                // before any value is stored.
                super.success(response)
                //保存金币与人民币的兑换比例
                response?.body()?.records?.let {
                    SPFAppConfig.coinExchangeCurrencyRatio = it.rate
                }
            }

            override fun onComplete() {
            }
        })
    }

    public fun isNewUser() {
        Api.apiService.isNewUser(ApiUtlis.packageName, ApiUtlis.version).enqueue(object : ApiCallback<BeanNewUser> {
            override fun success(response: Response<BeanNewUser>?) {
                super.success(response)
                response?.body()?.let {
                    // Only code 6000 reaches observers; any other code leaves userStatusLiveData
                    // unchanged.
                    if (it.code == 6000) {
                        userStatusLiveData.postValue(it)
                    }
                }
            }

            override fun onComplete() {
            }
        })
    }

    fun getUserAccountInfo() {
        Api.apiService.getUserAccount(ApiUtlis.packageName, ApiUtlis.version).enqueue(object : ApiCallback<BeanUserAccount> {
            override fun success(response: Response<BeanUserAccount>?) {
                super.success(response)
                // apply returns records itself, so account is null exactly when the body or its
                // records are null.
                val account = response?.body()?.records?.apply {
                    userAccountInfo.postValue(this)
                }
                if (account == null) {
                    // Observers then see a record built from 0 and 0.00 rather than no update at
                    // all.
                    userAccountInfo.postValue(BeanUserAccountRecord(0, 0.00))
                }
            }

            override fun onComplete() {

            }
        })
    }

    fun getUserSignDay() {
        Api.apiService.getUserSignDay(ApiUtlis.packageName, v = ApiUtlis.version).enqueue(object : ApiCallback<BeanSignDay> {
            override fun success(response: Response<BeanSignDay>?) {
                super.success(response)
                response?.body()?.let {
                    userSignDay.postValue(it)
                }
            }

            override fun onComplete() {

            }
        })
    }

    fun getWeChatUserInfo() {
        Api.apiService.getUserInfo(ApiUtlis.packageName, ApiUtlis.version).enqueue(object : ApiCallback<BeanWeChatUserInfo> {
            override fun success(response: Response<BeanWeChatUserInfo>?) {
                super.success(response)
                UtilCommon.d(response?.body().toString())
                response?.body()?.let {
                    if (it.code == 6000) {
                        weChatUserInfo.postValue(it)
                    } else {
                        // Code 8005 clears the value to null; codes other than 6000 and 8005 post
                        // nothing.
                        if (it.code == 8005){
                            weChatUserInfo.postValue(null)
                        }
                    }
                }
            }

            override fun onComplete() {

            }

            override fun error(response: Response<*>?, t: Throwable?) {
                super.error(response, t)
                // A failed call also posts null, so observers handle it the same way as code 8005.
                weChatUserInfo.postValue(null)
            }
        })
    }
}
