/*
 * Shows an invite code entry popup with a text field, an action button and a close view. The
 * action button hides the keyboard and passes the typed text to the listener under the
 * "invite_code_input" key without closing the popup. Only the close view dismisses it. Each show
 * clears the field first.
 */
package com.dorvaria.quan.videowzproject.pop

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.EditText
import com.dorvaria.quan.videowzproject.appInterface.IPopBtnActionListener
import com.dorvaria.quan.videowzproject.component.SoundPoolManager
import com.dorvaria.quan.videowzproject.utils.UtilCommon
import com.shortreel.android.wzjc.R

class PopInputInviteCode(context: Context) : PopBase(context) {
    private val editTextView: EditText
    var iPopBtnActionListener: IPopBtnActionListener? = null

    init {
        setBackgroundDrawable(null)
        val contentView: View = LayoutInflater.from(context).inflate(R.layout.pop_input_invite_code, null)
        setContentView(contentView)
        // The popup must be focusable so the EditText can take focus and receive keyboard input.
        setFocusable(true)
        editTextView = contentView.findViewById(R.id.et_invite_code)
        contentView.findViewById<View>(R.id.tv_action).setOnClickListener {
            UtilCommon.hideSoftInput(context, contentView)
            SoundPoolManager.showSound(R.raw.tap_button)
            // The text is passed as typed, without trimming or checks, so an empty field sends an
            // empty string.
            iPopBtnActionListener?.onPopActionClick("invite_code_input", editTextView.text?.toString())
        }
        contentView.findViewById<View>(R.id.v_close).setOnClickListener { dismiss() }

        // Pan mode shifts the window so the field stays visible above the keyboard.
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
    }

    fun show(parent: View) {
        // Clearing the field means a code typed before an earlier close is not sent again.
        editTextView.setText("")
        showAtLocation(parent, Gravity.NO_GRAVITY, 0, 0)
    }
}
