/*
 * Shows a reward popup with a claim button and an underlined cancel link, and reports each tap to
 * a listener as an action string. show records the entry scene, which is attached to every tracked
 * event. A persisted cancel counter, checked against a configured threshold, can turn a cancel tap
 * into a claim.
 */
package com.dorvaria.quan.videowzproject.pop

import android.content.Context
import android.graphics.Paint
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.dorvaria.quan.videowzproject.appInterface.IPopBtnActionListener
import com.dorvaria.quan.videowzproject.component.SoundPoolManager
import com.dorvaria.quan.videowzproject.net.UtilFastClickAbort
import com.dorvaria.quan.videowzproject.spf.SPFAppConfig
import com.dorvaria.quan.videowzproject.spf.SPFUserData
import com.dorvaria.quan.videowzproject.utils.UtilEvent
import com.shortreel.android.wzjc.R

class PopVideoWatchReward constructor(context: Context) : PopBase(context) {

    private val tvCoinNum: TextView

    /**
     * Holds the scene from the latest show call. It is empty before the first show.
     */
    private var eventScene = ""

    /**
     * Receives "video_watch_reward_get" or "video_watch_reward_cancel". If it is null, taps still
     * play sounds and track events but trigger no action.
     */
    var iPopBtnActionListener: IPopBtnActionListener? = null

    init {
        setBackgroundDrawable(null)
        val view = LayoutInflater.from(context).inflate(R.layout.pop_video_reward, null)
        contentView = view
        tvCoinNum = view.findViewById(R.id.tv_coin_num)
        view.findViewById<View>(R.id.iv_video_reward_action).setOnClickListener {
            // Taps rejected by the fast-click check are dropped before any sound, event or
            // callback.
            if (UtilFastClickAbort.isFastClick()) {
                return@setOnClickListener
            }
            UtilEvent.trackEvent(
                "click_window_video_float_icon_reward_get",
                "from",
                eventScene
            )
            SoundPoolManager.showSound(R.raw.tap_button)
            iPopBtnActionListener?.onPopActionClick("video_watch_reward_get")
        }
        val tvVideoRewardCancel = view.findViewById<TextView>(R.id.tv_video_reward_cancel)
        tvVideoRewardCancel.paintFlags = Paint.UNDERLINE_TEXT_FLAG
        tvVideoRewardCancel.setOnClickListener {
            if (UtilFastClickAbort.isFastClick()) {
                return@setOnClickListener
            }
            SoundPoolManager.showSound(R.raw.tap_button)
            // realPlay records whether the tap really acted as a cancel. It goes into the cancel
            // event as "real".
            var realPlay = true
            // The counter is incremented before the comparison and is only incremented here. With
            // a threshold of 3, the first two cancels report cancel, and the third reports get
            // with realPlay false.
            SPFUserData.userTapVideoLeftBottomRedPacketNoCnt += 1
            if (SPFUserData.userTapVideoLeftBottomRedPacketNoCnt >= SPFAppConfig.autoShowRewardUserTapNoCnt) {
                iPopBtnActionListener?.onPopActionClick("video_watch_reward_get")
                realPlay = false
            } else {
                iPopBtnActionListener?.onPopActionClick("video_watch_reward_cancel")
                // The reward_error event with code 505 is sent only when the cancel goes through
                // as a real cancel.
                UtilEvent.trackEvent(
                    "reward_error",
                    "position",
                    "video_circle",
                    "error_code",
                    505
                )
            }
            // This event is tracked on both branches, so it records a cancel even when the tap was
            // redirected to a claim.
            UtilEvent.trackEvent(
                "click_window_video_float_icon_reward_cancel",
                "from",
                eventScene,
                "real",
                realPlay
            )
        }
    }

    /**
     * Returns the scene stored by the latest show, or an empty string if show has not run yet.
     */
    fun getFrom(): String {
        return eventScene
    }

    /**
     * The scene is stored before the view events are tracked, so both events and later taps use
     * the new value.
     */
    fun show(parent: View, from: String) {
        eventScene = from
        UtilEvent.trackEvent(
            "reward_location",
            "position",
            "video_circle"
        )
        UtilEvent.trackEvent(
            "view_window_video_float_icon_reward",
            "from",
            eventScene
        )
        showAtLocation(
            parent,
            Gravity.NO_GRAVITY,
            0,
            0
        )
    }

}
