/*
 * Popup whose content comes only from its layout; show just displays it full screen. The action
 * button notifies onBalanceInsufficientAction and then dismisses. The close icon plays a tap sound
 * and dismisses.
 */
package com.dorvaria.quan.videowzproject.pop

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View

import com.dorvaria.quan.videowzproject.component.SoundPoolManager
import com.shortreel.android.wzjc.R

class PopFriendBalanceInsufficient(context: Context) : PopBase(context) {
    var onBalanceInsufficientAction: IOnBalanceInsufficientAction? = null

    init {
        // 设置背景
        setBackgroundDrawable(null)
        // 布局view
        val view =
            LayoutInflater.from(context).inflate(R.layout.pop_friend_balance_insufficient, null)
        // 设置内容
        setContentView(view)
        view.findViewById<View>(R.id.tv_action).setOnClickListener {
            // With no listener set, the action button just closes the popup, and unlike the close
            // icon it plays no tap sound.
            onBalanceInsufficientAction?.onBalanceInsufficientActionClick()
            dismiss()
        }
        view.findViewById<View>(R.id.iv_balance_insufficient_close).setOnClickListener {
            SoundPoolManager.showSound(R.raw.tap_button)
            dismiss()
        }
    }

    fun show(parent: View) {
        showAtLocation(parent, Gravity.NO_GRAVITY, 0, 0)
    }

    interface IOnBalanceInsufficientAction {
        fun onBalanceInsufficientActionClick()
    }
}
