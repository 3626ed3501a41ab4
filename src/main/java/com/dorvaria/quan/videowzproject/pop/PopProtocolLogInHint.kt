/*
 * Agree plays a tap sound, closes the popup and calls onProtocolAction if the context implements
 * IOnProtocolActionListener. Refuse only plays the sound and closes. The cast is made at click
 * time, not at construction. show places the popup at offset 0,0 with no gravity.
 */
package com.dorvaria.quan.videowzproject.pop

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View

import com.dorvaria.quan.videowzproject.component.SoundPoolManager
import com.shortreel.android.wzjc.R

/**
 * 未勾选隐私协议就登录时的提示弹窗：同意后继续登录，不同意只关闭
 */
class PopProtocolLogInHint(context: Context) : PopBase(context) {

    interface IOnProtocolActionListener {
        fun onProtocolAction()
    }

    init {
        setBackgroundDrawable(null)
        val view = LayoutInflater.from(context).inflate(R.layout.pop_protocol_login_hint, null)
        view.findViewById<View>(R.id.tv_protocol_agree).setOnClickListener {
            SoundPoolManager.showSound(R.raw.tap_button)
            dismiss()
            (context as? IOnProtocolActionListener)?.onProtocolAction()
        }
        view.findViewById<View>(R.id.tv_protocol_refuse).setOnClickListener {
            SoundPoolManager.showSound(R.raw.tap_button)
            dismiss()
        }
        setContentView(view)
    }

    fun show(parent: View) {
        showAtLocation(parent, Gravity.NO_GRAVITY, 0, 0)
    }
}
