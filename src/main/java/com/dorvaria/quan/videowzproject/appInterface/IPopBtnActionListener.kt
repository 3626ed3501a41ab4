/*
 * Callback a popup uses to report the tapped button id and extra data.
 */
package com.dorvaria.quan.videowzproject.appInterface

interface IPopBtnActionListener{
    /**
     * position:按钮id
     * params:额外数据传递
     * */
    fun onPopActionClick(position:String, params:Any? = null)
}
