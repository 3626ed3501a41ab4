/*
 * Shows the new-user popup, whose action view runs a breathing animation from the moment the popup
 * is built. A tap on it first plays a Z-translation animation, and the listener hears
 * "position_new_user" only after that animation ends. The popup never dismisses itself, so the
 * listener is expected to close it or move on. show only places the popup at offset 0,0.
 */
package com.dorvaria.quan.videowzproject.pop

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.Animation
import com.dorvaria.quan.videowzproject.appInterface.IPopBtnActionListener
import com.dorvaria.quan.videowzproject.component.AnimationTranslationZ
import com.dorvaria.quan.videowzproject.component.SoundPoolManager
import com.dorvaria.quan.videowzproject.net.UtilFastClickAbort
import com.dorvaria.quan.videowzproject.utils.UtilEvent
import com.dorvaria.quan.videowzproject.utils.UtilView
import com.shortreel.android.wzjc.R

class PopNewUser(context: Context) : PopBase(context) {
    var popBtnActionListener: IPopBtnActionListener? = null

    init {
        setBackgroundDrawable(null)
        val contentView: View = LayoutInflater.from(context).inflate(R.layout.pop_new_user, null)
        setContentView(contentView)

        val flAction = contentView.findViewById<View>(R.id.fl_action)
        // Started in init, so the breathing animation is set up once for the popup's lifetime, not
        // on each show.
        UtilView.animationBreath(flAction)
        flAction.setOnClickListener(View.OnClickListener {
            // Rejected fast taps skip the tracking and the animation, so a burst of taps starts at
            // most one animation chain.
            if (UtilFastClickAbort.isFastClick()) return@OnClickListener
            UtilEvent.trackEvent("click_window_new_user")
            SoundPoolManager.showSound(R.raw.tap_button)
            // A fresh animation is made on each accepted tap. It runs for 800 ms and accelerates
            // toward the end.
            val translateZ = AnimationTranslationZ()
            translateZ.setDuration(800)
            translateZ.interpolator = AccelerateInterpolator()
            translateZ.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation?) = Unit

                // The action is reported only here, so the listener fires once the 800 ms
                // animation finishes, not when the tap happens.
                override fun onAnimationEnd(animation: Animation?) {
                    popBtnActionListener?.onPopActionClick("position_new_user")
                }

                override fun onAnimationRepeat(animation: Animation?) = Unit
            })

            flAction.startAnimation(translateZ)
        })
    }

    fun show(parent: View) {
        showAtLocation(parent, Gravity.NO_GRAVITY, 0, 0)
    }
}
