/*
 * Displays a withdrawal-success popup. The constructor inflates the layout and binds its views
 * once. Each show() call then fills in the amount, nickname and avatar, places the popup, and
 * plays sounds and the firework animation.
 */
package com.dorvaria.quan.videowzproject.pop

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.dorvaria.quan.videowzproject.component.SoundPoolManager
import com.dorvaria.quan.videowzproject.net.UtilFastClickAbort
import com.dorvaria.quan.videowzproject.utils.ExtensionCommon
import com.dorvaria.quan.videowzproject.utils.UtilView
import com.google.android.material.imageview.ShapeableImageView
import com.shortreel.android.wzjc.R

class PopWithDrawSuc(context: Context) : PopBase(context) {

	private val tvMoneyNum: TextView
	private val tvConfirm: TextView
	private val tvUserName: TextView
	private val ivUserAvatar: ShapeableImageView
	/**
	 * Computed on first use as 18dp converted to pixels, and used as both the width and height of
	 * the Glide request.
	 */
	private val avatarSize by lazy { with(ExtensionCommon) { 18f.dp.toInt() } }
	private val animationView: ImageView

	init {
		val view = LayoutInflater.from(context).inflate(R.layout.pop_withdraw_suc, null)
		contentView = view
		setBackgroundDrawable(null)
		tvMoneyNum = view.findViewById(R.id.tv_money_num)
		tvConfirm = view.findViewById(R.id.tv_withdraw_confirm)
		tvUserName = view.findViewById(R.id.tv_withdraw_nickname)
		ivUserAvatar = view.findViewById(R.id.siv_withdraw_avatar)

		// Taps that UtilFastClickAbort flags as too fast are ignored before the sound plays and
		// dismiss is called.
		tvConfirm.setOnClickListener {
			if (UtilFastClickAbort.isFastClick()) {
				return@setOnClickListener
			}
			SoundPoolManager.showSound(R.raw.tap_button)
			dismiss()
		}
		animationView = view.findViewById(R.id.firework_show)
	}

	fun show(parent: View, moneyNum: Double, userName: String?, avatarUrl: String?) {
		SoundPoolManager.showSound(R.raw.withdraw_suc)
		if(!avatarUrl.isNullOrEmpty()) {
			Glide.with(parent).load(avatarUrl)
				.override(avatarSize, avatarSize)
				.into(ivUserAvatar)
		}
		// The nickname and avatar change only when non-empty, so a reused popup keeps whatever the
		// previous show() or the layout set.
		if (!userName.isNullOrEmpty()) {
			tvUserName.text = userName
		}
		// Double.toString gives, for example, 5.0 for an amount of 5 and 12.5 for 12.5.
		tvMoneyNum.text = moneyNum.toString()
		// NO_GRAVITY with zero offsets places the popup at the top-left of the parent's window.
		showAtLocation(parent, Gravity.NO_GRAVITY, 0, 0)

		SoundPoolManager.showSound(R.raw.firework_show)
		UtilView.showFireworkView(animationView)
	}
}
