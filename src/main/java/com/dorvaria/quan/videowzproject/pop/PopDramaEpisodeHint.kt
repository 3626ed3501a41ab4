/*
 * Popup that offers to unlock a drama episode: show sets the title, displays the window and logs
 * an impression event. The action button only notifies onDramaEpisodeActionClick. The close icon
 * logs a reward_error event, dismisses, calls the cancel callback and, when the context is an
 * Activity, records an interstitial trigger condition.
 */
package com.dorvaria.quan.videowzproject.pop

import android.app.Activity
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import com.dorvaria.quan.videowzproject.ad.AdLocalManager
import com.dorvaria.quan.videowzproject.component.SoundPoolManager
import com.dorvaria.quan.videowzproject.net.UtilFastClickAbort
import com.dorvaria.quan.videowzproject.utils.UtilEvent
import com.shortreel.android.wzjc.R

class PopDramaEpisodeHint(context: Context) :
    PopBase(context) {
    private val tvCoinNum: TextView
    private val tvTitle: TextView
    var onDramaEpisodeActionClick: IOnDramaEpisodeActionClick? = null

    init {
        // 设置背景
        setBackgroundDrawable(null)
        // 布局view
        val view = LayoutInflater.from(context).inflate(R.layout.pop_drama_episode_hint, null)
        // 设置内容
        contentView = view
        tvCoinNum = view.findViewById(R.id.tv_coin_num)
        tvTitle = view.findViewById(R.id.tv_title)
        view.findViewById<View>(R.id.iv_close).setOnClickListener {
            // Both buttons ignore taps that UtilFastClickAbort.isFastClick flags, so repeated taps
            // do not repeat the events and callbacks.
            if (UtilFastClickAbort.isFastClick()) {
                return@setOnClickListener
            }
            UtilEvent.trackEvent(
                "reward_error",
                "position", "unlock_drama", "error_code", 505
            )
            SoundPoolManager.showSound(R.raw.tap_button)
            // Dismiss runs before the cancel callback, so any dismiss listener fires first.
            dismiss()
            onDramaEpisodeActionClick?.onDramaEpisodeCancelClick()
            if (context is Activity) {
                AdLocalManager.recordInterTriggerCondition(
                    "dramaUnlock_homeBoxReward",
                    context,
                    "unlock_drama"
                )
            }
        }
        view.findViewById<View>(R.id.tv_action).setOnClickListener {
            if (UtilFastClickAbort.isFastClick()) {
                return@setOnClickListener
            }
            SoundPoolManager.showSound(R.raw.tap_button)
            // This does not dismiss; closing after the action is up to the callback.
            onDramaEpisodeActionClick?.onDramaEpisodeActionClick()
        }
    }

    fun show(title: String, index: Int, parent: View) {
        // Title and number are joined as text, e.g. title "A" with index 3 gives "A-第3集".
        tvTitle.text = String.format("%s-第%s集", title, index)
        showAtLocation(parent, Gravity.NO_GRAVITY, 0, 0)
        UtilEvent.trackEvent("interstitial_location", "position", "unlock_drama")
    }

    interface IOnDramaEpisodeActionClick {
        fun onDramaEpisodeActionClick()
        fun onDramaEpisodeCancelClick()
    }
}
