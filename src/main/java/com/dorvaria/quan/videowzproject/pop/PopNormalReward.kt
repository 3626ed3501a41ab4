/*
 * Shows a coin reward popup with a firework animation and sound, for four cases: daily task
 * doubling, drama unlock, home box and sign-in. Each show method first writes the shared scene,
 * position and event fields, then fills the text and opens the window. The button handlers read
 * those fields later. Each handler tells the listener which action was taken, usually dismisses,
 * records an interstitial trigger condition through AdLocalManager, and sends click events keyed
 * by the scene. A show method must therefore run before any click, so the handlers see the current
 * case rather than an earlier one.
 */
package com.dorvaria.quan.videowzproject.pop

import android.app.Activity
import android.content.Context
import android.graphics.Paint
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.dorvaria.quan.videowzproject.ad.AdLocalManager
import com.dorvaria.quan.videowzproject.appInterface.IPopBtnActionListener
import com.dorvaria.quan.videowzproject.component.SoundPoolManager
import com.dorvaria.quan.videowzproject.extension.ExtensionView
import com.dorvaria.quan.videowzproject.net.UtilFastClickAbort
import com.dorvaria.quan.videowzproject.utils.UtilEvent
import com.dorvaria.quan.videowzproject.utils.UtilView
import com.shortreel.android.wzjc.R

class PopNormalReward(context: Context) : PopBase(context) {

    /**
     * Receives "normal_close", "normal_get", "normal_double" or "normal_direct_get". When it is
     * null, clicks still dismiss the popup and track events.
     */
    var iPopBtnActionListener: IPopBtnActionListener? = null

    private val tvWindowTitle: TextView
    private val tvContent: TextView
    private val tvSignSucReward: TextView
    private val tvDesc: TextView
    private val animationView: ImageView
    private val gDoubleViewGroup: View
    private val vNormalGet: View

    /**
     * Written by every show method. It chooses which branch of recordEvent fires, and
     * "signSucReward" turns off automatic interstitial recording.
     */
    private var interstitialScene: String = ""
    /**
     * Stays empty until a show method runs, and while it is empty autoRecordScene does nothing.
     */
    private var interstitialPosition: String = ""
    /**
     * Counts which view of the daily-task doubling chain this is, as computed in
     * showDailyTaskReward. It is sent with the doubling click events.
     */
    private var eventDoubleCnt: Int = 0
    /**
     * Holds the sign-in day count; it is set only by showSignReward.
     */
    private var eventSignDay: Int = 0
    private var eventScene: String = ""

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.pop_normal_reward, null)
        contentView = view
        setBackgroundDrawable(null)
        tvWindowTitle = view.findViewById(R.id.tv_1)
        tvContent = view.findViewById(R.id.tv_content)
        tvDesc = view.findViewById(R.id.tv_desc)
        tvSignSucReward = view.findViewById(R.id.tv_sign_suc_reward)
        animationView = view.findViewById(R.id.firework_show)
        gDoubleViewGroup = view.findViewById(R.id.g_task_double)
        view.findViewById<View>(R.id.iv_sign_suc_close).setOnClickListener {
            // Taps too close together are dropped, so dismiss, the listener and tracking do not
            // run twice.
            if (UtilFastClickAbort.isFastClick()) return@setOnClickListener
            SoundPoolManager.showSound(R.raw.tap_button)
            iPopBtnActionListener?.onPopActionClick("normal_close")
            dismiss()
            // For sign-in, interstitial recording is left to manualRecordScene, which the caller
            // invokes.
            if (interstitialScene != "signSucReward") {
                autoRecordScene()
            }
            recordEvent("normal_close")
        }
        vNormalGet = view.findViewById(R.id.iv_normal_get)
        vNormalGet.setOnClickListener {
            if (UtilFastClickAbort.isFastClick()) return@setOnClickListener
            SoundPoolManager.showSound(R.raw.tap_button)
            dismiss()
            iPopBtnActionListener?.onPopActionClick("normal_get")
            if (interstitialScene != "signSucReward") {
                autoRecordScene()
            }
            recordEvent("normal_get")
        }

        // This button does not dismiss or record an interstitial condition. The popup stays open
        // and the listener decides what happens next.
        view.findViewById<View>(R.id.iv_task_double).setOnClickListener {
            if (UtilFastClickAbort.isFastClick()) return@setOnClickListener
            SoundPoolManager.showSound(R.raw.tap_button)
            iPopBtnActionListener?.onPopActionClick("normal_double")
            recordEvent("normal_double")
        }
        val tvDirectGet = view.findViewById<TextView>(R.id.tv_direct_get)
        // Underlines the text so it reads as a secondary link beside the main double button.
        tvDirectGet.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG)
        tvDirectGet.setOnClickListener {
            if (UtilFastClickAbort.isFastClick()) return@setOnClickListener
            SoundPoolManager.showSound(R.raw.tap_button)
            dismiss()
            iPopBtnActionListener?.onPopActionClick("normal_direct_get")
            recordEvent("normal_direct_get")
            if (interstitialScene != "signSucReward") {
                autoRecordScene()
            }
        }

    }

    // 自动记录插屏广告触发条件
    private fun autoRecordScene() {
        // Returns early, before any show method has set a position.
        if (interstitialPosition.isEmpty()) return
        // Records the condition only when the popup was built with an Activity; any other Context
        // skips it silently.
        if (context is Activity) {
            AdLocalManager.recordInterTriggerCondition(
                interstitialScene,
                context,
                interstitialPosition
            )
        }
    }

    private fun recordEvent(action: String) {
        // For daily_task, get and close also log a reward_error with code 505. This is in addition
        // to the scene-specific click events below.
        if (interstitialScene == "daily_task" && (action == "normal_get" || action == "normal_close")) {
            UtilEvent.trackEvent(
                "reward_error", "position", "window_double", "error_code", 505
            )
        }

        // The scene blocks below are separate ifs, but a scene value matches at most one of them.
        if (interstitialScene == "signSucReward") {
            if (action == "normal_get") {
                UtilEvent.trackEvent(
                    "click_window_sign_suc_get", "times", eventSignDay
                )
            } else if (action == "normal_close") {
                UtilEvent.trackEvent(
                    "click_window_sign_suc_close", "times", eventSignDay
                )
            }
        }
        // Drama unlock and home box share this scene, and eventScene tells them apart:
        // "unlock_drama" or the caller's value.
        if (interstitialScene == "dramaUnlockResult_homeBoxRewardResult") {
            if (action == "normal_close") {
                UtilEvent.trackEvent("click_window_home_box_result_close", "from", eventScene)
            } else if (action == "normal_get") {
                UtilEvent.trackEvent("click_window_home_box_result_get", "from", eventScene)
            }
        }
        if (interstitialScene == "daily_task") {
            if (action == "normal_direct_get") {
                UtilEvent.trackEvent(
                    "click_window_double_reward_get",
                    "scene",
                    eventScene,
                    "times",
                    eventDoubleCnt
                )
            } else if (action == "normal_get") {
                UtilEvent.trackEvent(
                    "click_window_double_reward_result_get",
                    "scene",
                    eventScene,
                    "times",
                    eventDoubleCnt
                )
            } else if (action == "normal_close") {
                UtilEvent.trackEvent(
                    "click_window_double_reward_result_close",
                    "scene",
                    eventScene,
                    "times",
                    eventDoubleCnt
                )
            } else if (action == "normal_double") {
                UtilEvent.trackEvent(
                    "click_window_double_reward_double",
                    "scene",
                    eventScene,
                    "times",
                    eventDoubleCnt
                )
            }
        }
    }

    // 签到成功时手动记录插屏广告触发条件
    fun manualRecordScene() {
        // Acts only in the sign-in scene, and only with an Activity context. It has no
        // empty-position check because showSignReward always sets "sign_result".
        if (interstitialScene == "signSucReward") {
            if (context is Activity) {
                AdLocalManager.recordInterTriggerCondition(
                    interstitialScene,
                    context,
                    interstitialPosition
                )
            }
        }
    }

    fun showDailyTaskReward(
        parent: View,
        coinRewardNum: Int,
        doubleCurCnt: Int,
        scene: String,
        doubleTotalCnt: Int
    ) {
        // Converts the remaining doubles into a view ordinal. For example, with a total of 3, a
        // remaining count of 3 gives 1 (the first view), 2 gives 2, and 0 gives 4 (the final
        // result).
        val curCnt = doubleTotalCnt - doubleCurCnt + 1
        eventDoubleCnt = curCnt
        eventScene = scene
        // The first view is tracked as view_window_double_reward; later views are tracked as
        // results, each with its ordinal.
        if (curCnt == 1) {
            UtilEvent.trackEvent(
                "view_window_double_reward", "scene", scene, "times", 1
            )
        } else {
            UtilEvent.trackEvent(
                "view_window_double_reward_result",
                "scene",
                scene,
                "times",
                curCnt
            )
        }
        // With no doubles left, only the plain get button shows. Otherwise the double group shows
        // the remaining count, for example 2 produces "可连续翻倍2次".
        if (doubleCurCnt == 0) {
            interstitialScene = "daily_task"
            interstitialPosition = "daily_task"
            ExtensionView.hide(gDoubleViewGroup)
            ExtensionView.show(vNormalGet)
            tvDesc.setText("已存入余额,可提现")
        } else {
            interstitialScene = "double_task"
            interstitialPosition = "double_task"
            ExtensionView.show(gDoubleViewGroup)
            ExtensionView.hide(vNormalGet)
            tvDesc.text = String.format("可连续翻倍%s次", doubleCurCnt)
            UtilEvent.trackEvent("reward_location", "position", "window_double")
        }
        tvContent.text = "每日任务奖励"
        tvSignSucReward.text = String.format("+%s", coinRewardNum)
        // Anchors at offset 0,0 of the parent with no gravity, so the layout itself sets the
        // on-screen placement.
        showAtLocation(parent, Gravity.NO_GRAVITY, 0, 0)
        SoundPoolManager.showSound(R.raw.firework_show)
        UtilView.showFireworkView(animationView)
    }

    /**
     * This is the only show method that sets tvWindowTitle. On a reused instance, the other show
     * methods keep whatever title was last set.
     */
    fun  showDramaUnLockSucReward(parent: View, coinRewardNum: Int) {
        interstitialScene = "dramaUnlockResult_homeBoxRewardResult"
        interstitialPosition = "unlock_drama_result"
        eventScene = "unlock_drama"
        tvWindowTitle.text = "解锁成功"
        tvContent.text = "恭喜成功解锁2集剧情,并获得额外奖励"
        ExtensionView.hide(gDoubleViewGroup)
        ExtensionView.show(vNormalGet)
        tvDesc.setText("已存入余额,可提现")
        tvSignSucReward.text = String.format("+%s", coinRewardNum)
        showAtLocation(parent, Gravity.NO_GRAVITY, 0, 0)
        SoundPoolManager.showSound(R.raw.firework_show)
        UtilView.showFireworkView(animationView)
        UtilEvent.trackEvent("reward_window", "position", "unlock_drama")
        UtilEvent.trackEvent(
            "interstitial_location", "position", "unlock_drama_result"
        )
        UtilEvent.trackEvent("view_window_dramaUnlock_result")
    }

    /**
     * The eventScene parameter shadows the field, so the assignment needs this.
     */
    fun showHomeBoxReward(parent: View, content: String, coinRewardNum: Int, eventScene: String) {
        interstitialScene = "dramaUnlockResult_homeBoxRewardResult"
        interstitialPosition = "home_box_result"
        this.eventScene = eventScene
        ExtensionView.hide(gDoubleViewGroup)
        ExtensionView.show(vNormalGet)
        tvDesc.setText("已存入余额,可提现")
        tvContent.text = content
        tvSignSucReward.text = String.format("+%s", coinRewardNum)
        showAtLocation(parent, Gravity.NO_GRAVITY, 0, 0)
        SoundPoolManager.showSound(R.raw.firework_show)
        UtilView.showFireworkView(animationView)
        UtilEvent.trackEvent(
            "view_window_home_box_result", "from", eventScene
        )
        UtilEvent.trackEvent(
            "interstitial_location", "position", "home_box_result"
        )
        UtilEvent.trackEvent("reward_window", "position", "home_box")
    }

    fun showSignReward(parent: View, signDay: Int, coinRewardNum: Int) {
        interstitialScene = "signSucReward"
        interstitialPosition = "sign_result"
        ExtensionView.hide(gDoubleViewGroup)
        ExtensionView.show(vNormalGet)
        tvDesc.setText("已存入余额,可提现")
        tvContent.text = String.format("连续签到%s天,获得奖励", signDay)
        tvSignSucReward.text = String.format("+%s", coinRewardNum)
        showAtLocation(parent, Gravity.NO_GRAVITY, 0, 0)
        SoundPoolManager.showSound(R.raw.firework_show)
        UtilView.showFireworkView(animationView)
        // Stored for the sign-in get and close click events in recordEvent.
        eventSignDay = signDay
        UtilEvent.trackEvent("view_window_sign_suc", "times", signDay)
        UtilEvent.trackEvent("interstitial_location", "position", "sign_result")
    }

}
