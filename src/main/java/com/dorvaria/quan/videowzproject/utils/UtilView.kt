/*
 * Collects view helpers: an endless pulsing scale animation, a floating "+N" coin label that
 * rises, fades, resets itself and then runs a callback, a one-shot animated WebP firework loaded
 * with Glide, a switch that turns off RecyclerView item animations, and lookups of a view's center
 * or top-left corner in screen coordinates. The extension functions do the work, and the plain
 * functions wrap them for callers that cannot use Kotlin extension syntax.
 */
package com.dorvaria.quan.videowzproject.utils

import android.animation.Animator
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.view.View
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.ScaleAnimation
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.integration.webp.decoder.WebpDrawable
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.dorvaria.quan.videowzproject.extension.ExtensionView
import com.shortreel.android.wzjc.R
import com.tencent.bugly.crashreport.CrashReport

object UtilView {

    /**
     * Without the JvmName, this member and the View.animationBreath extension would both compile
     * to animationBreath(View) on the JVM and clash.
     */
    @JvmName("animationBreathOf")
    fun animationBreath(v: View) = v.animationBreath()

    @JvmName("showFireworkViewOf")
    fun showFireworkView(iv: ImageView) = iv.showFireworkView()

    @JvmName("animationCoinRewardOf")
    fun animationCoinReward(tv: TextView, coinNum: Int, animationEndAction: () -> Unit) = tv.animationCoinReward(coinNum, animationEndAction)

    fun View.animationBreath() {
        // Scales from 100% to 120% around the view's center, because both pivots are 0.5 relative
        // to the view itself.
        val scaleAnimation = ScaleAnimation(1.0f, 1.2f, 1.0f, 1.2f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f)
        scaleAnimation.run {
            duration = 500L
            repeatCount = Int.MAX_VALUE
            // REVERSE makes the view grow for 500 ms and then shrink for 500 ms, giving a
            // one-second breath that repeats practically forever.
            repeatMode = Animation.REVERSE
        }
        startAnimation(scaleAnimation)
    }


    fun TextView.animationCoinReward(coinNum: Int, animationEndAction: () -> Unit) {
        with(ExtensionView) { this@animationCoinReward.show() }
        // For coinNum 5 this shows "+5".
        text = String.format("+%s", coinNum)
        // Moves the label 80 pixels up while it fades to fully transparent, linearly over 1500 ms.
        animate()
            .translationYBy(-80f)
            .alpha(0f)
            .setListener(object : Animator.AnimatorListener {
                override fun onAnimationEnd(animation: Animator) {
                    with(ExtensionView) { this@animationCoinReward.hide() }
                    // Restoring alpha and adding the 80 pixels back returns the label to its
                    // starting state, so the next call animates from the same spot.
                    this@animationCoinReward.alpha = 1f
                    this@animationCoinReward.translationY = this@animationCoinReward.translationY + 80f
                    // The callback runs only after the label is hidden and reset.
                    animationEndAction.invoke()
                }

                override fun onAnimationRepeat(animation: Animator) {
                }

                override fun onAnimationCancel(animation: Animator) {
                }

                override fun onAnimationStart(animation: Animator) {
                }
            })
            .setDuration(1500L).setInterpolator(LinearInterpolator()).start()
    }


    fun cancelRvAnimation(rv: RecyclerView) {
        rv.itemAnimator?.run {
            // With all four durations at zero, item adds, changes, moves and removals apply
            // instantly. If the RecyclerView has no item animator, nothing happens.
            addDuration = 0
            changeDuration = 0
            moveDuration = 0
            removeDuration = 0
        }
    }

    fun getViewCenterLocationInScreen(v: View): PointF {
        val location = IntArray(2)
        v.getLocationOnScreen(location)
        // For example, a view at screen position (100, 200) with width 50 and height 30 gives
        // (125, 215).
        return PointF(location[0] + v.width / 2f, location[1] + v.height / 2f)
    }

    fun getViewTopLeftLocationInScreen(v: View): PointF {
        val location = IntArray(2)
        v.getLocationOnScreen(location)
        return PointF(location[0].toFloat(), location[1].toFloat())
    }


    fun ImageView.showFireworkView() {
        // Loads the firework drawable into this ImageView, caching it on disk with every Glide
        // strategy.
        Glide.with(context)
            .load(R.drawable.firework).diskCacheStrategy(DiskCacheStrategy.ALL).listener(object : RequestListener<Drawable> {
                override fun onResourceReady(resource: Drawable?, model: Any?, target: Target<Drawable>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
                    // Restart the animated webp so it plays exactly once
                    if (resource is WebpDrawable) {
                        try {
                            resource.stop()
                            resource.setLoopCount(1)
                            resource.startFromFirstFrame()
                        } catch (e: Exception) {
                            // A failure while restarting the animation is reported to Bugly
                            // instead of crashing the app.
                            CrashReport.postCatchedException(e)
                        }
                    }
                    // Returning false lets Glide go on and set the drawable on the ImageView
                    // itself.
                    return false
                }

                override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>?, isFirstResource: Boolean): Boolean {
                    // Returning false leaves failure handling to Glide's normal path.
                    return false
                }
            })
            .into(this)
    }
}
