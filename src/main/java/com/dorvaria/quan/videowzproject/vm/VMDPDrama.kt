/*
 * Holds the LiveData for a drama screen. initDramaContent loads categories from DPSdk, appends
 * them to categoryList, posts that list and signals loading state. requestDrama posts the dramas
 * for one category. The playing-index and history fields are not written by either method in this
 * class.
 */
package com.dorvaria.quan.videowzproject.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.bytedance.sdk.dp.DPDrama
import com.bytedance.sdk.dp.DPSdk
import com.bytedance.sdk.dp.IDPWidgetFactory

class VMDPDrama : ViewModel() {

    val dramaEpisodeIndexPlaying = MutableLiveData<Int>()

    val dramaHistoryRefresh = MutableLiveData<Long>()

    val dramaHistoryDataList = MutableLiveData<List<DPDrama>>()

    val dramaCategoryListLiveData = MutableLiveData<List<String>>()

    val loadingLiveData = MutableLiveData<Int>()

    /**
     * Only ever appended to, so calling initDramaContent twice adds every category again; the
     * posted value is this same mutable list.
     */
    val categoryList = mutableListOf<String>()

    val dramaHistoryRefreshFlag = MutableLiveData<Long>()

    val dramaContentListLiveData = MutableLiveData<List<DPDrama>>()

    fun initDramaContent() {
        DPSdk.factory().requestDramaCategoryList(object : IDPWidgetFactory.DramaCategoryCallback {
            override fun onError(code: Int, msg: String?) {
                // The same value 100 is posted on error and on success, so it marks that the
                // request ended, not whether it worked.
                loadingLiveData.postValue(100)
            }

            override fun onSuccess(categories: MutableList<String>?) {
                categories?.let {
                    categoryList.addAll(it)
                }
                dramaCategoryListLiveData.postValue(categoryList)
                loadingLiveData.postValue(100)
            }
        })
    }

    fun requestDrama(category: String) {
        // Only page 1 is requested, with up to 200 items. An error or a null list posts nothing
        // and leaves the previous content in place.
        DPSdk.factory().requestDramaByCategory(category, 1, 200, object : IDPWidgetFactory.DramaCallback {
            override fun onError(code: Int, msg: String?) {
            }

            override fun onSuccess(dramas: MutableList<out DPDrama>?, info: MutableMap<String, Any>?) {
                dramas?.let {
                    dramaContentListLiveData.postValue(it.toMutableList())
                }
            }
        })
    }
}
