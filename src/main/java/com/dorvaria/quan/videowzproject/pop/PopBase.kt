/*
 * Base for full-screen, unclipped popups with a shared animation style, whose dismiss also
 * notifies an optional listener.
 */
package com.dorvaria.quan.videowzproject.pop

import android.content.Context
import android.view.ViewGroup
import android.widget.PopupWindow

import com.shortreel.android.wzjc.R

open class PopBase(
    val context: Context
) : PopupWindow(context) {
    var onDismissListener: IOnDismissListener? = null

    interface IOnDismissListener {
        fun onPopDismiss()
    }

    init {
        this.isClippingEnabled = false
        this.animationStyle = R.style.anim_popupWindow
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.MATCH_PARENT
    }

    /**
     * The listener runs on every dismiss call, including calls made while the popup is not
     * showing.
     */
    override fun dismiss() {
        super.dismiss()
        onDismissListener?.onPopDismiss()
    }
}
