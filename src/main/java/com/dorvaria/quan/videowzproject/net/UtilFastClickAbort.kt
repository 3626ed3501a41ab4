/*
 * Reports a click as fast when it comes less than 500 ms after the last accepted one.
 */
package com.dorvaria.quan.videowzproject.net

import android.os.SystemClock

/**
 * 防止快速重复点击
 */
object UtilFastClickAbort {

    private const val INTERVAL = 500L
    private var lastClickTime = 0L

    fun isFastClick(): Boolean {
        val now = SystemClock.elapsedRealtime()
        // A rejected click leaves lastClickTime unchanged.
        if (lastClickTime != 0L && now - lastClickTime < INTERVAL) return true
        lastClickTime = now
        return false
    }
}
