/*
 * Visibility extensions for views, where hiding uses GONE so the view also releases its layout
 * space; JvmName wrappers expose both to Java callers.
 */
package com.dorvaria.quan.videowzproject.extension

import android.view.View

object ExtensionView {

    /**
     * 显示view
     */
    fun View.show() {
        visibility = View.VISIBLE
    }

    /**
     * 隐藏view
     */
    fun View.hide() {
        visibility = View.GONE
    }

    @JvmName("showView")
    fun show(v: View) = v.show()

    @JvmName("hideView")
    fun hide(v: View) = v.hide()
}
