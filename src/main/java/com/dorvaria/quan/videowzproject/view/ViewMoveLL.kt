/*
 * A draggable LinearLayout. Finger travel past a threshold steals the gesture from its children.
 * Each move then adjusts the bottom and left margins by the change in raw position. On release,
 * the layout slides to the left screen edge. downX and downY carry the last finger position
 * between both touch handlers, and isMove is cleared at the start and end of each gesture.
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

class ViewMoveLL @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr:Int = 0): LinearLayout(context, attrs, defStyleAttr) {

    private var isMove:Boolean = false
    private var downX = 0f
    private var downY = 0f
    private val scrollThresholdValue = 20
    private val deviceHeight by lazy { ExtensionCommon.deviceHeight(context) }
    private val deviceWidth by lazy { ExtensionCommon.deviceWidth(context) }

    private fun attachSideAnimation() {
            // Always returns to x = 0 over 500 ms, whichever side the view was dropped on.
            animate().setInterpolator(LinearInterpolator()).setDuration(500).x(0F).start()
    }

    private fun updateViewLocation(disX:Float, disY:Float) {

        if (layoutParams is ViewGroup.MarginLayoutParams) {
            (layoutParams as ViewGroup.MarginLayoutParams).let {
                // The bottom margin shrinks as the finger moves down. Dragging 30 px down turns a
                // bottom margin of 200 into 170, so a bottom-anchored view follows the finger.
                it.bottomMargin = (it.bottomMargin - disY).toInt()
                it.leftMargin = (it.leftMargin + disX).toInt()
            }
        }
        // Reassigning the params triggers a new layout so the edited margins apply.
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
                // Once either axis passes 20 px, the anchor moves to the current point, so the
                // first drag step starts here rather than at the original touch.
                if (abs(disX) > scrollThresholdValue || abs(disY) > scrollThresholdValue) {
                    isMove = true
                    downX = event.rawX
                    downY = event.rawY
                }
            }

            MotionEvent.ACTION_UP -> {
                // Clears the flag on release so it does not leak into the next gesture's intercept
                // check.
                isMove = false
            }
        }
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
        // Returning true for the down as well ensures that the moves and the release that follows
        // are delivered here.
        return true
    }
}
