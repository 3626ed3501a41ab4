/*
 * Full-screen popup with a progress bar that the caller advances one step at a time. show resets
 * the bar to zero, and each changeProgress call adds one.
 */
package com.dorvaria.quan.videowzproject.pop

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ProgressBar

import com.shortreel.android.wzjc.R

class PopAdLoading(context: Context) : PopBase(context) {
    private val pbAdLoading: ProgressBar

    init {
        // 设置背景
        setBackgroundDrawable(null)
        // 布局view
        val view = LayoutInflater.from(context).inflate(R.layout.pop_ad_loading, null)
        // 设置内容
        contentView = view
        // 进度条
        pbAdLoading = view.findViewById(R.id.pb_ad_loading)
    }

    /**
     * Each call adds one. ProgressBar clamps values above its max, so calls past the max leave the
     * bar full.
     */
    fun changeProgress() {
        pbAdLoading.progress = pbAdLoading.progress + 1
    }

    fun show(parent: View) {
        pbAdLoading.progress = 0
        showAtLocation(parent, Gravity.NO_GRAVITY, 0, 0)
    }
}
