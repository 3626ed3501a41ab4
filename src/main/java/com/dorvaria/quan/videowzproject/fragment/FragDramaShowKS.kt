/*
 * Hosts a full-screen short-drama player from the KS content SDK and puts locked episodes behind a
 * rewarded video. getData sets the SDK's page, video and interaction listeners. It then moves the
 * stored start episode back to one that is not locked and places the SDK's tube fragment in the
 * container. When the SDK asks to block an episode, showAdIfNeeded stores the content item and
 * reward callback and opens the hint popup. Watching the ad leads to onRewardUser and then
 * onPopActionClick, which releases the callback; cancelling fails it. A looping Lottie circle
 * counts repeats out of eight and requests a coin reward each time, pausing and resuming with
 * playback.
 */
package com.dorvaria.quan.videowzproject.fragment

import android.animation.Animator
import android.app.Activity
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.airbnb.lottie.LottieAnimationView
import com.shortreel.android.wzjc.R
import com.dorvaria.quan.videowzproject.ad.AdLocalManager
import com.dorvaria.quan.videowzproject.appInterface.IPopBtnActionListener
import com.dorvaria.quan.videowzproject.base.FragmentBase
import com.dorvaria.quan.videowzproject.component.SoundPoolManager
import com.dorvaria.quan.videowzproject.constant.ConstantDramaEpisode
import com.dorvaria.quan.videowzproject.extension.ExtensionLog
import com.dorvaria.quan.videowzproject.extension.ExtensionView.hide
import com.dorvaria.quan.videowzproject.extension.ExtensionView.show
import com.dorvaria.quan.videowzproject.pop.PopDramaEpisodeHint
import com.dorvaria.quan.videowzproject.pop.PopNormalReward
import com.dorvaria.quan.videowzproject.spf.SPFDramaEpisode
import com.dorvaria.quan.videowzproject.spf.SPFTaskRecord
import com.dorvaria.quan.videowzproject.utils.UtilDisplay
import com.dorvaria.quan.videowzproject.utils.UtilEvent
import com.dorvaria.quan.videowzproject.utils.UtilKS
import com.dorvaria.quan.videowzproject.utils.UtilView
import com.kwad.sdk.api.KsAdSDK
import com.kwad.sdk.api.KsContentPage
import com.kwad.sdk.api.KsTubePage
import com.kwad.sdk.api.tube.KSTubeChannelData

/**
 * Acts as the listener for three flows: the unlock hint popup, the local reward-ad result and the
 * reward popup's buttons.
 */
class FragDramaShowKS(layoutRes: Int = R.layout.frag_drama_show_ks) :
    FragmentBase(layoutRes),
    PopDramaEpisodeHint.IOnDramaEpisodeActionClick, AdLocalManager.RewardSimpleListener,
    IPopBtnActionListener {
    companion object {
        /**
         * The item is stored under "item", which getData reads back; if it is missing, getData
         * closes this fragment instead of loading a page.
         */
        fun newInstance(playItem: KSTubeChannelData): FragDramaShowKS {
            val args = Bundle()
            val fragment = FragDramaShowKS()
            args.putSerializable("item", playItem)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Created on first use with requireContext, so it may only be touched after the fragment is
     * attached; its clicks come back to onDramaEpisodeActionClick and onDramaEpisodeCancelClick.
     */
    private val popDramaEpisodeHint: PopDramaEpisodeHint by lazy {
        PopDramaEpisodeHint(requireContext()).apply {
            onDramaEpisodeActionClick = this@FragDramaShowKS
        }
    }
    /**
     * Shown after a successful unlock reward; its button clicks return through onPopActionClick.
     */
    private val popNormalReward: PopNormalReward by lazy {
        PopNormalReward(requireContext()).apply {
            iPopBtnActionListener = this@FragDramaShowKS
        }
    }

    /**
     * getData registers every listener on this page before calling loadTubeContentPage, and
     * onDestroy releases it.
     */
    private val tubePage: KsTubePage by lazy {
        UtilKS.getKsTubePage()
    }

    private var tempPlayFrag: Fragment? = null
    /**
     * Together with tempEpisodeId, this is the key that onRewardUser marks as free; it holds the
     * SDK episodeNumber of the blocked item, not its position.
     */
    private var tempEpisodePosition: Int = 0
    private var tempEpisodeId: Long = 0

    // content item waiting to be unlocked
    private var tempContentItem: KsContentPage.ContentItem? = null
    /**
     * Held from showAdIfNeeded until the popup outcome; it receives onRewardFail on cancel or
     * onRewardArrived after the reward popup closes.
     */
    private var tempRewardCallback: KsTubePage.RewardCallback? = null
    private var tempPlayingPosition = 0

    /**
     * Episode numbers at or below the free limit return as they are. Above it, the number drops by
     * one while the stored lock flag says locked, stopping at the first unlocked one and never
     * going below 0. Example: a request for 12 where 12 and 11 are locked and 10 is not returns
     * 10.
     */
    private fun findLastFreePosition(watchEpisodeNum: Int, tubeId: Long): Int {
        // 不超过999999的集数直接返回
        if (watchEpisodeNum <= ConstantDramaEpisode.DRAMA_EPISODE_FREE) {
            return watchEpisodeNum
        }

        var result = watchEpisodeNum
        while (true) {
            val isLocked = SPFDramaEpisode.isEpisodeLockKS(tubeId, result)
            if (isLocked) {
                result--
                if (result < 0) {
                    result = 0
                    break
                }
            } else {
                break
            }
        }

        return result
    }

    /**
     * Intentionally empty: this fragment reacts to no showView calls.
     */
    override fun showView(type: String, data: Any) {

    }

    /**
     * Sizes the status-bar spacer to the real status bar height, wires the share button to the
     * navigation LiveData, then starts the circle counter at 0/8.
     */
    override fun lazyLoad() {
        requireView().findViewById<View>(R.id.v_status_holder).layoutParams.height =
            UtilDisplay.getStatusBarHeight(requireContext())

        requireView().findViewById<ImageView>(R.id.iv_share_friend).setOnClickListener {
            SoundPoolManager.showSound(R.raw.tap_button)
            vmFragOpera?.fragOperaLiveData?.postValue("frag_show_friend_activity")
        }

        resetDramaCircleNumStatus()
        initViewAction()
    }

    /**
     * Counts repeats of the small circle animation; resetDramaCircleNumStatus sets it back to 0
     * after each eight-repeat reward.
     */
    private var curAnimationCircleNum = 0
    /**
     * Both circle views share one click action: record the task source, track the click and ask
     * the host to hide this screen and open tasks.
     */
    private fun initViewAction() {
        requireView().findViewById<LottieAnimationView>(R.id.lav_drama_circle)?.setOnClickListener {
            UtilEvent.tempTaskFromVariable = "ks_drama_float_icon"
            UtilEvent.trackEvent("click_item_ks_drama_float_icon")
            vmFragOpera?.fragOperaLiveData?.postValue("frag_hide_ks_drama_with_open_task")
        }
        requireView().findViewById<LottieAnimationView>(R.id.lav_drama_circle_eight)?.setOnClickListener {
            UtilEvent.tempTaskFromVariable = "ks_drama_float_icon"
            UtilEvent.trackEvent("click_item_ks_drama_float_icon")
            vmFragOpera?.fragOperaLiveData?.postValue("frag_hide_ks_drama_with_open_task")
        }

        // Runs when the big-prize animation ends. It requests the qualifyNum 8 reward, and inside
        // the callback it posts to mHandler before touching views. After the coin animation
        // finishes, the small circle comes back and the count resets.
        requireView().findViewById<LottieAnimationView>(R.id.lav_drama_circle_eight)
            ?.addAnimatorListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                }

                override fun onAnimationEnd(animation: Animator) {
                    vmFixedSceneReward.getFixedSceneReward(
                        "looping_short",
                        qualifyNum = 8
                    ) {
                        mHandler.post {
                            showFloatNumAnimation(it) {
                                requireView().findViewById<LottieAnimationView>(R.id.lav_drama_circle_eight)
                                    ?.hide()
                                requireView().findViewById<LottieAnimationView>(R.id.lav_drama_circle)
                                    ?.show()
                                requireView().findViewById<LottieAnimationView>(R.id.lav_drama_circle)
                                    ?.resumeAnimation()
                                resetDramaCircleNumStatus()
                            }
                            vmUserInfo?.getUserAccountInfo()
                        }
                    }
                }

                override fun onAnimationCancel(animation: Animator) {
                }

                override fun onAnimationRepeat(animation: Animator) {
                }
            })

        requireView().findViewById<LottieAnimationView>(R.id.lav_drama_circle)
            ?.addAnimatorListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                }

                override fun onAnimationEnd(animation: Animator) {
                }

                override fun onAnimationCancel(animation: Animator) {
                }

                // Each repeat raises the count. On repeats 1 to 7 the label shows "n/8" at 14sp
                // and a qualifyNum 1 reward is requested. On the 8th, 8 % 8 == 0, so no small
                // reward is requested; the label switches at 12sp and the eight-step view takes
                // over.
                override fun onAnimationRepeat(animation: Animator) {
                    curAnimationCircleNum++
                    if (curAnimationCircleNum % 8 == 0) {
                        requireView().findViewById<TextView>(R.id.tv_drama_circle_num)
                            ?.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
                        requireView().findViewById<TextView>(R.id.tv_drama_circle_num)?.text =
                            "金蛋大奖"
                        requireView().findViewById<LottieAnimationView>(R.id.lav_drama_circle)
                            ?.hide()
                        requireView().findViewById<LottieAnimationView>(R.id.lav_drama_circle_eight)
                            ?.show()
                        requireView().findViewById<LottieAnimationView>(R.id.lav_drama_circle_eight)
                            ?.resumeAnimation()
                    } else {
                        requireView().findViewById<TextView>(R.id.tv_drama_circle_num)
                            ?.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
                        requireView().findViewById<TextView>(R.id.tv_drama_circle_num)?.text =
                            "%s/%s".format(curAnimationCircleNum, 8)

                        vmFixedSceneReward.getFixedSceneReward("looping_short", qualifyNum = 1) {
                            mHandler.post {
                                showFloatNumAnimation(it) {}
                                vmUserInfo?.getUserAccountInfo()
                            }
                        }
                    }
                }
            })
    }

    /**
     * Called when the video pauses and when the unlock popup appears, so the circle does not
     * advance, and earn rewards, while nothing is playing.
     */
    private fun pauseLottieCircleAnimationWhenVideoPause() {
        requireView().findViewById<LottieAnimationView>(R.id.lav_drama_circle_eight)?.pauseAnimation()
        requireView().findViewById<LottieAnimationView>(R.id.lav_drama_circle)?.pauseAnimation()
    }

    /**
     * Public so callers can restart the eight-step cycle; it only resets the counter and label,
     * not which circle view is visible.
     */
    fun resetDramaCircleNumStatus() {
        curAnimationCircleNum = 0
        requireView().findViewById<TextView>(R.id.tv_drama_circle_num)?.text =
            "%s/%s".format(curAnimationCircleNum, 8)
    }

    /**
     * Called on video resume and on each video start, which undoes the pause done by
     * showAdIfNeeded once playback continues.
     */
    private fun resumeLottieCircleAnimationWhenVideoResume() {
        requireView().findViewById<LottieAnimationView>(R.id.lav_drama_circle_eight)?.resumeAnimation()
        requireView().findViewById<LottieAnimationView>(R.id.lav_drama_circle)?.resumeAnimation()
    }

    /**
     * If tv_coin_num is absent, animationEndAction never runs, so the big-prize swap back to the
     * small circle also depends on this view existing.
     */
    fun showFloatNumAnimation(num: Int, animationEndAction: () -> Unit) {
        requireView().findViewById<TextView>(R.id.tv_coin_num)?.let {
            UtilView.animationCoinReward(it, num, animationEndAction)
        }
    }

    /**
     * Observes account info to show the coin total, then sets up SDK listeners. The listeners must
     * be registered before loadTubeContentPage so the first play and block checks reach them.
     */
    override fun getData() {
        vmUserInfo?.userAccountInfo?.observe(this) {
            if (it != null) {
                requireView().findViewById<TextView>(R.id.tv_cash_action_coin_num).text =
                    it.coinTotal.toString()
            }
        }
        requireView().findViewById<RelativeLayout>(R.id.rl_video_withdraw).setOnClickListener {
            SoundPoolManager.showSound(R.raw.tap_button)
            vmFragOpera?.fragOperaLiveData?.postValue("frag_show_cash_common")
        }

        // 设置播放页面的监听事件
        tubePage.setPageListener(object : KsContentPage.PageListener {
            // The page lifecycle callbacks are deliberately left empty; only video and interaction
            // events drive this screen.
            override fun onPageEnter(item: KsContentPage.ContentItem?) {
            }

            override fun onPageLeave(item: KsContentPage.ContentItem?) {
            }

            override fun onPagePause(item: KsContentPage.ContentItem?) {
            }

            override fun onPageResume(item: KsContentPage.ContentItem?) {
            }
        })
        // 设置播放的监听事件
        tubePage.setVideoListener(object : KsContentPage.VideoListener {
            override fun onVideoPlayCompleted(item: KsContentPage.ContentItem?) {
                ExtensionLog.log("onVideoPlayCompleted", "ks : ")
            }

            override fun onVideoPlayError(item: KsContentPage.ContentItem?, what: Int, extra: Int) {
                ExtensionLog.log("onVideoPlayError", "ks : ")
            }

            override fun onVideoPlayPaused(item: KsContentPage.ContentItem?) {
                ExtensionLog.log("onVideoPlayPaused", "ks : ")
                pauseLottieCircleAnimationWhenVideoPause()
            }

            override fun onVideoPlayResume(item: KsContentPage.ContentItem?) {
                ExtensionLog.log("onVideoPlayResume", "ks : ")
                resumeLottieCircleAnimationWhenVideoResume()
            }

            // Records the playing position and restarts the circle, since a previous unlock popup
            // may have paused it.
            override fun onVideoPlayStart(item: KsContentPage.ContentItem?) {
                ExtensionLog.log("onVideoPlayStart", "ks : ")
                item?.let {
                    tempPlayingPosition = it.position
                }
                resumeLottieCircleAnimationWhenVideoResume()
            }
        })
        // 设置播放页的交互监听事件
        tubePage.setPageInteractListener(object : KsTubePage.InteractListener {
            // A null item is always blocked. position is zero-based, so position + 1 is the
            // episode number compared with the free limit; for example, position 0 is episode 1.
            // Beyond the limit, the stored lock flag for tubeId and episodeNumber decides.
            override fun isNeedBlock(contentItem: KsContentPage.ContentItem?): Boolean {
                // return false to unLock
                // return true to blocking

                return if (contentItem == null) {
                    true
                } else {
                    return if (contentItem.position + 1 <= ConstantDramaEpisode.DRAMA_EPISODE_FREE) {
                        false
                    } else {
                        SPFDramaEpisode.isEpisodeLockKS(
                            contentItem.tubeData.tubeId,
                            contentItem.tubeData.episodeNumber
                        )
                    }
                }
            }

            override fun onTubeChannelClick(channelData: KSTubeChannelData?) {

            }

            // Pauses the circle, stores the item and callback for the later reward outcome and
            // shows the unlock hint on the root layout. With a null item, nothing is stored or
            // shown and the callback is never answered.
            override fun showAdIfNeeded(
                context: Activity?,
                contentItem: KsContentPage.ContentItem?,
                rewardCallback: KsTubePage.RewardCallback?
            ) {
                ExtensionLog.log("showAdIfNeeded", "ks : ")
                pauseLottieCircleAnimationWhenVideoPause()
                contentItem?.let {
                    tempContentItem = it
                    tempRewardCallback = rewardCallback

                    tempEpisodePosition = it.tubeData.episodeNumber
                    tempEpisodeId = it.tubeData.tubeId

                    // 弹出解锁提示
                    UtilEvent.trackEvent("view_window_drama_unlock", "ks_drama_name", it.tubeData.tubeName)
                    UtilEvent.trackEvent("reward_location", "position", "ks_unlock_drama")
                    popDramaEpisodeHint.show(it.tubeData.tubeName, tempEpisodePosition, requireView().findViewById<ConstraintLayout>(R.id.root))
                }
            }
        })

        // 使用上一次看剧记录的集数，如果上次看到免费区的集数，直接往前找到最后一个免费集数，防止剧集解锁数据变更后看到锁定的剧集
        val playItem = arguments?.getSerializable("item") as KSTubeChannelData?
        if (playItem == null) {
            // Without a play item there is nothing to load, so the fragment removes itself and
            // stops before touching the SDK page.
            removeFullScreenFrag(FragDramaShowKS::class.java.name)
            return
        }
        // Rewrites watchEpisodeNum on the argument object itself, so the value the SDK loads is
        // the adjusted, unlocked episode.
        playItem.watchEpisodeNum = findLastFreePosition(playItem.watchEpisodeNum, playItem.tubeId)

        // 加载短剧播放页
        val tubeFragment = tubePage.loadTubeContentPage(playItem)
        // 设置剧集选集页的退出监听事件
        tubeFragment.onPageLeaveIntercept {
            // Leaving the SDK page closes this whole full-screen fragment rather than just the
            // child page.
            ExtensionLog.log("onPageLeaveIntercept", "ks : ")
            removeFullScreenFrag(FragDramaShowKS::class.java.name)
        }
        // 添加短剧播放页
        tempPlayFrag = tubeFragment.fragment
        childFragmentManager.beginTransaction().replace(
            R.id.fl_frag_drama_show_ks_container,
            tempPlayFrag!!
        ).commitAllowingStateLoss()
    }

    /**
     * While either popup is showing, back is consumed and the popup stays open; otherwise the
     * screen closes. It always returns true, so back never falls through to the host.
     */
    override fun onKeyCodeBack(): Boolean {
        if (popDramaEpisodeHint.isShowing) return true
        if (popNormalReward.isShowing) return true

        // otherwise remove fragment
        removeFullScreenFrag(FragDramaShowKS::class.java.name)
        return true
    }

    /**
     * Releases the SDK page before the base teardown.
     */
    override fun onDestroy() {
        tubePage.destroy()
        super.onDestroy()
    }

    /**
     * Starts the rewarded video with this fragment as the result listener; the hint popup stays
     * open until onRewardUser dismisses it, and nothing happens without an activity.
     */
    override fun onDramaEpisodeActionClick() {
        tempContentItem?.let {
            UtilEvent.trackEvent("click_window_drama_unlock_get", "ks_drama_name", it.tubeData.tubeName)
        }
        activity?.let {
            AdLocalManager.showRewardVideo(it, "unLock_drama", this , "ks_unlock_drama")
        }
    }

    /**
     * Tells the SDK the unlock failed, so the blocked episode stays locked; the failure code 2 is
     * passed through as is.
     */
    override fun onDramaEpisodeCancelClick() {
        tempContentItem?.let {
            UtilEvent.trackEvent("click_window_drama_unlock_cancel", "ks_drama_name", it.tubeData.tubeName)
        }
        tempRewardCallback?.onRewardFail(2)
    }

    /**
     * Unlocks the blocked episode and the one after it; for example, episode 5 of a tube frees 5
     * and 6, which is why the task counter rises by 2. The SDK callback is not released here but
     * after the reward popup closes.
     */
    override fun onRewardUser(coinNum: Int) {
        SPFDramaEpisode.setEpisodeFreeKs(tempEpisodeId, tempEpisodePosition)
        SPFDramaEpisode.setEpisodeFreeKs(tempEpisodeId, tempEpisodePosition + 1)

        SPFTaskRecord.run {
            taskDramaUnLock += 2
        }
        vmTask?.dailyTaskRefreshLiveData?.postValue("drama_unLock")

        popDramaEpisodeHint.dismiss()
        popNormalReward.showDramaUnLockSucReward(requireView().findViewById<ConstraintLayout>(R.id.root), coinNum)
    }

    /**
     * Only the popup's get and close buttons finish the unlock: they refresh coins and call
     * onRewardArrived so the SDK plays the episode.
     */
    override fun onPopActionClick(position: String, params: Any?) {
        if (position == "normal_get" || position == "normal_close") {
            popNormalReward.dismiss()
            // 刷新金币个数
            vmUserInfo?.getUserAccountInfo()
            tempRewardCallback?.onRewardArrived()
        }
    }

    /**
     * Left empty so this fragment does not apply any status bar handling.
     */
    override fun statusBar() {
    }

    /**
     * Besides the base behaviour, pauses the SDK's current player, which is outside the base
     * class's view.
     */
    override fun pauseVideo() {
        super.pauseVideo()
        KsAdSDK.pauseCurrentPlayer()
    }

    /**
     * Mirrors pauseVideo by resuming the SDK's current player after the base resume.
     */
    override fun resumeVideo() {
        super.resumeVideo()
        KsAdSDK.resumeCurrentPlayer()
    }
}
