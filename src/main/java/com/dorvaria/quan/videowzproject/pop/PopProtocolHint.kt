/*
 * Each button plays a tap sound and closes the popup, then calls the context's review or quit
 * callback. A context that does not implement IOnProtocolActionListener gets no callback. show
 * places it at offset 0,0 with no gravity, and the listener is resolved once at construction.
 */
package com.dorvaria.quan.videowzproject.pop

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View

import com.dorvaria.quan.videowzproject.component.SoundPoolManager
import com.shortreel.android.wzjc.R

/**
 * 拒绝隐私协议后的提示弹窗：再次查看协议或退出
 */
class PopProtocolHint(context: Context) : PopBase(context) {

    interface IOnProtocolActionListener {
        fun onProtocolReview()
        fun onProtocolQuit()
    }

    init {
        setBackgroundDrawable(null)
        val view = LayoutInflater.from(context).inflate(R.layout.pop_protocol_hint, null)
        val listener = context as? IOnProtocolActionListener
        view.findViewById<View>(R.id.tv_protocol_review).setOnClickListener {
            SoundPoolManager.showSound(R.raw.tap_button)
            dismiss()
            listener?.onProtocolReview()
        }
        view.findViewById<View>(R.id.tv_protocol_quit).setOnClickListener {
            SoundPoolManager.showSound(R.raw.tap_button)
            dismiss()
            listener?.onProtocolQuit()
        }
        setContentView(view)
    }

    fun show(parent: View) {
        showAtLocation(parent, Gravity.NO_GRAVITY, 0, 0)
    }
}
