/*
 * Shows a withdrawal-failure popup. show sets the failure message and places the popup at the
 * origin of parent's window, and the confirm button closes it after a tap sound.
 */
package com.dorvaria.quan.videowzproject.pop

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.dorvaria.quan.videowzproject.component.SoundPoolManager
import com.shortreel.android.wzjc.R

class PopWithDrawFailed constructor(context: Context) : PopBase(context) {

    private val tvFailedContent: TextView

    init {

        setBackgroundDrawable(null)
        val view = LayoutInflater.from(context).inflate(R.layout.pop_withdraw_failed, null)
        contentView = view

        val tvConfirmBtn = view.findViewById<View>(R.id.tv_withdraw_failed_confirm)
        tvConfirmBtn.setOnClickListener {
            SoundPoolManager.showSound(R.raw.tap_button)
            // Confirm is the only dismiss path wired in this class.
            dismiss()
        }
        tvFailedContent = view.findViewById(R.id.tv_failed_content)

    }

    /**
     * Each call replaces the previous message, so one instance can be reused for different
     * failures.
     */
    fun show(parent: View, failedContent: String) {
        tvFailedContent.text = failedContent
        showAtLocation(parent, Gravity.NO_GRAVITY, 0, 0)
    }

}
