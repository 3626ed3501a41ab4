/*
 * Daily task counters and reward-claimed flags in _task_record; clearRecord wipes the whole file,
 * after which counters read 0 and flags read false.
 */
package com.dorvaria.quan.videowzproject.spf

/**
 * desc: 每日任务记录，每天第一次打开时清空
 */
object SPFTaskRecord : SPFDelegate() {

    override fun getSharedPreferencesName() = "_task_record"

    var taskVideoOnceNum by int()
    var taskHomeBoxOpen by int()
    var taskDramaUnLock by int()
    var taskVideoPeriod by int()
    var taskDramaWatch by int()

    var taskVideoPeriodRewardGet by boolean()
    var taskHomeBoxOpenRewardGet by boolean()
    var taskDramaUnLockRewardGet by boolean()
    var taskDramaWatchRewardGet by boolean()

    fun clearRecord() = clear()
}
