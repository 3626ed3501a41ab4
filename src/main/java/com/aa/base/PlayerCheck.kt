/*
 * Keeps the application context and the noLimit and debugMode flags passed to init, and stamps the
 * first-open time once in the _player_check preferences. Before init, getContext returns null and
 * getFirstOpenTimeNotNull returns the current time.
 */
package com.aa.base

import android.annotation.SuppressLint
import android.content.Context

/**
 * Keeps the application context and the start flags of the base module.
 */
@SuppressLint("StaticFieldLeak")
object PlayerCheck {

    private var context: Context? = null
    private var noLimit = false
    private var debugMode = false

    fun init(context: Context, noLimit: Boolean, debugMode: Boolean, vararg flags: Boolean) {
        this.context = context.applicationContext
        this.noLimit = noLimit
        this.debugMode = debugMode
        val sp = context.getSharedPreferences("_player_check", Context.MODE_PRIVATE)
        // The time is written only when the key is absent, so repeat init calls keep the first
        // stamp.
        if (!sp.contains("firstOpenTime")) sp.edit().putLong("firstOpenTime", System.currentTimeMillis()).apply()
    }

    fun isNoLimit() = noLimit

    fun isDebugMode() = debugMode

    fun getContext() = context

    fun getFirstOpenTimeNotNull(): Long =
        context?.getSharedPreferences("_player_check", Context.MODE_PRIVATE)?.getLong("firstOpenTime", 0L)
            ?: System.currentTimeMillis()
}
