/*
 * Each event string is its own boolean key, with unset meaning not reported; rewardAdShowCnt lives
 * in the same file.
 */
package com.dorvaria.quan.videowzproject.spf

/**
 * desc: 关键事件上报记录，每次安装只报一次
 */
object SPFKeyEvent : SPFDelegate() {

    override fun getSharedPreferencesName() = "_key_event"

    var rewardAdShowCnt by int()

    fun keyEventReported(event: String) = sp.getBoolean(event, false)

    fun keyEventRecord(event: String) = sp.edit().putBoolean(event, true).apply()
}
