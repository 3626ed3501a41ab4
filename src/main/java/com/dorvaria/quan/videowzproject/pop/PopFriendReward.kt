/*
 * Reward popup that shows an amount string supplied by the caller. Both buttons play a tap sound
 * and dismiss. The action button then reports the fixed position friend_contribute_action to
 * iPopBtnActionListener.
 */
package com.dorvaria.quan.videowzproject.pop

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import com.dorvaria.quan.videowzproject.appInterface.IPopBtnActionListener
import com.dorvaria.quan.videowzproject.component.SoundPoolManager
import com.shortreel.android.wzjc.R

class PopFriendReward(context: Context) : PopBase(context) {
    private val tvNum: TextView
    var iPopBtnActionListener: IPopBtnActionListener? = null

    init {
        // 设置背景
        setBackgroundDrawable(null)
        val view = LayoutInflater.from(context).inflate(R.layout.pop_friend_reward, null)
        tvNum = view.findViewById(R.id.tv_num)
        // 设置内容
        setContentView(view)
        view.findViewById<View>(R.id.iv_close).setOnClickListener {
            SoundPoolManager.showSound(R.raw.tap_button)
            dismiss()
        }
        view.findViewById<View>(R.id.tv_action).setOnClickListener {
            SoundPoolManager.showSound(R.raw.tap_button)
            // Dismissing before the callback means the dismiss listener fires before the action
            // listener, and the popup is already closed if the listener opens another screen.
            dismiss()
            iPopBtnActionListener?.onPopActionClick("friend_contribute_action")
        }
    }

    fun show(parent: View, num: String) {
        tvNum.text = num
        showAtLocation(parent, Gravity.NO_GRAVITY, 0, 0)
    }
}
