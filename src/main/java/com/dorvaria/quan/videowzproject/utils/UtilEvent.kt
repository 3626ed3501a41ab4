/*
 * Sends analytics events to ThinkingManager, turning alternating key and value arguments into a
 * JSON object wrapped in a one-element JSON array. Key events go out at most once each: they are
 * checked and recorded through SPFKeyEvent, then sent to both ThinkingManager and AppsFlyer. Task
 * events read per-scene progress counts from SPFTaskRecord and derive a completion status. The
 * task and withdraw view events read a shared "from" field that callers set beforehand, and clear
 * it after sending.
 */
package com.dorvaria.quan.videowzproject.utils

import com.appsflyer.AppsFlyerLib
import com.dorvaria.quan.videowzproject.base.AppBase
import com.dorvaria.quan.videowzproject.bean.BeanDailyTask
import com.dorvaria.quan.videowzproject.spf.SPFKeyEvent
import com.dorvaria.quan.videowzproject.spf.SPFTaskRecord
import com.qq.analytics.ThinkingManager
import org.json.JSONArray
import org.json.JSONObject

@Suppress("unused")
object UtilEvent {

    fun trackEvent(event: String) {
        ThinkingManager.instance().logThinkingDataEvent(event)
    }

    /**
     * Arguments alternate key, value; an odd count throws. For example ("type", "reward", "scene",
     * "home") is sent as [{"type":"reward","scene":"home"}], and a repeated key keeps its later
     * value because JSONObject.put replaces it.
     */
    fun trackEvent(event: String, vararg params: Any) {
        if (params.size % 2 != 0) {
            throw RuntimeException("event params length must be even")
        }
        val json = JSONObject()
        for (i in params.indices step 2) {
            json.put(params[i].toString(), params[i + 1])
        }
        val array = JSONArray().apply {
            put(json)
        }
        ThinkingManager.instance().logThinkingDataEventArgs(event, array.toString())
    }

    /**
     * 设置用户属性
     */
    fun setUserProperty(key: String, value: Any) {
        val json = JSONObject().apply {
            put(key, value)
        }
        ThinkingManager.instance().setUserProperty(
            json,
            false
        )
    }

    /**
     * The check comes before the record, so a second call with the same event name returns without
     * sending anything.
     */
    fun trackKeyEvent(event: String) {
        if (SPFKeyEvent.keyEventReported(event)) {
            return
        }
        SPFKeyEvent.keyEventRecord(event)
        ThinkingManager.instance().logTaskEvent(event, "")
        AppsFlyerLib.getInstance().logEvent(AppBase.instance, event, null)
    }

    /**
     * Holds the source for the next view_task event; a view sent without setting it first reports
     * an empty "from".
     */
    var tempTaskFromVariable = ""

    fun trackTaskViewEvent() {
        trackEvent("view_task", "from", tempTaskFromVariable)
        tempTaskFromVariable = ""
    }

    /**
     * Sends one view_task_item event per item, so an empty list sends nothing; unknown scene codes
     * report record_num 0.
     */
    fun trackTaskDetailViewEvent(taskList: List<BeanDailyTask>) {
        taskList.forEach { item ->
            val recordNum = when (item.sceneCode) {
                "video_once" -> SPFTaskRecord.taskVideoOnceNum
                "homeBox_open" -> SPFTaskRecord.taskHomeBoxOpen
                "drama_unLock" -> SPFTaskRecord.taskDramaUnLock
                "video_period" -> SPFTaskRecord.taskVideoPeriod
                "drama_watch" -> SPFTaskRecord.taskDramaWatch
                else -> 0
            }
            trackEvent(
                "view_task_item",
                "title",
                item.sceneCode,
                "record_num", // 当前完成条件数量
                recordNum,
                "qualify_num", // 任务完成条件数量
                item.qualifyNum
            )
        }
    }

    fun trackTaskDetailClickEvent(item: BeanDailyTask) {
        val recordNum = when (item.sceneCode) {
            "video_once" -> SPFTaskRecord.taskVideoOnceNum
            "homeBox_open" -> SPFTaskRecord.taskHomeBoxOpen
            "drama_unLock" -> SPFTaskRecord.taskDramaUnLock
            "video_period" -> SPFTaskRecord.taskVideoPeriod
            "drama_watch" -> SPFTaskRecord.taskDramaWatch
            else -> 0
        }
        // For example, video_once with record 3 and qualify 3 gives -1 without checking any reward
        // flag; homeBox_open with record 3, qualify 3 and the reward not taken gives 1; any scene
        // below its qualify count gives 0; an unknown scene gives -1.
        val taskStatus = when (item.sceneCode) {
            "video_once" -> {
                if (recordNum >= item.qualifyNum) -1 else 0
            }
            "homeBox_open" -> {
                if (recordNum < item.qualifyNum) 0 else {
                    if (SPFTaskRecord.taskHomeBoxOpenRewardGet) -1
                    else 1 // 任务完成，领取奖励
                }
            }
            "drama_unLock" -> {
                if (recordNum < item.qualifyNum) 0 else {
                    if (SPFTaskRecord.taskDramaUnLockRewardGet) -1
                    else 1
                }
            }
            "video_period" -> {
                if (recordNum < item.qualifyNum) 0 else {
                    if (SPFTaskRecord.taskVideoPeriodRewardGet) -1
                    else 1
                }
            }
            "drama_watch" -> {
                if (recordNum < item.qualifyNum) 0 else {
                    if (SPFTaskRecord.taskDramaWatchRewardGet) -1
                    else 1
                }
            }

            else -> -1
        }
        trackEvent(
            "click_item_task",
            "title",
            item.sceneCode,
            "record_num", // 当前完成条件数量
            recordNum,
            "qualify_num", // 任务完成条件数量
            item.qualifyNum,
            "status", // 完成状态：-1为已完成并领取 0为未完成 1为已完成未领取
            taskStatus
        )
    }

    /**
     * Set by trackWithdrawItemClick so that the following trackWithdrawViewEvent reports the same
     * source, then cleared.
     */
    var tempWithdrawFromVariable = ""

    fun trackWithdrawViewEvent() {
        trackEvent("view_withdraw", "from", tempWithdrawFromVariable)
        tempWithdrawFromVariable = ""
    }

    fun trackWithdrawItemClick(from: String) {
        tempWithdrawFromVariable = from
        trackEvent("click_btn_withdraw", "from", from)
    }

    // 广告事件

    fun trackAdShowSucEvent(type: String, scene: String) {
        trackEvent("ad_show_suc", "type", type, "scene", scene)
    }

    fun trackAdShowFailEvent(type: String, scene: String) {
        trackEvent("ad_show_fail", "type", type, "scene", scene)
    }

    fun trackAdLoadFailEvent(type: String, reason: String) {
        trackEvent("ad_load_fail", "type", type, "reason", reason)
    }

    fun trackAdLoadSucEvent(type: String) {
        trackEvent("ad_load_suc", "type", type)
    }
}
