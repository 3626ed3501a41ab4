/*
 * Shows a full-window permission hint popup with no background and no animation. Touches outside
 * it do not dismiss it, so it closes only through dismiss.
 */
package com.dorvaria.quan.videowzproject.pop

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View

import com.shortreel.android.wzjc.R

class PopPermissionHint(context: Context) : PopBase(context) {

    init {
        isOutsideTouchable = false
        setBackgroundDrawable(null)
        contentView = LayoutInflater.from(context).inflate(R.layout.pop_permission_hint, null)
        // An animation style of 0 disables the enter and exit animation.
        animationStyle = 0
    }

    fun show(parent: View) {
        showAtLocation(parent, Gravity.NO_GRAVITY, 0, 0)
    }
}
