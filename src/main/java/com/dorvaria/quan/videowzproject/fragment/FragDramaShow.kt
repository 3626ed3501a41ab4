/*
 * Shows one short drama full screen by embedding the DPSdk drama-detail widget's fragment, and
 * layers an episode picker sheet, a looping coin-reward icon and an ad-based episode unlock flow
 * over it. lazyLoad parses the drama that newInstance passed as JSON, creates the widget and adds
 * its fragment, while getData wires the buttons and the loop listeners. The widget's listener
 * drives the rest: play and pause events start and stop the loop icons, and showAdIfNeeded stores
 * the locked episode and its callback in the temp fields before showing the unlock hint. The
 * unlock then runs hint, reward video (onRewardUser) and success pop (onPopActionClick), in that
 * order, because each step reads what the one before stored.
 */
package com.dorvaria.quan.videowzproject.fragment

import android.animation.Animator
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.airbnb.lottie.LottieAnimationView
import com.bytedance.sdk.dp.DPDrama
import com.bytedance.sdk.dp.DPDramaDetailConfig
import com.bytedance.sdk.dp.DPSdk
import com.bytedance.sdk.dp.DPWidgetDramaDetailParams
import com.bytedance.sdk.dp.IDPDramaListener
import com.bytedance.sdk.dp.IDPWidget
import com.shortreel.android.wzjc.R
import com.dorvaria.quan.videowzproject.activity.ActivityHome
import com.dorvaria.quan.videowzproject.ad.AdLocalManager
import com.dorvaria.quan.videowzproject.appInterface.IPopBtnActionListener
import com.dorvaria.quan.videowzproject.base.FragmentBase
import com.dorvaria.quan.videowzproject.component.SoundPoolManager
import com.dorvaria.quan.videowzproject.extension.ExtensionLog
import com.dorvaria.quan.videowzproject.extension.ExtensionView
import com.dorvaria.quan.videowzproject.pop.PopDramaEpisodeHint
import com.dorvaria.quan.videowzproject.pop.PopNormalReward
import com.dorvaria.quan.videowzproject.pop.PopVideoWatchCoin
import com.dorvaria.quan.videowzproject.spf.SPFDramaEpisode
import com.dorvaria.quan.videowzproject.spf.SPFTaskRecord
import com.dorvaria.quan.videowzproject.utils.UtilDisplay
import com.dorvaria.quan.videowzproject.utils.UtilEvent
import com.dorvaria.quan.videowzproject.utils.UtilView
import com.dorvaria.quan.videowzproject.vm.VMDPDrama
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.gson.Gson
import java.text.SimpleDateFormat
import java.util.Locale
import kotlin.math.ceil

/**
 * Implements three listener interfaces so that the unlock hint, the reward pop and the
 * reward-video manager all call back into this fragment; the constructor lets the default layout
 * be replaced.
 */
class FragDramaShow(layoutRes: Int = R.layout.frag_drama_show) : FragmentBase(layoutRes),
                                                                 PopDramaEpisodeHint.IOnDramaEpisodeActionClick,
                                                                 IPopBtnActionListener,
                                                                 AdLocalManager.RewardSimpleListener {
    /**
     * Created on first use with requireContext, so it must not be touched before the fragment is
     * attached; its action and cancel buttons land in onDramaEpisodeActionClick and
     * onDramaEpisodeCancelClick.
     */
    private val popDramaEpisodeHint : PopDramaEpisodeHint by lazy {
        PopDramaEpisodeHint(requireContext()).also {
            it.onDramaEpisodeActionClick = this
        }
    }
    /**
     * Success pop shown after a rewarded unlock; both of its buttons are routed to
     * onPopActionClick.
     */
    private val popNormalReward : PopNormalReward by lazy {
        PopNormalReward(requireContext()).also {
            it.iPopBtnActionListener = this
        }
    }
    /**
     * Has no listener; onPopActionClick shows it and dismisses it again three seconds later.
     */
    private val popVideoWatchCoin by lazy {
        PopVideoWatchCoin(requireContext())
    }
    /**
     * Drama now on screen; set from the arguments in lazyLoad and replaced by initDramaInfo when
     * the widget switches drama, so titles and tracking follow the switch.
     */
    private var curDrama : DPDrama? = null
    /**
     * Coins granted by the last reward video, written in onRewardUser and read later in
     * onPopActionClick for the coin pop and counter animation.
     */
    private var tempShowCoinNum : Int = 0
    /**
     * Completed loops of the small circle icon since the last reset; the label shows it as n/8,
     * and every eighth loop swaps in the big-prize animation.
     */
    private var curAnimationCircleNum : Int = 0
    
    companion object {
        /**
         * Passes the drama as a Gson JSON string; putSerializable accepts it because String is
         * Serializable, and lazyLoad reads it back with getString under the same item key.
         */
        fun newInstance(drama : DPDrama) : FragDramaShow {
            val args = Bundle()
            val fragment = FragDramaShow()
            args.putSerializable("item", Gson().toJson(drama))
            fragment.arguments = args
            return fragment
        }
    }
    
    /**
     * Scoped to the activity, so the playing index and history refresh posted here reach any
     * fragment of the same activity that uses this view model.
     */
    private val vmDPDrama : VMDPDrama by lazy { ViewModelProvider(requireActivity())[VMDPDrama::class.java] }
    /**
     * Widget created in lazyLoad; episode jumps go through it and onDestroy releases it.
     */
    private var dpWidget : IDPWidget? = null
    /**
     * Fragment of the widget, added to fl_frag_sub_container; pauseVideo and resumeVideo forward
     * to it.
     */
    private var dramaFrag : Fragment? = null
    
    /**
     * Closes the episode sheet: the tap-catching backdrop is hidden at once, while the sheet
     * slides down by its own height over 300 ms and is hidden only when the slide ends, so it
     * still counts as visible during the animation.
     */
    private fun hideDramaEpisode() {
        ExtensionView.hide(requireView().findViewById<View>(R.id.fl_drama_episode_click_holder))
        val translateAnimation = TranslateAnimation(
            
            Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f,
            Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 1.0f
        
        )
        translateAnimation.setDuration(300L)
        translateAnimation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationRepeat(animation : Animation) {
            
            }
            
            override fun onAnimationEnd(animation : Animation) {
                ExtensionView.hide(requireView().findViewById(R.id.include_drama_episode))
            }
            
            override fun onAnimationStart(animation : Animation) {
            
            }
        })
        requireView().findViewById<View>(R.id.include_drama_episode).startAnimation(translateAnimation)
    }
    
    /**
     * Fills the episode sheet for a drama and wires its open and close taps; it runs again on a
     * drama switch, replacing the pager adapter and attaching a fresh tab mediator for the new
     * episode count.
     */
    private fun initDramaEpisode(item : DPDrama) {
        // Status 0 picks the finished label and any other value the unfinished one; the count
        // shown is the drama's total.
        requireView().findViewById<TextView>(R.id.tv_drama_episode_title).let { tv ->
            tv.text = String.format(
                
                "%s · %s · 共%s集", item.title, if (item.status == 0) "已完结" else "未完结",
                item.total
            
            )
            
        }
        requireView().findViewById<View>(R.id.v_bottom_holder).setOnClickListener {
            // Slides the sheet up from one own height below into place over 300 ms; backdrop and
            // sheet are made visible first so the animation is drawn.
            val translateAnimation = TranslateAnimation(
                
                Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 1f, Animation.RELATIVE_TO_SELF, 0.0f
            
            )
            translateAnimation.setDuration(300L)
            ExtensionView.show(requireView().findViewById<View>(R.id.fl_drama_episode_click_holder))
            ExtensionView.show(requireView().findViewById<View>(R.id.include_drama_episode))
            requireView().findViewById<View>(R.id.include_drama_episode).startAnimation(translateAnimation)
            
        }
        requireView().findViewById<View>(R.id.fl_drama_episode_click_holder).setOnClickListener {
            if (requireView().findViewById<View>(R.id.include_drama_episode).isShown) {
                hideDramaEpisode()
            }
        }
        requireView().findViewById<View>(R.id.v_drama_episode_hide_holder)
            .setOnClickListener { hideDramaEpisode() }
        
        // Pages hold 30 episodes each; the adapter's page count and start episodes match the tab
        // labels built below.
        requireView().findViewById<ViewPager2>(R.id.vp_drama_episode).adapter = AdapterDramaEpisodePager(item, childFragmentManager, lifecycle)
        TabLayoutMediator(
            
            requireView().findViewById<TabLayout>(R.id.tl_drama_episode),
            requireView().findViewById<ViewPager2>(R.id.vp_drama_episode)
        
        ) { tab, pos ->
            val customTabView = LayoutInflater.from(requireContext()).inflate(
                
                R.layout.tl_drama_episode, requireView().findViewById(R.id.root), false
            
            )
            val tv = customTabView.findViewById<TextView>(R.id.tv_drama_episode)
            // Tab pos covers episodes 1+30·pos to 30+30·pos, with the upper end capped at the
            // total: for a 75-episode drama, tab 2 reads 61-75.
            val pageMin = 1 + 30 * pos
            val pageMax = 1 + 30 * pos + 29
            val pageMaxReal = if (pageMax > item.total) item.total else pageMax
            tv.text = String.format("%s-%s", pageMin, pageMaxReal)
            tab.customView = customTabView
        
        }.attach()
    }
    
    private fun initDramaInfo(item : DPDrama) {
        // Stored first so refreshDramaStatus and the tracking calls read the new drama.
        curDrama = item
        requireView().findViewById<TextView>(R.id.tv_drama_desc).text = String.format("%s·共%s集", item.title, item.total)
        // Resets the shared playing index to -1 until onDPVideoPlay posts the real one; postValue
        // delivers it on the main thread later, not at once.
        vmDPDrama.dramaEpisodeIndexPlaying.postValue(-1)
        // Records today's date, formatted yyyy-MM-dd, as the last watch date of this drama id.
        SPFDramaEpisode.setDramaWatchDate(
            
            item.id, SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(
                
                System.currentTimeMillis()
            
            )
        
        )
    }
    
    /**
     * Pauses both loop icons where they are, so the loop count only advances while video plays.
     */
    private fun pauseLottieCircleAnimationWhenVideoPause() {
        requireView().findViewById<LottieAnimationView>(R.id.lav_drama_circle_eight).pauseAnimation()
        requireView().findViewById<LottieAnimationView>(R.id.lav_drama_circle).pauseAnimation()
    }
    
    /**
     * Prints the index the widget reports as current directly after the episode prefix; does
     * nothing before curDrama is set.
     */
    private fun refreshDramaStatus(curDramaEpisode : Int) {
        curDrama?.let {
            requireView().findViewById<TextView>(R.id.tv_drama_title).text = it.title
            requireView().findViewById<TextView>(R.id.tv_drama_status)
                .text = String.format(
                    
                    "第%s集 | %s", curDramaEpisode, if (it.status == 0) "已完结" else "未完结"
                
                )
            
        }
        
    }
    
    /**
     * Asks the hosting ActivityHome to remove the full-screen fragment registered under this class
     * name; in any other host it does nothing.
     */
    private fun removeThis() {
        if (context is ActivityHome) {
            (context as ActivityHome).removeFullScreenFrag(FragDramaShow::class.java.name)
        }
    }
    
    /**
     * Called after the eighth-loop prize: the count goes back to 0 so the next eight repeats lead
     * to the prize again, and the label reads 0/8. The text size stays as the prize step set it
     * until the next ordinary loop sets 14sp.
     */
    internal fun resetDramaCircleNumStatus() {
        curAnimationCircleNum = 0
        requireView().findViewById<TextView>(R.id.tv_drama_circle_num)?.let {
            it.text = String.format("%s/%s", curAnimationCircleNum, 8)
        }
    }
    
    private fun resumeLottieCircleAnimationWhenVideoResume() {
        requireView().findViewById<LottieAnimationView>(R.id.lav_drama_circle).resumeAnimation()
        requireView().findViewById<LottieAnimationView>(R.id.lav_drama_circle_eight).resumeAnimation()
    }
    
    /**
     * Plays the floating coin-number animation on tv_coin_num and runs animationEndAction when
     * UtilView's animation reports its end.
     */
    internal fun showFloatNumAnimation(num : Int, animationEndAction : () -> Unit) {
        requireView().findViewById<TextView>(R.id.tv_coin_num)?.let {
            UtilView.animationCoinReward(it, num, animationEndAction)
        }
    }
    
    /**
     * Left empty, so the status bar is not changed here; lazyLoad reserves its height with
     * v_status_holder instead.
     */
    override fun statusBar() {
    
    }
    
    /**
     * Builds the player: parses the drama from the arguments, creates the widget with the listener
     * below, adds its fragment and fills the sheet. If the parsed drama is null the fragment
     * removes itself; with no arguments at all nothing is built.
     */
    override fun lazyLoad() {
        // Makes the holder as tall as the status bar so content starts below it.
        requireView().findViewById<View>(R.id.v_status_holder).layoutParams.height =
            UtilDisplay.getStatusBarHeight(requireContext())
        
        arguments?.let {
            curDrama = Gson().fromJson(
                
                it.getString("item"), DPDrama::class.java
            
            )
            
            curDrama?.let { item ->
                initDramaInfo(item)
                val config = DPDramaDetailConfig.obtain("specific")
                //设置底部间距
                config.bottomOffset(5)
                //设置关闭回调
                config.mCloseListener = View.OnClickListener {
                    // The widget's close button removes this fragment the same way the back key
                    // does.
                    kotlin.run { removeThis() }
                }
                //设置listener
                config.mListener = object : IDPDramaListener() {
                                /**
                                 * 切换短剧回调
                                 */
                                override fun onDramaSwitch(params: Map<String, Any?>?) {
                                    super.onDramaSwitch(params)
                                    if (params != null) {
                                        // Rebuilds a DPDrama from the switch parameters, reading
                                        // the id as Long and status and total as Int, then
                                        // refreshes the info text, watch date and episode sheet
                                        // for it.
                                        val switchedDrama = DPDrama()
                                        switchedDrama.id = params["drama_id"] as Long
                                        switchedDrama.title = params["title"].toString()
                                        switchedDrama.status = params["status"] as Int
                                        switchedDrama.total = params["total"] as Int
                                        switchedDrama.coverImage = params["cover_image"].toString()
                                        switchedDrama.scriptAuthor = params["script_author"].toString()
                                        switchedDrama.scriptName = params["script_name"].toString()
                                        switchedDrama.type = params["type"].toString()
                                        switchedDrama.desc = params["desc"].toString()
                                        initDramaInfo(switchedDrama)
                                        initDramaEpisode(switchedDrama)
                                    }
                                }
                
                    override fun onDPVideoCompletion(params : Map<String, Any>?) {
                        super.onDPVideoCompletion(params)
                        // Each finished episode adds one to the stored drama-watch task count and
                        // posts drama_watch so daily tasks can refresh.
                        SPFTaskRecord.taskDramaWatch = SPFTaskRecord.taskDramaWatch + 1
                        vmTask?.dailyTaskRefreshLiveData?.postValue("drama_watch")
                    }
                
                    override fun onDPVideoPlay(params : Map<String, Any>?) {
                        super.onDPVideoPlay(params)
                        ExtensionLog.log("onDPVideoPlay index:" + dpWidget!!.currentDramaIndex, "drama: ")
                        // Restarts the loop icons and shares playback with the view models: the
                        // playing index, the history refresh and the status line all take the
                        // widget's current index.
                        resumeLottieCircleAnimationWhenVideoResume()
                        vmDPDrama.dramaEpisodeIndexPlaying.postValue(dpWidget!!.currentDramaIndex)
                        vmDPDrama.dramaHistoryRefresh.postValue(curDrama!!.id)
                        refreshDramaStatus(dpWidget!!.currentDramaIndex)
                        
                        vmDPDramaContent.dramaHistoryRefreshFlag.postValue(curDrama!!.id)
                    }
                                
                    override fun onDPVideoPause(params : Map<String, Any>?) {
                        super.onDPVideoPause(params)
                        ExtensionLog.log("onDPVideoPause : ", "drama: ")
                        // Freezing the loop icons on pause keeps the reward count from advancing
                        // without playback.
                        pauseLottieCircleAnimationWhenVideoPause()
                    }
                                    
                    override fun onDPVideoContinue(params : Map<String, Any>?) {
                        super.onDPVideoContinue(params)
                        ExtensionLog.log("onDPVideoContinue : ", "drama: ")
                        resumeLottieCircleAnimationWhenVideoResume()
                    }
                    
                    override fun isNeedBlock(drama : DPDrama, index : Int, params : Map<String?, Any?>?) : Boolean {
                        return false
                    }
                
                    override fun showAdIfNeeded(
                        
                        drama : DPDrama, callback : IDPDramaListener.Callback?, params : Map<String, Any>?
                    
                    ) {
                        super.showAdIfNeeded(drama, callback, params)
                        ExtensionLog.log("showAdIfNeeded id:" + drama.id + "  index:" + dpWidget!!.currentDramaIndex, "drama: ")
                        pauseLottieCircleAnimationWhenVideoPause()
                        // Reached for an episode that must be unlocked: the drama id, the SDK
                        // callback and drama.index go into the temp fields, which onRewardUser,
                        // onPopActionClick and onDramaEpisodeCancelClick read later, then two
                        // events are logged and the hint shows that index.
                        val lastIndex = drama.index
                        tempDramaId = drama.id
                        tempEpisodeCallback = callback
                        tempEpisodeLastFreeIndex = lastIndex
                        UtilEvent.trackEvent("view_window_drama_unlock", "drama_name", drama.title)
                        UtilEvent.trackEvent("reward_location", "position", "unlock_drama")
                        popDramaEpisodeHint.show(drama.title, lastIndex, requireView().findViewById<ConstraintLayout>(R.id.root))
                    }
                }
                
                kotlin.run {
                    val params =
                        DPWidgetDramaDetailParams
                            .obtain()
                            .detailConfig(config)
                            .id(item.id)
                    kotlin.run {
                        // The start index is set before the fragment is taken and added;
                        // commitAllowingStateLoss lets the add go through even after the activity
                        // state is saved.
                        dpWidget = DPSdk.factory().createDramaDetail(params)
                        dpWidget!!.setCurrentDramaIndex(item.index)
                        dramaFrag = dpWidget!!.fragment
                        childFragmentManager.beginTransaction()
                            .add(R.id.fl_frag_sub_container, dramaFrag!!)
                            .commitAllowingStateLoss()
                        initDramaEpisode(item)
                        
                    }
                    
                }
                
            } ?: removeThis()
        }
        
    }
    
    /**
     * Wires the share and withdraw buttons, keeps the coin balance in step with the user view
     * model and sets up the loop reward cycle: lav_drama_circle counts repeats and on every eighth
     * hands over to lav_drama_circle_eight, whose end pays the bigger reward and hands back.
     */
    override fun getData() {
        requireView().findViewById<ImageView>(R.id.iv_share_friend).setOnClickListener {
            SoundPoolManager.showSound(R.raw.tap_button)
            vmFragOpera?.fragOperaLiveData?.postValue("frag_show_friend_activity")
            
        }
        requireView().findViewById<RelativeLayout>(R.id.rl_video_withdraw).setOnClickListener {
            SoundPoolManager.showSound(R.raw.tap_button)
            vmFragOpera?.fragOperaLiveData?.postValue("frag_show_cash_common")
        }
        // Observes with the fragment as owner and rewrites the balance text on each account
        // update; null updates are skipped.
        vmUserInfo?.userAccountInfo?.observe(this, Observer {
            it?.let {
                requireView().findViewById<TextView>(R.id.tv_cash_action_coin_num).text = it.coinTotal.toString()
            }
        })
        
        
        // Shows the starting count, 0/8 on a fresh fragment.
        requireView().findViewById<TextView>(R.id.tv_drama_circle_num).text = String.format("%s/%s", curAnimationCircleNum, 8)
        // Both icons act the same on tap: they set the task source, log the click and ask for the
        // drama to be hidden with the task page opened.
        requireView().findViewById<LottieAnimationView>(R.id.lav_drama_circle).setOnClickListener {
            UtilEvent.tempTaskFromVariable = "drama_float_icon"
            UtilEvent.trackEvent("click_item_drama_float_icon")
            vmFragOpera?.fragOperaLiveData?.postValue("frag_hide_drama_with_open_task")
            
        }
        requireView().findViewById<LottieAnimationView>(R.id.lav_drama_circle_eight)
            .setOnClickListener {
                UtilEvent.tempTaskFromVariable = "drama_float_icon"
                UtilEvent.trackEvent("click_item_drama_float_icon")
                vmFragOpera?.fragOperaLiveData?.postValue("frag_hide_drama_with_open_task")
                
            }
        requireView().findViewById<LottieAnimationView>(R.id.lav_drama_circle_eight)
            .addAnimatorListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation : Animator) {
                
                }
                
                override fun onAnimationEnd(animation : Animator) {
                    // When the prize animation ends, fetches an 8-step looping_short reward; the
                    // answer is posted to mHandler, the balance is refreshed first, and after the
                    // float animation the icons swap back and the count resets.
                    vmFixedSceneReward.getFixedSceneReward("looping_short", 8) { eightCoinReward ->
                        mHandler.post {
                            vmUserInfo?.getUserAccountInfo()
                            if (view == null) return@post // the player closed before the answer came
                            showFloatNumAnimation(eightCoinReward) {
                                if (view == null) return@showFloatNumAnimation
                                requireView().findViewById<LottieAnimationView>(R.id.lav_drama_circle_eight)?.let {
                                    ExtensionView.hide(it)
                                }
                                requireView().findViewById<LottieAnimationView>(R.id.lav_drama_circle)?.let {
                                    ExtensionView.show(it)
                                }
                                requireView().findViewById<LottieAnimationView>(R.id.lav_drama_circle)
                                    ?.resumeAnimation()
                                resetDramaCircleNumStatus()
                                
                            }
                            
                        }
                        
                    }
                    
                    
                }
                
                override fun onAnimationCancel(animation : Animator) {
                
                }
                
                override fun onAnimationRepeat(animation : Animator) {
                
                }
            })
        requireView().findViewById<LottieAnimationView>(R.id.lav_drama_circle)
            .addAnimatorListener(
                
                object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation : Animator) {
                    
                    }
                    
                    override fun onAnimationEnd(animation : Animator) {
                    
                    }
                    
                    override fun onAnimationCancel(animation : Animator) {
                    
                    }
                    
                    override fun onAnimationRepeat(animation : Animator) {
                        // Repeats 8, 16 and so on switch to the prize: the label shrinks to 12sp
                        // and shows the prize text, and the small icon gives way to the eight
                        // animation. Because the prize path resets the count to 0, the next prize
                        // again comes on the eighth repeat.
                        curAnimationCircleNum += 1
                        if (curAnimationCircleNum % 8 == 0) {
                            requireView().findViewById<TextView>(R.id.tv_drama_circle_num).setTextSize(
                                
                                TypedValue.COMPLEX_UNIT_SP, 12f
                            
                            )
                            requireView().findViewById<TextView>(R.id.tv_drama_circle_num).text = "金蛋大奖"
                            ExtensionView.hide(requireView().findViewById<LottieAnimationView>(R.id.lav_drama_circle))
                            ExtensionView.show(
                                
                                requireView().findViewById<LottieAnimationView>(R.id.lav_drama_circle_eight)
                            
                            )
                            requireView().findViewById<LottieAnimationView>(R.id.lav_drama_circle_eight)
                                .resumeAnimation()
                            
                        } else {
                            // Other repeats, such as the third, show 3/8 at 14sp, which also
                            // restores the size after a prize.
                            requireView().findViewById<TextView>(R.id.tv_drama_circle_num).setTextSize(
                                
                                TypedValue.COMPLEX_UNIT_SP, 14f
                            
                            )
                            requireView().findViewById<TextView>(R.id.tv_drama_circle_num).text = String.format("%s/%s", curAnimationCircleNum, 8)
                            // Ordinary loops fetch a 1-step reward, refresh the account balance and,
                            // while the player is still open, start the coin animation.
                            vmFixedSceneReward.getFixedSceneReward("looping_short", 1) { coinNum ->
                                mHandler.post {
                                    vmUserInfo?.getUserAccountInfo()
                                    if (view == null) return@post
                                    showFloatNumAnimation(coinNum) {
                                    }
                                }
                            }
                            
                        }
                    }
                    
                })
        
        
    }
    
    /**
     * Set in showAdIfNeeded and kept across the ad and the pops, so the unlock can be completed or
     * undone later.
     */
    private var tempDramaId = 0L
    /**
     * SDK callback for the locked episode; onPopActionClick calls it once and clears it, so a
     * second close of the pop does not signal again.
     */
    private var tempEpisodeCallback : IDPDramaListener.Callback? = null
    /**
     * drama.index of the episode that asked for unlocking; the reward frees it and the next one,
     * and cancel steps back to the one before.
     */
    private var tempEpisodeLastFreeIndex = 0
    
    /**
     * Unlock chosen in the hint: logs the click and starts the unlock_drama reward video with this
     * fragment as listener, so a granted reward arrives in onRewardUser. No video starts once the
     * fragment is detached.
     */
    override fun onDramaEpisodeActionClick() {
        curDrama?.let {
            UtilEvent.trackEvent("click_window_drama_unlock_get", "drama_name", it.title)
            
        }
        activity?.let {
            AdLocalManager.showRewardVideo(
                
                it, "unLock_drama", this@FragDramaShow, "unlock_drama"
            
            )
        }
    }
    
    override fun onDramaEpisodeCancelClick() {
        curDrama?.let {
            UtilEvent.trackEvent("click_window_drama_unlock_cancel", "drama_name", it.title)
            
        }
        
        // Cancel moves the widget back one episode so the locked one is not played; a lock at
        // index 11 jumps to 10.
        dpWidget?.setCurrentDramaIndex(tempEpisodeLastFreeIndex - 1)
        
    }
    
    override fun showView(type : String, data : Any) {
    
    }
    
    override fun onDestroy() {
        super.onDestroy()
        // Releases the SDK widget together with the fragment.
        dpWidget?.destroy()
    }
    
    /**
     * Always reports the back key as handled. An open reward pop or unlock hint swallows it;
     * otherwise an open episode sheet closes, and only when none of these is open does the
     * fragment remove itself.
     */
    override fun onKeyCodeBack() : Boolean {
        when {
            popNormalReward.isShowing ->  {
                return true
            }
            popDramaEpisodeHint.isShowing ->  {
                return true
            }
            else ->  {
                if (requireView().findViewById<View>(R.id.include_drama_episode).visibility == View.VISIBLE) {
                    hideDramaEpisode()
                    return true
                }
                kotlin.run { removeThis() }
                return true
            }
        }
        
    }
    
    override fun onPopActionClick(position : String, params : Any?) {
        // Any other position is ignored.
        if (position == "normal_get" || position == "normal_close") {
            popNormalReward.dismiss()
            // Both buttons finish the unlock: the widget jumps to the unlocked episode, the SDK
            // callback is told the reward arrived and then dropped, and the coin pop shows
            // tempShowCoinNum for 3 s while coins fly from the screen centre to the top coin icon.
            dpWidget?.setCurrentDramaIndex(tempEpisodeLastFreeIndex)
            tempEpisodeCallback?.onDramaRewardArrived()
            tempEpisodeCallback = null
            popVideoWatchCoin.show(requireView().findViewById<ConstraintLayout>(R.id.root), tempShowCoinNum)
            showCoinAnim(true, UtilView.getViewCenterLocationInScreen(requireView().findViewById(R.id.root)), UtilView.getViewTopLeftLocationInScreen(requireView().findViewById<ImageView>(R.id.iv_top_coin)), requireView().findViewById<ConstraintLayout>(R.id.root)) {
                vmUserInfo?.getUserAccountInfo()
                if (view == null) return@showCoinAnim // the player closed during the coin flight
                UtilView.animationCoinReward(requireView().findViewById(R.id.tv_circle_reward_hint_top), tempShowCoinNum) {

                }
            }
            requireView().findViewById<ConstraintLayout>(R.id.root).postDelayed({ popVideoWatchCoin.dismiss() }, 3000)

        }
    }
    
    /**
     * Runs when the reward video pays out. A lock at index 11 marks 11 and 12 free, stores 13 as
     * the next last free index and adds 2 to the unlock task count. The hint is then replaced by
     * the success pop, whose buttons lead to onPopActionClick, which needs tempShowCoinNum set
     * here.
     */
    override fun onRewardUser(coinNum : Int) {
        tempShowCoinNum = coinNum
        SPFDramaEpisode.setEpisodeFree(tempDramaId, tempEpisodeLastFreeIndex)
        SPFDramaEpisode.setEpisodeFree(tempDramaId, tempEpisodeLastFreeIndex + 1)
        SPFDramaEpisode.setEpisodeLastFreeIndex(tempDramaId, tempEpisodeLastFreeIndex + 2)
        SPFTaskRecord.taskDramaUnLock = SPFTaskRecord.taskDramaUnLock + 2
        vmTask?.dailyTaskRefreshLiveData?.postValue("drama_unLock")
        
        popDramaEpisodeHint.dismiss()
        popNormalReward.showDramaUnLockSucReward(requireView().findViewById(R.id.root), coinNum)
    }
    
    /**
     * Forwards the host's pause to the embedded widget fragment; does nothing before lazyLoad has
     * created it.
     */
    override fun pauseVideo() {
        if (dramaFrag != null) {
            dramaFrag!!.onPause()
        }
        
    }
    
    /**
     * Forwards the host's resume to the embedded widget fragment, again only once it exists.
     */
    override fun resumeVideo() {
        if (dramaFrag != null) {
            dramaFrag!!.onResume()
            
        }
    }
    
    /**
     * Closes the sheet and jumps the widget to the chosen episode index; without a widget only the
     * sheet closes.
     */
    fun playEpisode(episodeIndex : Int) {
        hideDramaEpisode()
        ExtensionLog.log(episodeIndex, "episode Sel Index : ")
        dpWidget?.setCurrentDramaIndex(episodeIndex)
    }
    
    /**
     * Pager for the episode sheet, one page per block of 30 episodes.
     */
    inner class AdapterDramaEpisodePager(
        
        val item : DPDrama,
        fragmentManager : FragmentManager,
        lifecycle : Lifecycle
    
    ) : FragmentStateAdapter(fragmentManager, lifecycle) {
        
        override fun getItemCount() : Int {
            // Rounds up so a partial block still gets a page: 75 episodes give ceil(2.5) = 3
            // pages, and 0 episodes give none.
            return ceil((item.total * 1.0) / 30).toInt()
        }
        
        override fun createFragment(position : Int) : Fragment {
            // Each page starts at episode 30·position + 1, for example 31 for page 1, matching its
            // tab label.
            return FragDramaEpisode.newInstance(position * 30 + 1, item)
        }
    }
}
