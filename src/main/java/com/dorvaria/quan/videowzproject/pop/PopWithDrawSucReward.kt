/*
 * Displays a reward popup after a withdrawal, with the coin amount, a firework animation and a
 * sound, and logs an interstitial position event on each show. The close and get buttons each
 * ignore fast clicks, play a tap sound, dismiss the popup and log their own click event.
 */
package com.dorvaria.quan.videowzproject.pop

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.dorvaria.quan.videowzproject.component.SoundPoolManager
import com.dorvaria.quan.videowzproject.net.UtilFastClickAbort
import com.dorvaria.quan.videowzproject.utils.UtilEvent
import com.dorvaria.quan.videowzproject.utils.UtilView
import com.shortreel.android.wzjc.R

class PopWithDrawSucReward(context: Context) : PopBase(context) {

	private val tvCoinNum: TextView
	private val animationView: ImageView

	init {
		val view = LayoutInflater.from(context).inflate(R.layout.pop_withdraw_suc_reward, null)
		contentView = view
		animationView = view.findViewById(R.id.firework_show)
		setBackgroundDrawable(null)
		tvCoinNum = view.findViewById(R.id.tv_withdraw_suc_coin_reward)
		view.findViewById<View>(R.id.iv_withdraw_suc_reward_close).setOnClickListener {
			if (UtilFastClickAbort.isFastClick()) {
				return@setOnClickListener
			}
			SoundPoolManager.showSound(R.raw.tap_button)
			dismiss()
			UtilEvent.trackEvent("click_withdraw_reward_close")
		}

		// This handler matches the close handler apart from its event name and grants nothing
		// itself.
		view.findViewById<View>(R.id.iv_withdraw_suc_reward_get).setOnClickListener {
			if (UtilFastClickAbort.isFastClick()) {
				return@setOnClickListener
			}
			SoundPoolManager.showSound(R.raw.tap_button)
			dismiss()
			UtilEvent.trackEvent("click_withdraw_reward_get")
		}
	}

	fun show(parent: View, coinNum: Int) {
		// The coin count is shown as a plain integer, so 300 becomes "300".
		tvCoinNum.text = coinNum.toString()
		showAtLocation(parent, Gravity.NO_GRAVITY, 0, 0)
		SoundPoolManager.showSound(R.raw.firework_show)
		UtilView.showFireworkView(animationView)
		// Logged after the popup is placed, tagging this display with the position
		// withdraw_result.
		UtilEvent.trackEvent("interstitial_location", "position", "withdraw_result")
	}
}
