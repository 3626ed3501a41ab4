/*
 * Holds one observable string for screens that share this ViewModel.
 */
package com.dorvaria.quan.videowzproject.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class VMFragOpera : ViewModel() {

    /**
     * 听剧的标签
     * */
    val fragOperaLiveData = MutableLiveData<String>()
}
