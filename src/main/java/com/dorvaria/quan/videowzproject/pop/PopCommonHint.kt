/*
 * Hint popup with a title, body text and one action button. show stores an action position string,
 * fills the texts, may adjust the body margins and then displays the window. The action button
 * reports the stored position to iPopBtnActionListener but does not dismiss the popup, so closing
 * is left to the listener or the close view.
 */
package com.dorvaria.quan.videowzproject.pop

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup.MarginLayoutParams
import android.widget.TextView

import com.dorvaria.quan.videowzproject.appInterface.IPopBtnActionListener
import com.dorvaria.quan.videowzproject.component.SoundPoolManager
import com.shortreel.android.wzjc.R

class PopCommonHint(context: Context) :
    PopBase(context) {
    private val tvTitle: TextView
    private val tvContent: TextView
    var iPopBtnActionListener: IPopBtnActionListener? = null
    /**
     * Set by each show call and read when the action button is tapped, so a tap reports the
     * position from the most recent show.
     */
    private var actionPosition: String = ""

    init {
        // 设置背景
        setBackgroundDrawable(null)
        // 布局view
        val view = LayoutInflater.from(context).inflate(R.layout.pop_common_hint, null)
        tvTitle = view.findViewById(R.id.tv_title)
        tvContent = view.findViewById(R.id.tv_content)
        view.findViewById<View>(R.id.v_close).setOnClickListener {
            SoundPoolManager.showSound(R.raw.tap_button)
            dismiss()
        }
        view.findViewById<View>(R.id.tv_action).setOnClickListener {
            SoundPoolManager.showSound(R.raw.tap_button)
            iPopBtnActionListener?.onPopActionClick(actionPosition)
        }
        // 设置内容
        setContentView(view)
    }

    fun show(
        parent: View, title: String, content: CharSequence, actionPosition: String,
        marginTop: Int = -1, marginBottom: Int = -1
    ) {
        this.actionPosition = actionPosition
        tvTitle.text = title
        tvContent.text = content
        // -1 means leave the margin unchanged. A margin set here stays on the view for later show
        // calls that pass -1.
        if (marginTop != -1 && tvContent.layoutParams is MarginLayoutParams) {
            (tvContent.layoutParams as MarginLayoutParams).topMargin = marginTop
        }
        if (marginBottom != -1 && tvContent.layoutParams is MarginLayoutParams) {
            (tvContent.layoutParams as MarginLayoutParams).bottomMargin = marginBottom
        }
        showAtLocation(parent, Gravity.NO_GRAVITY, 0, 0)
    }
}
