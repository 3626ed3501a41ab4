/*
 * Hosts a short-video feed built by DPSdk, overlays rolling danmaku messages about user
 * withdrawals, and runs a looping Lottie box whose loops earn small coin rewards and, after the
 * third loop, lead to a reward-video popup. The flow starts when getData sees dramaInitLiveData
 * turn true and calls initVideoUI. From then on the draw listener pauses or resumes the Lottie box
 * and starts the first danmaku fetch. Fetched lists come back through showView to toShowDm, and
 * the DanmuControl reload listener schedules the next fetch. The flags isVideoIsPause,
 * isInCoinAnimation, canShowDelayPop and shouldDelayRunnableRun tie the animation and the delayed
 * popup to the video state and the fragment lifecycle. The flow needs onViewCreated to create
 * danmuControl before onPause, onResume or onDestroy use it.
 */
package com.dorvaria.quan.videowzproject.fragment

import android.animation.Animator
import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.aa.base.toast
import com.airbnb.lottie.LottieAnimationView
import com.bytedance.sdk.dp.DPSdk
import com.bytedance.sdk.dp.DPWidgetDrawParams
import com.bytedance.sdk.dp.IDPDrawListener
import com.bytedance.sdk.dp.IDPWidget
import com.shortreel.android.wzjc.R
import com.dorvaria.quan.videowzproject.ad.AdLocalManager
import com.dorvaria.quan.videowzproject.appInterface.IPopBtnActionListener
import com.dorvaria.quan.videowzproject.base.AppBase
import com.dorvaria.quan.videowzproject.base.FragmentBase
import com.dorvaria.quan.videowzproject.bean.DmBean
import com.dorvaria.quan.videowzproject.component.SoundPoolManager
import com.dorvaria.quan.videowzproject.extension.ExtensionLog.log
import com.dorvaria.quan.videowzproject.extension.ExtensionView
import com.dorvaria.quan.videowzproject.net.IActionListener
import com.dorvaria.quan.videowzproject.pop.PopVideoWatchCoin
import com.dorvaria.quan.videowzproject.pop.PopVideoWatchReward
import com.dorvaria.quan.videowzproject.spf.SPFAppConfig
import com.dorvaria.quan.videowzproject.spf.SPFUserData
import com.dorvaria.quan.videowzproject.utils.ExtensionCommon
import com.dorvaria.quan.videowzproject.utils.UtilCommon
import com.dorvaria.quan.videowzproject.utils.UtilDisplay
import com.dorvaria.quan.videowzproject.utils.UtilEvent
import com.dorvaria.quan.videowzproject.utils.UtilView
import com.dorvaria.quan.videowzproject.utils.danmu.DanmuControl
import com.dorvaria.quan.videowzproject.utils.danmu.DanmuMessage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import wzjc.barrage.core.controller.WzjcDanmakuView

class FragVideoByteDance : FragmentBase(R.layout.frag_video), IActionListener.ViewAction, IPopBtnActionListener,
    AdLocalManager.RewardSimpleListener {

    /**
     * Assigned only in initDmView. onPause, onResume and onDestroy call it without a check, so it
     * must be set before those callbacks run.
     */
    private lateinit var danmuControl: DanmuControl

    /**
     * Non-null while a delayed reload is pending or its fetch has not yet been shown. toShowDm
     * sets it back to null only when it receives records.
     */
    private var danmuReloadJob: Job? = null
    /**
     * Lets onDPVideoPlay start only the first fetch. Every later fetch comes from the reload
     * listener.
     */
    private var danmuLoadTaskIsStart = false

    /**
     * Holds the draw widget created in initVideoUI. tempVideoFrag is its fragment, which
     * pauseVideo and resumeVideo hide and show.
     */
    private var dpWidget: IDPWidget? = null
    private var tempVideoFrag: Fragment? = null
    /**
     * Mirrors the player state reported by the draw listener. onResume and resetLeftBottomCircle
     * read it to decide whether the Lottie box should run.
     */
    private var isVideoIsPause: Boolean = false

    /**
     * True while a coin-fly animation runs. It stops the play and continue callbacks from
     * restarting the paused Lottie box partway through.
     */
    internal var isInCoinAnimation = false

    /**
     * Number of loops needed for the big reward. leftBottomBoxAroundNumCur counts the loops done
     * so far, and both are shown as "cur/reward".
     */
    private var leftBottomBoxAroundNumReward = 3
    internal var leftBottomBoxAroundNumCur = 0

    /**
     * Created on first use. Its button clicks come back to onPopActionClick because this fragment
     * is set as its listener.
     */
    private val popVideoWatchReward: PopVideoWatchReward by lazy { PopVideoWatchReward(requireContext()).apply { iPopBtnActionListener = this@FragVideoByteDance } }
    private val popVideoWatchCoin: PopVideoWatchCoin by lazy { PopVideoWatchCoin(requireContext()) }
    /**
     * Remembers which popup action launched the rewarded ad, so onRewardUser can tell which result
     * to handle.
     */
    private var tempRewardScene: String = ""
    /**
     * Flipped by the s_v button, which shows or hides the danmaku view to match.
     */
    private var switchDanmuOpen = true

    /**
     * Colours the text after the first full-width comma through to the end. For "点击转圈，领取大额红包" the
     * comma is at index 4, so the span covers indices 5 to 11, which are the last six characters.
     * If there is no comma, indexOf returns -1, start becomes 0 and the whole string is coloured.
     */
    private fun changeTopTextColor(source: String, targetView: TextView) {
        val foregroundColorSpan = ForegroundColorSpan(Color.parseColor("#FE5268"))
        val spanBuilder = SpannableStringBuilder()
        val start = source.indexOf("，") + 1
        val end = source.length
        spanBuilder.append(source)
        spanBuilder.setSpan(
            foregroundColorSpan, start, end,
            Spanned.SPAN_INCLUSIVE_INCLUSIVE
        )
        targetView.highlightColor = Color.TRANSPARENT
        targetView.highlightColor = Color.parseColor("#FE5268")
        targetView.movementMethod = LinkMovementMethod.getInstance()
        targetView.text = spanBuilder
    }

    companion object {
        /**
         * Returns a fresh instance with an empty argument Bundle.
         */
        fun newInstance(): FragVideoByteDance {
            val args = Bundle()
            val fragment = FragVideoByteDance()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Binds DanmuControl to the sv_danmaku view and sets how it asks for more messages.
     */
    private fun initDmView() {
        danmuControl = DanmuControl(context)
        danmuControl.attachView(requireView().findViewById(R.id.sv_danmaku))

        danmuControl.setReloadListener {
            // Only one reload can be pending at a time. Repeated reload callbacks are ignored
            // until toShowDm clears the job.
            if (danmuReloadJob != null) {
                return@setReloadListener
            }
            danmuReloadJob = lifecycleScope.launch(Dispatchers.Main) {
                // The interval is stored in seconds, so a value of 5 waits 5000 ms. The wait runs
                // on IO and getDmList then runs back on Main. The job is bound to lifecycleScope,
                // so it is cancelled when the fragment is destroyed.
                withContext(Dispatchers.IO) { delay(SPFAppConfig.danmuIntervalTime * 1000L) }
                getDmList()
            }
        }
    }

    private fun initLottieListener() {
        requireView().findViewById<LottieAnimationView>(R.id.home_hb_la)
            .addAnimatorListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                }

                override fun onAnimationEnd(animation: Animator) {
                }

                override fun onAnimationCancel(animation: Animator) {
                }

                // Each repeat of the box animation counts as one completed loop.
                override fun onAnimationRepeat(animation: Animator) {
                    leftBottomBoxAroundNumCur += 1
                    upDateAroundNumTx()
                    // Only the loop that reaches exactly 3 switches to the finger prompt and the
                    // tip text and schedules the automatic popup. Loops 1 and 2 instead ask for a
                    // small coin reward.
                    if (leftBottomBoxAroundNumCur == leftBottomBoxAroundNumReward) {
                        requireView().findViewById<LottieAnimationView>(R.id.home_hb_la).pauseAnimation()
                        requireView().findViewById<LottieAnimationView>(R.id.home_hb_la).visibility = View.INVISIBLE
                        requireView().findViewById<LottieAnimationView>(R.id.home_hb_finger_la).visibility = View.VISIBLE

                        requireView().findViewById<LinearLayout>(R.id.circle_tip_tx_ly).visibility = View.VISIBLE
                        changeTopTextColor("点击转圈，领取大额红包", requireView().findViewById<TextView>(R.id.circle_tip_tx))

                        //弹出悬浮窗
                        postDelayCirclePopRewardWindow()
                    } else {
                        // Asks for a "looping_small" reward. The result is posted through
                        // mHandler, so the view work below runs on the main thread.
                        vmFixedSceneReward.getFixedSceneReward(
                            "looping_small",
                            1
                        ) { coinReward ->
                            mHandler.post {
                                // A reward of zero or less shows nothing, and the box keeps
                                // looping.
                                if (coinReward > 0) {
                                    //可以显示
                                    isInCoinAnimation =
                                        true//动画
                                    requireView().findViewById<LottieAnimationView>(R.id.home_hb_la)
                                        .pauseAnimation()

                                    // The bottom hint animates first. Its completion starts the
                                    // coins flying from the box's centre to the top coin icon,
                                    // drawn inside root.
                                    UtilView.animationCoinReward(
                                        requireView().findViewById<TextView>(
                                            R.id.tv_circle_reward_hint_bottom
                                        ), coinReward
                                    ) {
                                        val startPointInScreen =
                                            UtilView.getViewCenterLocationInScreen(
                                                requireView().findViewById<LottieAnimationView>(
                                                    R.id.home_hb_la
                                                )
                                            )
                                        val endPointInScreen =
                                            UtilView.getViewTopLeftLocationInScreen(
                                                requireView().findViewById<ImageView>(
                                                    R.id.iv_top_coin
                                                )
                                            )
                                        showCoinAnim(
                                            false,
                                            startPointInScreen,
                                            endPointInScreen,
                                            requireView().findViewById<RelativeLayout>(R.id.root)
                                        ) {
                                            // Once the coins land, the box resumes and the top
                                            // hint shows the amount. Refreshing the account info
                                            // updates tv_coin_num through the observer in getData.
                                            isInCoinAnimation = false
                                            requireView().findViewById<LottieAnimationView>(
                                                R.id.home_hb_la
                                            ).resumeAnimation()
                                            UtilView.animationCoinReward(
                                                requireView().findViewById<TextView>(R.id.tv_circle_reward_hint_top),
                                                coinReward
                                            ) {}
                                            vmUserInfo?.getUserAccountInfo()
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            })

        // Before three loops, a tap only logs the loop count, plays a sound and shows a hint
        // toast.
        requireView().findViewById<LottieAnimationView>(R.id.home_hb_la).setOnClickListener {
            UtilEvent.trackEvent("click_item_video_float_icon", "times", leftBottomBoxAroundNumCur)
            SoundPoolManager.showSound(R.raw.tap_button)
            "转满三圈，领取大额红包哦！".toast()
        }
        // Tapping the finger prompt cancels the pending automatic popup so it does not also
        // appear, then shows the popup marked "self".
        requireView().findViewById<LottieAnimationView>(R.id.home_hb_finger_la).setOnClickListener {
            UtilEvent.trackEvent(
                "click_item_video_float_icon", "times", leftBottomBoxAroundNumCur,
                "from", "self"
            )
            SoundPoolManager.showSound(R.raw.tap_button)
            requireView().findViewById<RelativeLayout>(R.id.root)
                .removeCallbacks(delayShowLeftBottomRedPacketRunnable)
            popVideoWatchReward.show(requireView().findViewById(R.id.root), from = "self")
        }
    }

    /**
     * Runs each time dramaInitLiveData emits true. It offsets the cash container below the status
     * bar and builds the draw widget.
     */
    private fun initVideoUI() {
        val statusBarHeight = UtilDisplay.getStatusBarHeight(requireContext())

        // 设置动态边距
        val videoCoinLayoutParams =
            requireView().findViewById<RelativeLayout>(R.id.rl_cash_container).layoutParams
        if (videoCoinLayoutParams is ViewGroup.MarginLayoutParams) {
            // The top margin is the status-bar height in px plus 35 px of padding.
            videoCoinLayoutParams.topMargin = statusBarHeight + 35 // 根据需要添加一些缓冲距离
        }

        // 创建 DPWidget 参数，并设置 titleTopMargin
        val params = DPWidgetDrawParams.obtain()
            .hideClose(true, null)
            .hideFollow(true)
            .titleTopMargin(ExtensionCommon.px2dp(statusBarHeight))
            .listener(object : IDPDrawListener() {
                override fun onDPRequestFail(code: Int, msg: String?, extra: Map<String, Any>?) {
                    super.onDPRequestFail(code, msg, extra)
                    "onDPRequestFail".log("bd video : ")
                }

                // Play and continue both resume the box unless a coin animation holds it paused.
                override fun onDPVideoContinue(extra: Map<String, Any>?) {
                    super.onDPVideoContinue(extra)
                    "onDPVideoContinue".log("bd video : ")
                    isVideoIsPause = false
                    if (!isInCoinAnimation)
                        requireView().findViewById<LottieAnimationView>(R.id.home_hb_la)
                            .resumeAnimation()
                }

                override fun onDPVideoPause(extra: Map<String, Any>?) {
                    super.onDPVideoPause(extra)
                    "onDPVideoPause".log("bd video : ")
                    isVideoIsPause = true
                    requireView().findViewById<LottieAnimationView>(R.id.home_hb_la)
                        .pauseAnimation()
                }

                override fun onDPVideoPlay(extra: Map<String, Any>?) {
                    super.onDPVideoPlay(extra)
                    "onDPVideoPlay".log("bd video : ")
                    if (!isInCoinAnimation)
                        requireView().findViewById<LottieAnimationView>(R.id.home_hb_la)
                            .resumeAnimation()
                    isVideoIsPause = false
                    // The first play event starts the first danmaku fetch. Later fetches are
                    // driven by the reload listener.
                    if (!danmuLoadTaskIsStart) {
                        danmuLoadTaskIsStart = true
                        getDmList()
                    }
                }
            })

        // The widget's fragment is placed into video_container through childFragmentManager.
        // commitAllowingStateLoss lets the add go through even after the state has been saved.
        dpWidget = DPSdk.factory().createDraw(params)
        tempVideoFrag = dpWidget!!.fragment
        val childFragmentTransaction = childFragmentManager.beginTransaction()
        childFragmentTransaction.add(R.id.video_container, tempVideoFrag!!)
            .commitAllowingStateLoss()
    }

    /**
     * Runs after a claimed big reward. It sets the count back to 0, shows the box again, hides the
     * prompt and tip, and plays the box only while the video is not paused.
     */
    private fun resetLeftBottomCircle() {
        leftBottomBoxAroundNumCur = 0
        upDateAroundNumTx()
        ExtensionView.hide(requireView().findViewById<LinearLayout>(R.id.circle_tip_tx_ly))
        ExtensionView.show(requireView().findViewById<LottieAnimationView>(R.id.home_hb_la))
        ExtensionView.hide(requireView().findViewById<LottieAnimationView>(R.id.home_hb_finger_la))
        if (isVideoIsPause) requireView().findViewById<LottieAnimationView>(R.id.home_hb_la)
            .pauseAnimation()
        else requireView().findViewById<LottieAnimationView>(R.id.home_hb_la).playAnimation()
    }

    override fun getData() {
        // Observed with this fragment as the lifecycle owner. The coin total goes into
        // tv_coin_num.
        vmUserInfo?.userAccountInfo?.observe(this) {
            it?.run {
                requireView().findViewById<TextView>(R.id.tv_coin_num).text =
                    this.coinTotal.toString()
            }
        }

        AppBase.instance.dramaInitLiveData.observe(this) {
            if (it == true) {
                initVideoUI()
            }
        }
    }

    /**
     * Sets the counter text, wires the withdraw button, which asks vmFragOpera to show the cash
     * page, wires the danmaku toggle, and attaches the Lottie listeners.
     */
    override fun lazyLoad() {
        upDateAroundNumTx()
        requireView().findViewById<RelativeLayout>(R.id.rl_video_withdraw).setOnClickListener {
            UtilEvent.trackWithdrawItemClick("video")
            SoundPoolManager.showSound(R.raw.tap_button)
            vmFragOpera?.fragOperaLiveData?.postValue("frag_show_cash_common")
        }

        requireView().findViewById<ImageView>(R.id.s_v).setOnClickListener {
            SoundPoolManager.showSound(R.raw.tap_button)
            // INVISIBLE rather than GONE hides the danmaku without changing the layout.
            switchDanmuOpen = !switchDanmuOpen
            if (switchDanmuOpen) {
                requireView().findViewById<ImageView>(R.id.s_v).setImageResource(R.mipmap.top_tan_c)
                requireView().findViewById<WzjcDanmakuView>(R.id.sv_danmaku).visibility = View.VISIBLE
            } else {
                requireView().findViewById<ImageView>(R.id.s_v).setImageResource(R.mipmap.top_tan)
                requireView().findViewById<WzjcDanmakuView>(R.id.sv_danmaku).visibility = View.INVISIBLE
            }
        }
        initLottieListener()
    }

    @SuppressLint("SetTextI18n")
    private fun upDateAroundNumTx() {
        requireView().findViewById<TextView>(R.id.home_hb_num_tx).text =
            "$leftBottomBoxAroundNumCur/$leftBottomBoxAroundNumReward"
    }

    override fun onDestroy() {
        super.onDestroy()
        danmuControl.release()
    }

    /**
     * Clearing canShowDelayPop makes a popup that comes due while paused set
     * shouldDelayRunnableRun instead of showing.
     */
    override fun onPause() {
        super.onPause()
        danmuControl.pause()
        canShowDelayPop = false
        requireView().findViewById<LottieAnimationView>(R.id.home_hb_la).pauseAnimation()
    }

    /**
     * "get" records the scene, resets the counter stored in SPFUserData and plays a rewarded ad.
     * "cancel" closes the popup and schedules it to appear again after the configured delay.
     */
    override fun onPopActionClick(position: String, params: Any?) {
        when (position) {
            "video_watch_reward_get" -> {
                activity?.run {
                    tempRewardScene = position
                    SPFUserData.userTapVideoLeftBottomRedPacketNoCnt = 0
                    // Inside activity?.run the receiver is the activity, so the fragment is passed
                    // explicitly as the reward listener.
                    AdLocalManager.showRewardVideo(this, position, this@FragVideoByteDance, rewardLocation = "video_circle") // 播放激励广告
                }
            }

            "video_watch_reward_cancel" -> {
                popVideoWatchReward.dismiss()
                postDelayCirclePopRewardWindow()
            }
        }
    }

    /**
     * Handles only the scene set by the "get" action. Any other value of tempRewardScene is
     * ignored.
     */
    override fun onRewardUser(coinNum: Int) {
        when (tempRewardScene) {
            "video_watch_reward_get" -> {
                UtilEvent.trackEvent("reward_window", "position", "video_circle")
                UtilEvent.trackEvent(
                    "view_window_video_float_icon_reward_result",
                    "from",
                    popVideoWatchReward.getFrom()
                )
                popVideoWatchReward.dismiss()
                resetLeftBottomCircle()
                // Shows the coin popup, flies coins from the centre of root to the top coin icon,
                // then refreshes the account. The popup closes after 3000 ms.
                popVideoWatchCoin.show(requireView().findViewById(R.id.root), coinNum)

                val startPointInScreen =
                    UtilView.getViewCenterLocationInScreen(requireView().findViewById(R.id.root))
                val endPointInScreen =
                    UtilView.getViewTopLeftLocationInScreen(requireView().findViewById(R.id.iv_top_coin))
                showCoinAnim(
                    true, startPointInScreen, endPointInScreen,
                    requireView().findViewById(R.id.root)
                ) {
                    UtilView.animationCoinReward(
                        requireView().findViewById(R.id.tv_circle_reward_hint_top),
                        coinNum
                    ) {}
                    vmUserInfo?.getUserAccountInfo()
                }
                requireView().findViewById<RelativeLayout>(R.id.root)
                    .postDelayed({ popVideoWatchCoin.dismiss() }, 3000)
            }
        }
    }

    /**
     * Restores the popup flag and danmaku, and resumes the box only if the video is playing.
     */
    override fun onResume() {
        super.onResume()
        UtilEvent.trackEvent("view_video")
        canShowDelayPop = true

        danmuControl.resume()
        if (!isVideoIsPause) requireView().findViewById<LottieAnimationView>(R.id.home_hb_la)
            .resumeAnimation()
        // If the automatic popup came due while the fragment was paused, it is shown now, once.
        if (shouldDelayRunnableRun) {
            shouldDelayRunnableRun = false
            delayShowLeftBottomRedPacketRunnable.run()
        }
    }

    /**
     * The configured delay is in seconds, so a value of 10 posts the runnable after 10000 ms. It
     * is posted on root so that the finger tap can cancel it with removeCallbacks.
     */
    private fun postDelayCirclePopRewardWindow() {
        "postDelayCirclePopRewardWindow".log("window window ")
        requireView().findViewById<RelativeLayout>(R.id.root)
            .postDelayed(
                delayShowLeftBottomRedPacketRunnable,
                SPFAppConfig.autoShowVideoRedPacketWindowTime * 1000L
            )
    }

    internal var canShowDelayPop = true
    /**
     * Adds another 300 ms through mHandler and checks canShowDelayPop at that point, so a delay of
     * 10 s shows the popup about 10.3 s after the third loop. If the fragment is paused, the popup
     * is deferred to onResume.
     */
    private val delayShowLeftBottomRedPacketRunnable = Runnable {
        mHandler.postDelayed({
            if (canShowDelayPop) {
                UtilEvent.trackEvent(
                    "click_item_video_float_icon",
                    "times",
                    leftBottomBoxAroundNumCur,
                    "from",
                    "auto"
                )
                popVideoWatchReward.show(requireView().findViewById(R.id.root), from = "auto")
            } else shouldDelayRunnableRun = true
        }, 300)
    }

    internal var shouldDelayRunnableRun = false

    /**
     * Only "APP_GET_DM_LIST" is handled. data is cast to DmBean, and the display is moved onto the
     * UI thread.
     */
    override fun showView(type: String, data: Any) {
        when (type) {
            "APP_GET_DM_LIST" -> {
                val bean = data as DmBean
                activity?.runOnUiThread { toShowDm(bean) }
            }

            else -> Unit
        }
    }

    /**
     * Builds one "恭喜…提现…元" message per record, shuffles them and shows at most 10. For example, 25
     * records give 10 random ones. An empty record list shows nothing and leaves danmuReloadJob
     * unchanged.
     */
    private fun toShowDm(dmBean: DmBean) {
        UtilCommon.d("dm" + dmBean)
        dmBean.run {
            if (this.records.isNotEmpty()) {
                val messages: MutableList<DanmuMessage> = mutableListOf()
                for (record in records) {
                    messages.add(
                        DanmuMessage(
                            0, record.userid, "",
                            R.drawable.defult_head, "恭喜" + record.userName
                                    + "提现" + record.cashAmount + "元"
                        )
                    )
                }
                messages.shuffle()
                if (messages.size > 10) {
                    danmuControl.showMessages(messages.subList(0, 10))
                } else danmuControl.showMessages(messages)
                // Clearing the job lets the next reload callback schedule another fetch.
                danmuReloadJob = null
            }
        }
    }

    override fun statusBar() {
        activity?.run {
            UtilDisplay.setAndroidNativeLightStatusBar(this, false)
        }
    }

    override fun onKeyCodeBack(): Boolean {
        return false
    }

    /**
     * Any exception from initDmView is caught and logged, so view creation continues.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        //视频页面
        try {
            initDmView()
        } catch (e: Exception) {
            e.log("ksContentPage")
        }
    }

    /**
     * The response comes back asynchronously through showView with type "APP_GET_DM_LIST".
     */
    fun getDmList() {
        apiPresent.getDmList()
    }

    /**
     * Runs the fragment's own pause logic, then hides the video child fragment. resumeVideo
     * reverses both steps.
     */
    override fun pauseVideo() {
        onPause()
        tempVideoFrag?.let {
            val childFragmentTransaction = childFragmentManager.beginTransaction()
            childFragmentTransaction.hide(it).commitAllowingStateLoss()
        }
    }

    override fun resumeVideo() {
        onResume()
        tempVideoFrag?.let {
            val childFragmentTransaction = childFragmentManager.beginTransaction()
            childFragmentTransaction.show(it).commitAllowingStateLoss()
        }
    }

}
