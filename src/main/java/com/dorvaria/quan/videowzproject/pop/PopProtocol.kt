/*
 * Each button plays a tap sound and closes the popup, then calls the host context's agree or
 * refuse callback. If the context does not implement IProtocolActionListener, the buttons only
 * play the sound and close. show places it at offset 0,0 with no gravity.
 */
package com.dorvaria.quan.videowzproject.pop

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View

import com.dorvaria.quan.videowzproject.component.SoundPoolManager
import com.shortreel.android.wzjc.R

/**
 * 隐私协议弹窗，宿主 (context) 实现 IProtocolActionListener
 */
class PopProtocol(context: Context) : PopBase(context) {

    interface IProtocolActionListener {
        fun onAgreeClickListener()
        fun onRefuseClickListener()
    }

    init {
        setBackgroundDrawable(null)
        val view = LayoutInflater.from(context).inflate(R.layout.pop_protocol, null)
        // The cast happens once here, so the callback target is fixed at construction.
        val listener = context as? IProtocolActionListener
        view.findViewById<View>(R.id.tv_protocol_agree).setOnClickListener {
            SoundPoolManager.showSound(R.raw.tap_button)
            dismiss()
            listener?.onAgreeClickListener()
        }
        view.findViewById<View>(R.id.tv_protocol_refuse).setOnClickListener {
            SoundPoolManager.showSound(R.raw.tap_button)
            dismiss()
            listener?.onRefuseClickListener()
        }
        setContentView(view)
    }

    fun show(parent: View) {
        showAtLocation(parent, Gravity.NO_GRAVITY, 0, 0)
    }
}
