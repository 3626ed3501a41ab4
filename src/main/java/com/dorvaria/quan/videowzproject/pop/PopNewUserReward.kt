/*
 * Shows the coin reward granted to a new user and reports a tap on the action image to the
 * listener as "position_new_user_reward". The popup does not close itself and has no fast-click
 * guard, so each tap tracks, plays the sound and calls back.
 */
package com.dorvaria.quan.videowzproject.pop

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.dorvaria.quan.videowzproject.appInterface.IPopBtnActionListener
import com.dorvaria.quan.videowzproject.component.SoundPoolManager
import com.dorvaria.quan.videowzproject.utils.UtilEvent
import com.shortreel.android.wzjc.R

class PopNewUserReward(context: Context) : PopBase(context) {
    private val tvCoinNum: TextView
    var popBtnActionListener: IPopBtnActionListener? = null

    init {
        setBackgroundDrawable(null)
        val contentView: View = LayoutInflater.from(context).inflate(R.layout.pop_new_user_reward, null)
        setContentView(contentView)

        tvCoinNum = contentView.findViewById(R.id.tv_reward_coin_num)
        contentView.findViewById<View>(R.id.iv_action).setOnClickListener(View.OnClickListener {
            UtilEvent.trackEvent("click_window_new_user_reward")
            SoundPoolManager.showSound(R.raw.tap_button)
            popBtnActionListener?.onPopActionClick("position_new_user_reward")
        })

    }

    fun show(coinNum: Int, parent: View) {
        // The amount always gets a plus sign, so 50 shows "+50", and a negative value such as -5
        // would show "+-5".
        tvCoinNum.text = String.format("+%s", coinNum)
        showAtLocation(parent, Gravity.NO_GRAVITY, 0, 0)
    }
}
