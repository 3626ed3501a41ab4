/*
 * Runs the task screen: a seven-day sign-in grid, a daily task list with a header and a share
 * footer, the coin and cash balance, and a reward popup. getData sets up the view-model LiveData
 * observers and asks for the task list and the sign config. Once the config fills the grid, the
 * streak is fetched, which sets signDay and may trigger an automatic sign-in. Task clicks read the
 * row's visible status label, then either hand off to the host activity, show a toast, or mark the
 * reward claimed and open the popup. Popup buttons either start a coin animation that ends by
 * refreshing the balance, or play a reward video whose callback raises the shown total;
 * tempRewardScene tells onRewardUser which flow it belongs to.
 */
package com.dorvaria.quan.videowzproject.fragment

import android.animation.Animator
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.aa.base.toast
import com.airbnb.lottie.LottieAnimationView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.shortreel.android.wzjc.R
import com.dorvaria.quan.videowzproject.activity.ActivityHome
import com.dorvaria.quan.videowzproject.ad.AdLocalManager
import com.dorvaria.quan.videowzproject.adapter.AdapterSign
import com.dorvaria.quan.videowzproject.adapter.AdapterTaskV2
import com.dorvaria.quan.videowzproject.appInterface.IPopBtnActionListener
import com.dorvaria.quan.videowzproject.base.FragmentBase
import com.dorvaria.quan.videowzproject.bean.BeanDailyTask
import com.dorvaria.quan.videowzproject.bean.BeanSign
import com.dorvaria.quan.videowzproject.component.ItemDecorationBottomOffset
import com.dorvaria.quan.videowzproject.component.ItemDecorationGrid
import com.dorvaria.quan.videowzproject.component.SoundPoolManager
import com.dorvaria.quan.videowzproject.extension.ExtensionView
import com.dorvaria.quan.videowzproject.net.IActionListener
import com.dorvaria.quan.videowzproject.net.UtilFastClickAbort
import com.dorvaria.quan.videowzproject.pop.PopNormalReward
import com.dorvaria.quan.videowzproject.spf.SPFTaskRecord
import com.dorvaria.quan.videowzproject.utils.ExtensionCommon
import com.dorvaria.quan.videowzproject.utils.UtilCoin
import com.dorvaria.quan.videowzproject.utils.UtilDisplay
import com.dorvaria.quan.videowzproject.utils.UtilEvent
import com.dorvaria.quan.videowzproject.utils.UtilView
import com.dorvaria.quan.videowzproject.utils.UtilWeChat
import kotlinx.coroutines.launch

/**
 * Acts as the listener for both adapters, the reward popup and rewarded ads, so every callback
 * lands here and shares the fields below.
 */
class FragTask : FragmentBase(R.layout.frag_task), IActionListener.ViewAction, OnItemClickListener, IPopBtnActionListener, AdLocalManager.RewardSimpleListener {

    companion object {
        /**
         * Arguments are an empty Bundle; nothing in this class reads them.
         */
        fun newInstance(): FragTask = FragTask().apply {
            arguments = Bundle()
        }
    }

    /**
     * Built on first use; clicks on sign days route to onItemClick.
     */
    private val adapterSign: AdapterSign by lazy {
        AdapterSign().apply {
            setOnItemClickListener(this@FragTask)
        }
    }

    /**
     * The header is inflated against R.id.root without attaching it, and requireView() means the
     * first access must come after the view exists. Because of the header, adapter positions are
     * offset by headerLayoutCount, which onItemClick accounts for.
     */
    private val adapterDailyTask: AdapterTaskV2 by lazy {
        AdapterTaskV2().apply {
            addHeaderView(this@FragTask.layoutInflater.inflate(R.layout.head_task, requireView().findViewById<ConstraintLayout>(R.id.root), false))
            setOnItemClickListener(this@FragTask)
        }
    }

    /**
     * Needs requireContext(), so it must first be touched while the fragment is attached; its
     * button clicks come back through onPopActionClick.
     */
    private val popNormalReward: PopNormalReward by lazy { PopNormalReward(requireContext()).apply { iPopBtnActionListener = this@FragTask } }

    /**
     * Does nothing unless the host is ActivityHome; that activity decides how to open the task's
     * target.
     */
    private fun actionBySceneCode(sceneCode: String) {
        (context as? ActivityHome)?.actionByTaskSceneCode(sceneCode)
    }

    /**
     * Days signed in the current seven-day cycle, 0 to 7; the next day to sign is signDay + 1,
     * whose grid index is signDay.
     */
    var signDay = 0

    /**
     * 公共奖励弹窗 当前金币值，用于累加/或者刷新
     */
    var presentationCoinNum = 0

    /**
     * Double-reward chances left in the open popup; seeded from the task's doubleCnt and lowered
     * by one for each double video.
     */
    var tempRewardDoubleCnt = 0

    /**
     * Starts true so that autoSignIn does nothing until the streak observer has supplied the real
     * value.
     */
    var userSignInToday = true

    /**
     * The withdraw button does not navigate by itself; it posts a command string to the shared
     * fragment-operation LiveData, where another observer acts on it.
     */
    private fun initClick() {
        requireView().findViewById<TextView>(R.id.tv_task_withdraw).setOnClickListener {
            UtilEvent.trackWithdrawItemClick("task")
            SoundPoolManager.showSound(R.raw.tap_button)
            vmFragOpera?.fragOperaLiveData?.postValue("frag_show_cash_common")
        }
    }

    /**
     * Seven columns give one row per week of the sign-in cycle.
     */
    private fun initSign() {
        requireView().findViewById<RecyclerView>(R.id.rv_sign).adapter = adapterSign
        requireView().findViewById<RecyclerView>(R.id.rv_sign).layoutManager = GridLayoutManager(context, 7, LinearLayoutManager.VERTICAL, false)
        requireView().findViewById<RecyclerView>(R.id.rv_sign).addItemDecoration(ItemDecorationGrid(7, 0, ExtensionCommon.getDp(4f).toInt()))
    }

    private fun initTaskView() {
        requireView().findViewById<RecyclerView>(R.id.rv_daily_task).layoutManager = LinearLayoutManager(context)
        requireView().findViewById<RecyclerView>(R.id.rv_daily_task).adapter = adapterDailyTask
        requireView().findViewById<RecyclerView>(R.id.rv_daily_task).setHasFixedSize(true)
        requireView().findViewById<RecyclerView>(R.id.rv_daily_task).addItemDecoration(ItemDecorationBottomOffset())

        UtilView.cancelRvAnimation(requireView().findViewById<RecyclerView>(R.id.rv_daily_task))
    }

    override fun showView(type: String, data: Any) {
    }

    /**
     * Observers use the fragment as lifecycle owner. The last two calls start the loads that feed
     * dailyTaskLiveData and signConfigLiveData.
     */
    override fun getData() {
        //观察签到情况
        vmUserInfo?.userSignDay?.observe(this) { userInfo ->
            userSignInToday = userInfo.records.signInToday
            // Takes the streak modulo the cycle: 9 total sign-ins give 2. A multiple of 7 gives 0,
            // which means a fresh cycle unless today was the seventh day; the next line handles
            // that case.
            signDay = userInfo.records.times % 7
            // Example: 14 sign-ins with today signed is a just-finished cycle, so all 7 cells must
            // show as claimed rather than none.
            if (userSignInToday && signDay == 0) signDay = 7
            adapterSign.signDay = signDay
            val signContent = "已连续签到${signDay}天 再签${7 - signDay}天可领神秘宝箱"
            val signSpannable = SpannableStringBuilder(signContent)
            val signInIndex = signContent.indexOf("签到")
            val signAgainIndex = signContent.indexOf("再签")
            // Each span colors one character, the digit right after the searched word; both counts
            // stay within 0..7, so one character covers them.
            signSpannable.setSpan(ForegroundColorSpan(Color.parseColor("#FFFE3F4D")), signInIndex + 2, signInIndex + 3, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            signSpannable.setSpan(ForegroundColorSpan(Color.parseColor("#FFFE3F4D")), signAgainIndex + 2, signAgainIndex + 3, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            requireView().findViewById<TextView>(R.id.tv_sign).text = signSpannable
            // The streak may arrive after the first onResume; sign in then.
            if (isResumed) autoSignIn()
        }
        vmUserInfo?.userAccountInfo?.observe(this) { account ->
            if (account != null) {
                val coinNum = account.coinTotal
                requireView().findViewById<TextView>(R.id.tv_coin_num).text = "$coinNum"
                // The balance shows raw coins plus a cash value with two decimals from UtilCoin.
                requireView().findViewById<TextView>(R.id.tv_cash_num).text = "${UtilCoin.convertCoin2Money(coinNum, 2)}元"
            }
        }

        //观察每日签到
        vmTask?.signConfigLiveData?.observe(this) { array ->
            if (array != null) {
                // The streak is requested only after the grid has items, so the autoSignIn run
                // from the streak observer can pass its size check.
                adapterSign.setNewInstance(array.toMutableList())
                vmUserInfo?.getUserSignDay()
            }
        }
        //观察每日任务
        vmTask?.dailyTaskLiveData?.observe(this) { list ->
            if (list != null) {
                adapterDailyTask.setNewInstance(list.toMutableList())

                val footerContext = context
                // The list may be delivered many times; hasFooterLayout keeps the share footer to
                // a single copy.
                if (footerContext != null && !adapterDailyTask.hasFooterLayout()) {
                    val containView = LayoutInflater.from(footerContext).inflate(R.layout.footer_daily_task, null)
                    containView.setOnClickListener {
                        SoundPoolManager.showSound(R.raw.tap_button)
                        // Runs in the view's lifecycle scope, so the share work is cancelled when
                        // the view is destroyed.
                        viewLifecycleOwner.lifecycleScope.launch {
                            UtilWeChat.sharePhoto2Friend(context)
                        }
                    }
                    adapterDailyTask.addFooterView(containView)
                }
            }
        }
        // The posted scene code is ignored; every refresh rebinds all rows so that the status
        // labels are redrawn.
        vmTask?.dailyTaskRefreshLiveData?.observe(this) { taskSceneCode ->
            //埋点
            UtilEvent.trackTaskDetailViewEvent(adapterDailyTask.data)
            adapterDailyTask.notifyDataSetChanged()
        }
        vmTask?.initDailyTask()
        vmTask?.initSignConfig()
    }

    /**
     * Flies coins from the center of the root layout to the top-left of the coin icon, then calls
     * animationFinish.
     */
    private fun showCoinAnim(animationFinish: () -> Unit) {
        showCoinAnim(true, UtilView.getViewCenterLocationInScreen(requireView().findViewById<ConstraintLayout>(R.id.root)),
            UtilView.getViewTopLeftLocationInScreen(requireView().findViewById<ImageView>(R.id.iv_task_coin)),
            requireView().findViewById<ConstraintLayout>(R.id.root), R.drawable.drama_coin, animationFinish)
    }

    private fun showTaskRewardWindow(item: BeanDailyTask) {
        // The returned reward only gates the popup: the popup shows item.predictCoinNum, and
        // nothing is shown when the reward is 0 or less.
        vmFixedSceneReward.getFixedSceneReward(item.sceneCode, item.qualifyNum) { reward ->
            viewLifecycleOwner.lifecycleScope.launch {
                // Launching in the view's lifecycle scope runs the callback body on the main
                // thread before any view is touched.
                if (reward > 0) {
                    // Seeds the popup state that onRewardUser builds on when the user doubles the
                    // reward.
                    presentationCoinNum = item.predictCoinNum
                    tempRewardDoubleCnt = item.doubleCnt
                    popNormalReward.showDailyTaskReward(requireView().findViewById<ConstraintLayout>(R.id.root), presentationCoinNum, tempRewardDoubleCnt, item.sceneCode, item.doubleCnt)
                }
            }
        }
    }

    /**
     * 做日常任务
     */
    private var itemDailyTask: BeanDailyTask? = null

    /**
     * 签到成功展示领取
     */
    private fun signSuc(beanItem: BeanSign) {
        //获取签到cash
        vmFixedSceneReward.getFixedSceneReward("signIn", beanItem.day) { reward ->
            viewLifecycleOwner.lifecycleScope.launch {
                // Local sign state changes only after a positive reward, so a zero or negative
                // result leaves the day unsigned and clickable.
                if (reward > 0) {
                    userSignInToday = true
                    signDay = beanItem.day
                    adapterSign.signDay = beanItem.day
                    popNormalReward.showSignReward(requireView().findViewById<ConstraintLayout>(R.id.root), beanItem.day, beanItem.coinNum)
                    updateSignContent(beanItem.day)
                }
            }
        }
    }


    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when (adapter) {
            is AdapterSign -> {
                //防抖
                if (UtilFastClickAbort.isFastClick()) return
                SoundPoolManager.showSound(R.raw.tap_button)
                val item = adapter.getItem(position)
                //签到完成了
                when {
                    // Example with signDay 2: days 1 and 2 only toast as claimed, day 3 signs in,
                    // and day 4 or later only toasts, so days must be signed in order.
                    item.day <= signDay -> "已领奖".toast()
                    item.day - signDay > 1 -> "连续签到${item.day}天可领奖~".toast()
                    else -> signSuc(item)
                }
            }
            is AdapterTaskV2 -> {
                //防抖
                if (UtilFastClickAbort.isFastClick()) return
                val item = adapter.getItem(position)
                UtilEvent.trackTaskDetailClickEvent(item)
                itemDailyTask = item
                // The status TextView is looked up at the data position plus the header count; its
                // label text drives dealWithTask.
                dealWithTask(item, adapter.getViewByPosition(position + adapter.headerLayoutCount, R.id.tv_task_status) as TextView)
            }
        }


    }

    /**
     * Branches on the scene code, then on the row's visible status label; unknown scene codes are
     * ignored.
     */
    private fun dealWithTask(item: BeanDailyTask, tvStatus: TextView) {
        when (item.sceneCode) {
            "video_once" -> {
                SoundPoolManager.showSound(R.raw.tap_button)
                // The comparison is against the displayed text, so these literals must exactly
                // match the labels the adapter writes.
                if (tvStatus.text.equals("已领奖")) {
                    "今日奖励已领取，明日再来哦~".toast()
                    return
                } else {
                    //正常领取
                    tempRewardScene = "video_once"
                    // The reward arrives later in onRewardUser, which checks tempRewardScene; with
                    // no activity the click is dropped.
                    AdLocalManager.showRewardVideo(activity ?: return, tempRewardScene, this, "video_once")
                }
            }
            "homeBox_open" -> {
                //首页宝箱开宝箱入口，实际就是领取金币
                SoundPoolManager.showSound(R.raw.tap_button)
                if (tvStatus.text.equals("去完成")) {
                    actionBySceneCode("homeBox_open")
                } else if (tvStatus.text.equals("已领奖")) {
                    "今日奖励已领取，明日再来哦~".toast()
                } else {
                    // The claimed flag is written before the refresh is posted. postValue delivers
                    // on a later main-thread pass, so the rebind runs after the flag is stored.
                    SPFTaskRecord.taskHomeBoxOpenRewardGet = true
                    vmTask?.dailyTaskRefreshLiveData?.postValue(item.sceneCode)
                    showTaskRewardWindow(item)
                }
            }
            "video_period" -> {
                SoundPoolManager.showSound(R.raw.tap_button)
                // Example for the in-progress toast: a qualifyNum of 5 with 3 videos recorded asks
                // for 2 more.
                if (tvStatus.text.equals("已领奖")) {
                    "今日奖励已领取，明日再来哦~".toast()
                } else if (tvStatus.text.equals("进行中")) {
                    "再看${item.qualifyNum - SPFTaskRecord.taskVideoPeriod}个广告可领奖".toast()
                } else {
                    SPFTaskRecord.taskVideoPeriodRewardGet = true
                    vmTask?.dailyTaskRefreshLiveData?.postValue(item.sceneCode)
                    showTaskRewardWindow(item)
                }
            }
            "drama_watch" -> {
                //去完成
                if (tvStatus.text.equals("去完成")) {
                    // This hand-off returns before the tap sound, unlike the claim paths, so no
                    // sound plays here.
                    actionBySceneCode("drama_watch")
                    return
                }
                SoundPoolManager.showSound(R.raw.tap_button)
                if (tvStatus.text.equals("已领奖")) {
                    "今日奖励已领取，明日再来哦~".toast()
                } else {
                    SPFTaskRecord.taskDramaWatchRewardGet = true
                    vmTask?.dailyTaskRefreshLiveData?.postValue(item.sceneCode)
                    showTaskRewardWindow(item)
                }
            }
            "drama_unLock" -> {
                // Same flow as drama_watch: hand off when not done, toast when claimed, otherwise
                // record the claim and open the popup.
                if (tvStatus.text.equals("去完成")) {
                    actionBySceneCode("drama_unLock")
                    return
                }
                SoundPoolManager.showSound(R.raw.tap_button)
                if (tvStatus.text.equals("已领奖")) {
                    "今日奖励已领取，明日再来哦~".toast()
                } else {
                    SPFTaskRecord.taskDramaUnLockRewardGet = true
                    vmTask?.dailyTaskRefreshLiveData?.postValue(item.sceneCode)
                    showTaskRewardWindow(item)
                }
            }
            else -> Unit
        }
    }

    /**
     * Identifies which flow the next rewarded-video callback belongs to; it is set just before
     * each showRewardVideo call.
     */
    var tempRewardScene = ""


    override fun onRewardUser(coinNum: Int) {
        // Example: the popup shows 100 coins with 2 doubles left and the ad pays 100, so it
        // reopens with 200 and 1 double left. The popup is dismissed and shown again so it redraws
        // the new numbers.
        if (tempRewardScene == "normal_double") {
            //回转双倍奖励
            presentationCoinNum += coinNum
            tempRewardDoubleCnt--
            popNormalReward.dismiss()
            popNormalReward.showDailyTaskReward(requireView().findViewById<ConstraintLayout>(R.id.root), presentationCoinNum, tempRewardDoubleCnt, itemDailyTask?.sceneCode
                    ?: "", itemDailyTask?.doubleCnt ?: 0)
            UtilEvent.trackEvent("reward_window", "position", "window_double", "double_cnt", itemDailyTask?.doubleCnt ?: 0)
        } else if (tempRewardScene == "video_once") {
            UtilEvent.trackEvent("reward_window", "position", "video_once")
            // Unlike doubling, this replaces the total and clears the doubles. The local counter
            // is incremented before the refresh is posted, so the rebind sees the new count.
            presentationCoinNum = coinNum
            tempRewardDoubleCnt = 0
            SPFTaskRecord.taskVideoOnceNum++
            vmTask?.dailyTaskRefreshLiveData?.postValue("video_once")
            popNormalReward.showDailyTaskReward(requireView().findViewById<ConstraintLayout>(R.id.root), presentationCoinNum, tempRewardDoubleCnt, itemDailyTask?.sceneCode
                    ?: "", itemDailyTask?.doubleCnt ?: 0)
        }
    }

    /**
     * Builds the same text and coloring as the streak observer; signSuc calls it with the day just
     * signed, so 3 gives counts of 3 and 4, both colored.
     */
    fun updateSignContent(signDay: Int) {
        val signContent = "已连续签到${signDay}天 再签${7 - signDay}天可领神秘宝箱"
        val signSpannable = SpannableStringBuilder(signContent)
        val signInIndex = signContent.indexOf("签到")
        val signAgainIndex = signContent.indexOf("再签")
        signSpannable.setSpan(ForegroundColorSpan(Color.parseColor("#FFFE3F4D")), signInIndex + 2, signInIndex + 3, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        signSpannable.setSpan(ForegroundColorSpan(Color.parseColor("#FFFE3F4D")), signAgainIndex + 2, signAgainIndex + 3, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        requireView().findViewById<TextView>(R.id.tv_sign).text = signSpannable
    }

    private fun showCoinAnimation() {
        // Clearing old listeners first keeps repeated calls from stacking handlers, which would
        // otherwise run the coin flight and the balance refresh once per stacked listener.
        requireView().findViewById<LottieAnimationView>(R.id.coin_boom).removeAllAnimatorListeners()
        requireView().findViewById<LottieAnimationView>(R.id.coin_boom).addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
                ExtensionView.hide(requireView().findViewById<LottieAnimationView>(R.id.coin_boom))
                // The coin flight starts only after the Lottie burst ends; the balance refresh
                // then updates tv_coin_num through the account observer.
                showCoinAnim {
                    vmUserInfo?.getUserAccountInfo()
                    popNormalReward.manualRecordScene()
                }
            }

            override fun onAnimationCancel(animation: Animator) {

            }

            override fun onAnimationStart(animation: Animator) {

            }
        })
        ExtensionView.show(requireView().findViewById<LottieAnimationView>(R.id.coin_boom))
        // resumeAnimation continues from the current progress instead of restarting.
        requireView().findViewById<LottieAnimationView>(R.id.coin_boom).resumeAnimation()
    }

    override fun statusBar() {
        activity?.let { UtilDisplay.setAndroidNativeLightStatusBar(it, true) }
    }

    override fun lazyLoad() {
        requireView().findViewById<SwipeRefreshLayout>(R.id.srl_sign).isEnabled = false
        initSign()
        initTaskView()
        initClick()
    }

    override fun onKeyCodeBack(): Boolean {
        return popNormalReward.isShowing
    }

    /**
     * Only ever set to true, by the automatic sign-in below.
     */
    private var isCheckSignStatus = false

    override fun onPopActionClick(position: String, params: Any?) {
        when (position) {
            "normal_direct_get" -> {
                showCoinAnimation()
            }
            "normal_get" -> {
                showCoinAnimation()
            }
            "normal_close" -> {
                showCoinAnimation()
            }
            "normal_double" -> {
                // Set before the ad so that onRewardUser takes the doubling branch; the ad
                // placement name passed here is window_double.
                tempRewardScene = "normal_double"
                AdLocalManager.showRewardVideo(activity ?: return, tempRewardScene, this, "window_double")
            }
        }
    }


    override fun onResume() {
        super.onResume()
        // Called on every resume but guarded inside, so at most one automatic sign-in happens.
        autoSignIn()
        //刷新视频
        vmTask?.dailyTaskRefreshLiveData?.postValue("video_period")
        UtilEvent.trackTaskViewEvent()
        UtilEvent.trackEvent("reward_location", "position", "video_once")
    }

    private fun autoSignIn() {
        if (!userSignInToday) {
            // The flag makes the automatic sign-in run at most once per fragment instance, even
            // though onResume fires repeatedly; it is set only once the grid has data.
            // The signDay index is the zero-based position of the next unsigned day. For
            // example, signDay 2 selects the third item. The size check avoids getItem going
            // out of range before the config list has loaded.
            if (!isCheckSignStatus && adapterSign.data.size > signDay) {
                isCheckSignStatus = true
                signSuc(adapterSign.getItem(signDay))
            }
        }
    }

    /**
     * Uses the same burst-then-coin-flight sequence as showCoinAnimation, but its completion only
     * refreshes the account and does not call manualRecordScene.
     */
    fun showHomeBoxAnimation() {
        requireView().findViewById<LottieAnimationView>(R.id.coin_boom).removeAllAnimatorListeners()
        requireView().findViewById<LottieAnimationView>(R.id.coin_boom).addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
                ExtensionView.hide(requireView().findViewById<LottieAnimationView>(R.id.coin_boom))
                //宝箱动画
                showCoinAnim(true, UtilView.getViewCenterLocationInScreen(requireView().findViewById<ConstraintLayout>(R.id.root)),
                    UtilView.getViewTopLeftLocationInScreen(requireView().findViewById<ImageView>(R.id.iv_task_coin)),
                    requireView().findViewById<ConstraintLayout>(R.id.root), R.drawable.drama_coin) {
                    vmUserInfo?.getUserAccountInfo()
                }
            }

            override fun onAnimationCancel(animation: Animator) {

            }

            override fun onAnimationStart(animation: Animator) {

            }
        })
        ExtensionView.show(requireView().findViewById<LottieAnimationView>(R.id.coin_boom))
        requireView().findViewById<LottieAnimationView>(R.id.coin_boom).resumeAnimation()
    }

}
