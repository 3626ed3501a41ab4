/*
 * Builds the home box popup: a Lottie animation plus a "get" view and an underlined cancel text,
 * with taps passed to an optional listener. Calling show stores the caller's source string, logs
 * the view events, places the popup and resumes the animation. The stored source is then attached
 * to the click events of both buttons. Neither click handler dismisses the popup, so the listener
 * owner must close it. dismiss pauses the animation until the next show.
 */
package com.dorvaria.quan.videowzproject.pop

import android.app.Activity
import android.content.Context
import android.graphics.Paint
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.airbnb.lottie.LottieAnimationView
import com.dorvaria.quan.videowzproject.ad.AdLocalManager
import com.dorvaria.quan.videowzproject.component.SoundPoolManager
import com.dorvaria.quan.videowzproject.net.UtilFastClickAbort
import com.dorvaria.quan.videowzproject.utils.UtilEvent
import com.shortreel.android.wzjc.R

class PopHomeBox(context: Context) : PopBase(context) {
    /**
     * Set by show and read by both click handlers, so it stays empty if a button is clicked before
     * show has run.
     */
    private var eventFrom: String = ""
    private val lottieAnimationView: LottieAnimationView
    private val tvHomeBoxGet: View
    private val tvHomeBoxNo: TextView
    var onHomeBoxActionListener: IOnHomeBoxActionListener? = null

    init {
        val contentView: View = LayoutInflater.from(context).inflate(R.layout.pop_home_box, null)
        setContentView(contentView)
        setBackgroundDrawable(null)
        lottieAnimationView = contentView.findViewById(R.id.lav_box)

        tvHomeBoxGet = contentView.findViewById(R.id.iv_home_box_get)
        tvHomeBoxNo = contentView.findViewById(R.id.tv_home_box_cancel)
        tvHomeBoxNo.paint.flags = Paint.UNDERLINE_TEXT_FLAG

        tvHomeBoxNo.setOnClickListener(View.OnClickListener {
            // Taps that isFastClick flags are dropped before any tracking, sound or callback, so a
            // quick double tap does not report the close twice.
            if (UtilFastClickAbort.isFastClick()) return@OnClickListener
            // Each cancel logs this reward error for the home box position, then the close click
            // itself.
            UtilEvent.trackEvent("reward_error",
                "position",
                "home_box",
                "error_code",
                505
            )
            UtilEvent.trackEvent("click_window_home_box_close", "from", eventFrom)
            SoundPoolManager.showSound(R.raw.tap_button)
            onHomeBoxActionListener?.onHomeBoxCancelClick()

            // The interstitial trigger condition is recorded only when the popup was built with an
            // Activity context; other contexts skip it silently.
            if (context is Activity) {
                AdLocalManager.recordInterTriggerCondition(
                    "dramaUnlock_homeBoxReward",
                    context,
                    "home_box"
                )
            }
        })

        tvHomeBoxGet.setOnClickListener(View.OnClickListener {
            if (UtilFastClickAbort.isFastClick()) return@OnClickListener
            UtilEvent.trackEvent("click_window_home_box_get", "from", eventFrom)
            SoundPoolManager.showSound(R.raw.tap_button)
            onHomeBoxActionListener?.onHomeBoxGetClick()
        })
    }

    override fun dismiss() {
        super.dismiss()
        // Pausing after the popup closes keeps the animation from running while hidden, and show
        // resumes it from the same frame.
        lottieAnimationView.pauseAnimation()
    }

    /**
     * eventFrom is assigned before anything is shown, so any later click reports this call's
     * source. The three view events are logged again on every show, even when the popup is
     * reopened.
     */
    fun show(parent: View, from: String) {
        eventFrom = from
        UtilEvent.trackEvent("view_window_home_box", "from", from)
        UtilEvent.trackEvent("reward_location", "position", "home_box")
        UtilEvent.trackEvent("interstitial_location", "position", "home_box")
        showAtLocation(parent, Gravity.NO_GRAVITY, 0, 0)
        lottieAnimationView.resumeAnimation()
    }

    interface IOnHomeBoxActionListener {
        fun onHomeBoxGetClick()
        fun onHomeBoxCancelClick()
    }
}
