/*
 * A LinearLayout that the user can drag around. Once a finger travels past a threshold, the layout
 * takes the gesture away from its children. Each move then shifts the top and start margins by the
 * finger's change in position. On release, it slides horizontally to the nearer screen side. downX
 * and downY hold the last raw finger position and are shared by both touch handlers.
 */
package com.dorvaria.quan.videowzproject.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.LinearLayout
import com.dorvaria.quan.videowzproject.utils.ExtensionCommon
import kotlin.math.abs

class ViewMoveDrama @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr:Int = 0): LinearLayout(context, attrs, defStyleAttr) {

    private var isMove:Boolean = false
    private var downX = 0f
    private var downY = 0f
    /**
     * Raw pixels of finger travel on either axis before a gesture counts as a drag.
     */
    private val scrollThresholdValue = 20
    private val deviceHeight by lazy { ExtensionCommon.deviceHeight(context) }
    private val deviceWidth by lazy { ExtensionCommon.deviceWidth(context) }

    private fun attachSideAnimation() {
        // Snaps according to where the left edge sits relative to the screen midpoint. For
        // example, with deviceWidth 1080 and width 200, an x of 400 goes to 0, and an x of 700
        // goes to 880.
        if (x < deviceWidth / 2f) {
            animate().setInterpolator(LinearInterpolator()).setDuration(500).x(0F).start()
        } else {
            animate().setInterpolator(LinearInterpolator()).setDuration(500).x(deviceWidth - width.toFloat()).start()
        }
    }

    private fun updateViewLocation(disX:Float, disY:Float) {
        if (layoutParams is ViewGroup.MarginLayoutParams) {
            (layoutParams as ViewGroup.MarginLayoutParams).let {
                it.topMargin = (it.topMargin + disY).toInt()
                it.marginStart = (it.marginStart + disX).toInt()
            }
        }
        // Reassigning the same params makes the view request a new layout, so the changed margins
        // take effect.
        layoutParams = layoutParams
    }

    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        when (event.action and MotionEvent.ACTION_MASK) {
            MotionEvent.ACTION_DOWN -> {
                isMove = false
                downX = event.rawX
                downY = event.rawY
            }

            MotionEvent.ACTION_MOVE -> {
                val disX = event.rawX - downX
                val disY = event.rawY - downY
                // For example, a finger goes down at (100,100) and moves to (110,125). The y
                // travel of 25 exceeds 20, so the gesture is stolen from the children. The anchor
                // is reset here, so the view does not jump by the distance already travelled.
                if (abs(disX) > scrollThresholdValue || abs(disY) > scrollThresholdValue) {
                    isMove = true
                    downX = event.rawX
                    downY = event.rawY
                }
            }
        }
        // Returning true sends the child a cancel and routes later events to onTouchEvent; isMove
        // is cleared only on the next down.
        return isMove || super.onInterceptTouchEvent(event)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action and MotionEvent.ACTION_MASK) {
            MotionEvent.ACTION_DOWN -> {
                downX = event.rawX
                downY = event.rawY
            }
            MotionEvent.ACTION_UP -> {
                attachSideAnimation()
            }
            MotionEvent.ACTION_MOVE -> {
                val disX = event.rawX - downX
                val disY = event.rawY - downY
                updateViewLocation(disX, disY)
                downX = event.rawX
                downY = event.rawY
            }
        }
        // Consuming every event, the down included, keeps the rest of the gesture coming here even
        // when no child took it.
        return true
    }
}
