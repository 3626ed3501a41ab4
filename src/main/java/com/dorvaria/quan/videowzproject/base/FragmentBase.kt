/*
 * A base fragment that runs a one-time load step, hands out view models shared with the host
 * activity, manages child and full-screen fragments, and plays a coin fly animation. After
 * onViewCreated stores the root view, lazyInLoad calls lazyLoad and then getData, either right
 * away or on the first onResume when isLazyLoad returns true. statusBar runs on every resume. The
 * fragment registers with AppBase in onCreate and unregisters in onDestroy, which also clears
 * every pending mHandler callback.
 */
package com.dorvaria.quan.videowzproject.base

import android.animation.Animator
import android.graphics.PointF
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.widget.ImageView
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.dorvaria.quan.videowzproject.activity.ActivityHome
import com.dorvaria.quan.videowzproject.component.SoundPoolManager
import com.dorvaria.quan.videowzproject.net.ApiPresent
import com.dorvaria.quan.videowzproject.net.IActionListener
import com.dorvaria.quan.videowzproject.vm.VMDPDrama
import com.dorvaria.quan.videowzproject.vm.VMFixedScene
import com.dorvaria.quan.videowzproject.vm.VMFragOpera
import com.dorvaria.quan.videowzproject.vm.VMTask
import com.dorvaria.quan.videowzproject.vm.VMUserData
import com.shortreel.android.wzjc.R

abstract class FragmentBase(layoutRes: Int) : Fragment(layoutRes), IActionListener.ViewAction {

    /**
     * If the fragment is not attached when this is first read, lazy stores null and keeps
     * returning null for this instance.
     */
    val vmFragOpera: VMFragOpera? by lazy {
        activity?.let {
            ViewModelProvider(it).get(VMFragOpera::class.java)
        }
    }

    /**
     * requireActivity throws IllegalStateException if this is first read while the fragment is
     * detached.
     */
    val vmDPDramaContent: VMDPDrama by lazy { ViewModelProvider(requireActivity()).get(VMDPDrama::class.java) }

    /**
     * Posted work runs on the main thread, and onDestroy removes it all.
     */
    val mHandler = Handler(Looper.getMainLooper())

    protected val apiPresent by lazy { ApiPresent(this) }

    val vmUserInfo: VMUserData? by lazy {
        activity?.let {
            ViewModelProvider(it).get(VMUserData::class.java)
        }
    }

    protected val vmTask: VMTask? by lazy {
        activity?.let {
            ViewModelProvider(it).get(VMTask::class.java)
        }
    }

    protected val vmFixedSceneReward: VMFixedScene by lazy { ViewModelProvider(requireActivity()).get(
        VMFixedScene::class.java) }

    /**
     * Set in onViewCreated, so reading it any earlier throws UninitializedPropertyAccessException.
     */
    protected lateinit var contentView: View

    /**
     * Never reset, so lazyLoad and getData run once per fragment instance, even if its view is
     * destroyed and created again.
     */
    private var isLazyLoaded = false

    open fun isLazyLoad(): Boolean {
        return false
    }

    abstract fun onKeyCodeBack(): Boolean

    open fun pauseVideo(){

    }

    open fun resumeVideo(){

    }

    /**
     * The flag is set before the calls, so if lazyLoad re-enters this method, the load does not
     * run twice.
     */
    private fun lazyInLoad() {
        if (isLazyLoaded) return
        isLazyLoaded = true
        lazyLoad()
        getData()
    }

    abstract fun lazyLoad()

    abstract fun statusBar()

    abstract fun getData()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AppBase.instance.addFrag(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        AppBase.instance.removeFrag(this)
        mHandler.removeCallbacksAndMessages(null)
    }

    override fun onResume() {
        super.onResume()
        // When isLazyLoad is true, the one-time load waits for the first resume instead of running
        // in onViewCreated.
        if (isLazyLoad()) lazyInLoad()
        statusBar()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Consume touches so they don't reach views underneath this fragment
        view.setOnTouchListener { _, _ -> true }
        contentView = view
        if (!isLazyLoad()) lazyInLoad()
    }

    /**
     * If a fragment with this tag already exists, it is only shown and the frag argument is
     * ignored. commitAllowingStateLoss lets the commit go through even after state has been saved.
     */
    fun showSubFrag(tag: String, frag: Fragment, containerId: Int) {
        val fragInfo = childFragmentManager.findFragmentByTag(tag)
        if (fragInfo != null) {
            childFragmentManager.beginTransaction().show(fragInfo).commitAllowingStateLoss()
        } else {
            childFragmentManager.beginTransaction().add(containerId, frag, tag).commitAllowingStateLoss()
        }
    }

    fun hideSubFragBySelf(frag: Fragment) {
        // Does nothing when this fragment has no parent fragment.
        parentFragment?.childFragmentManager?.beginTransaction()?.hide(frag)?.commitAllowingStateLoss()
    }

    fun removeSubFragBySelf(frag: Fragment) {
        parentFragment?.childFragmentManager?.beginTransaction()?.remove(frag)?.commitAllowingStateLoss()
    }

    fun showFullScreenFrag(frag: Fragment) {
        // Does nothing unless the context is ActivityHome.
        if (context is ActivityHome) {
            (context as ActivityHome).showFullScreenFrag(frag)
        }
    }

    fun removeFullScreenFrag(tag: String) {
        if (context is ActivityHome) {
            (context as ActivityHome).removeFullScreenFrag(tag)
        }
    }

    /**
     * Six coins start centred on coinPointStart and fly to coinPointEnd, where each coin's
     * top-left corner lands on the point. Each flight takes 1200 ms, and coin n waits 80·n ms, so
     * coin 5 starts at 400 ms and ends at 1600 ms. If the drawable can't be loaded, nothing is
     * shown and animationFinish is never called.
     */
    fun showCoinAnim(showCoinSound: Boolean, coinPointStart: PointF, coinPointEnd: PointF, windowRootView: ViewGroup, drawableRes: Int = R.drawable.video_coin, animationFinish: (() -> Unit)?) {
        val coinDrawable = ResourcesCompat.getDrawable(windowRootView.context.resources, drawableRes, null)
        var animatorCnt = 6
        var soundPlayFlag = false

        coinDrawable?.let { drawable ->

            for (index in 0 until animatorCnt) {
                val ivCoin = ImageView(windowRootView.context).apply {
                    setImageDrawable(drawable)
                    x = coinPointStart.x - drawable.intrinsicWidth / 2f
                    y = coinPointStart.y - drawable.intrinsicHeight / 2f
                    windowRootView.addView(this)
                }
                ivCoin.animate()
                    .x(coinPointEnd.x)
                    .y(coinPointEnd.y)
                    .setInterpolator(AccelerateInterpolator())
                    .setDuration(1200)
                    .setStartDelay(80 * index.toLong())
                    .setListener(object : Animator.AnimatorListener {
                        override fun onAnimationStart(animation: Animator) {
                            // This flag is shared by all six listeners, so the sound plays at most
                            // once, when the first coin starts.
                            if (!soundPlayFlag) {
                                soundPlayFlag = true
                                if (showCoinSound) {
                                    SoundPoolManager.showSound(R.raw.coin)
                                }
                            }
                        }

                        override fun onAnimationEnd(animation: Animator) {
                            windowRootView.removeView(ivCoin)
                            // The counter is shared and counts down from 6, so animationFinish
                            // runs only after the last coin has been removed.
                            animatorCnt--
                            if (animatorCnt == 0) {
                                animationFinish?.invoke()
                            }
                        }

                        override fun onAnimationCancel(animation: Animator) {
                        }

                        override fun onAnimationRepeat(animation: Animator) {
                        }
                    })
                    .start()
            }
        }
    }
}
