/*
 * Hosts the app's home screen: a four-page ViewPager2 driven by a bottom TabLayout, full-screen
 * overlay fragments stacked above it in fl_frag_container, and the pop-ups for new users,
 * upgrades, the home treasure box and ad loading. Fragments request overlays by posting string
 * commands to the shared VMFragOpera LiveData, which initFragOperationLiveData turns into fragment
 * transactions and video pause or resume calls. Pop-up buttons report back through
 * onPopActionClick, and rewarded-video results arrive through onRewardUser, so each reward flow is
 * a chain: pop-up, then ad, then callback, then the next pop-up. Page fragments are found by the
 * ViewPager2 tags "f0" to "f3".
 */
package com.dorvaria.quan.videowzproject.activity

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.aa.base.toast
import com.dorvaria.quan.videowzproject.ad.AdLocalManager
import com.dorvaria.quan.videowzproject.appInterface.IPopBtnActionListener
import com.dorvaria.quan.videowzproject.base.ActivityBase
import com.dorvaria.quan.videowzproject.base.AppBase
import com.dorvaria.quan.videowzproject.component.SoundPoolManager
import com.dorvaria.quan.videowzproject.extension.ExtensionView
import com.dorvaria.quan.videowzproject.fragment.FragAboutUs
import com.dorvaria.quan.videowzproject.fragment.FragCashV2
import com.dorvaria.quan.videowzproject.fragment.FragDrama
import com.dorvaria.quan.videowzproject.fragment.FragDramaHome
import com.dorvaria.quan.videowzproject.fragment.FragDramaKS
import com.dorvaria.quan.videowzproject.fragment.FragDramaShow
import com.dorvaria.quan.videowzproject.fragment.FragDramaShowKS
import com.dorvaria.quan.videowzproject.fragment.FragMime
import com.dorvaria.quan.videowzproject.fragment.FragSplash
import com.dorvaria.quan.videowzproject.fragment.FragTask
import com.dorvaria.quan.videowzproject.fragment.FragVideoByteDance
import com.dorvaria.quan.videowzproject.fragment.friend.FragFriendActivity
import com.dorvaria.quan.videowzproject.net.IActionListener
import com.dorvaria.quan.videowzproject.pop.PopAdLoading
import com.dorvaria.quan.videowzproject.pop.PopHomeBox
import com.dorvaria.quan.videowzproject.pop.PopNewUser
import com.dorvaria.quan.videowzproject.pop.PopNewUserReward
import com.dorvaria.quan.videowzproject.pop.PopNormalReward
import com.dorvaria.quan.videowzproject.pop.PopPermissionHint
import com.dorvaria.quan.videowzproject.pop.PopUpgrade
import com.dorvaria.quan.videowzproject.spf.SPFAppConfig
import com.dorvaria.quan.videowzproject.spf.SPFTaskRecord
import com.dorvaria.quan.videowzproject.spf.SPFUserData
import com.dorvaria.quan.videowzproject.utils.UtilDisplay
import com.dorvaria.quan.videowzproject.utils.UtilEvent
import com.dorvaria.quan.videowzproject.vm.VMConfig
import com.dorvaria.quan.videowzproject.vm.VMFragOpera
import com.google.android.material.appbar.AppBarLayout
import com.qq.ads.AdsControl
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.shortreel.android.wzjc.R
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.Timer
import java.util.TimerTask
import kotlinx.android.synthetic.main.activity_home.*
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ActivityHome : ActivityBase(R.layout.activity_home), IActionListener.ViewAction, IPopBtnActionListener,
    AdLocalManager.RewardSimpleListener {

    //右下角宝箱倒计时
    private var homeBoxFreezeTime = 0
    private val homeBoxFreezeTimeSdf by lazy {
        SimpleDateFormat("mm:ss", Locale.CHINESE)
    }

    /**
     * Scoped to this activity, so any fragment that gets VMFragOpera from its host activity shares
     * this instance and its fragOperaLiveData command channel.
     */
    private val vmFragOpera by lazy {
        ViewModelProvider(this).get(VMFragOpera::class.java)
    }

    /**
     * Stays null until an upgrade window is first shown; each later check that passes builds a new
     * PopUpgrade and replaces the reference, which onBackPressed reads.
     */
    private var popUpgrade: PopUpgrade? = null

    // 奖励提示弹窗
    private val popNormalReward by lazy {
        PopNormalReward(this).also {
            it.iPopBtnActionListener = this
        }
    }

    // 是否展示短剧顶部
    var isDramaTabShowUp = false

    /**
     * Holds the 5-second timeout coroutine started by showAdLoadingWindow, so the polling
     * coroutine can cancel it once an ad is ready.
     */
    var job: Job? = null

    private val popAdLoading by lazy {
        PopAdLoading(this@ActivityHome)
    }

    /**
     * The "get" button starts a rewarded video with this activity as listener, so a finished ad
     * ends in onRewardUser, which dismisses this box.
     */
    private val popBox by lazy {
        PopHomeBox(this).also {
            it.onHomeBoxActionListener = object : PopHomeBox.IOnHomeBoxActionListener {
                override fun onHomeBoxCancelClick() {
                    it.dismiss()
                }

                override fun onHomeBoxGetClick() {
                    AdLocalManager.showRewardVideo(
                        this@ActivityHome,
                        "home_box",
                        this@ActivityHome,
                        "home_box",
                    )
                }
            }
        }
    }

    // 权限窗口
    private val popPermissionHint by lazy {
        PopPermissionHint(this@ActivityHome)
    }

    // 新用户窗口
    private val popNewUser: PopNewUser by lazy {
        // Inside apply, `this` is the PopNewUser, so the activity must be named explicitly to
        // become its button listener.
        PopNewUser(this).apply {
            popBtnActionListener = this@ActivityHome
        }
    }

    // 新用户奖励领取窗口
    private val popNewUserReward by lazy {
        PopNewUserReward(this).also {
            it.popBtnActionListener = this@ActivityHome
        }
    }

    // 新用户领取金币数量
    private var newUserRewardCoinNum = 0

    // 首次初始化Tab
    var isTabFirstInit = true
    /**
     * Startup order matters: the splash overlay is added first so it covers the pager, then tabs,
     * the overlay command observer, ads, account requests, the upgrade check and the new-user
     * check are started.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        UtilEvent.trackEvent("view_page_home")

        initSplashFrag()
        statusBar()
        initTabAndPagers()
        initFragOperationLiveData()
        // 首页只在同意隐私政策后进入: 初始化广告
        AdLocalManager.initAd(this, object : AdsControl.AdInitListener {
            override fun onInitSuccess() {}
            override fun onInitFailed(msg: String?) {}
        })
        // Once the user has opened the task tab (see onTabSelected), the task badge stays hidden
        // on later launches.
        if (SPFUserData.userHaveTapTask) {
            ExtensionView.hide(iv_task_action)
        }
        vmUserInfo.getCoinExchangeRatio()
        vmUserInfo.getWeChatUserInfo()
        vmUserInfo.getUserAccountInfo()
        vmUserInfo.getUserSignDay()
        // false marks this as the automatic check, so an optional upgrade is shown at most once a
        // day here.
        checkUpgradeConfig(false)
        checkUserStatus()
        //用户活跃统计日志
        UtilEvent.trackEvent("user_alive")
        UtilEvent.trackKeyEvent("home")
    }

    override fun onPause() {
        super.onPause()
        // Persists the treasure-box cooldown so it survives leaving the screen; openHomeBox
        // refuses to open the box while this value is non-zero.
        SPFAppConfig.homeRightBottomBoxFreezeTimeRemain = homeBoxFreezeTime
    }

    private fun statusBar() {
        UtilDisplay.displayFullScreen(window)
        UtilDisplay.setAndroidNativeLightStatusBar(this@ActivityHome, false)
    }

    private fun initSplashFrag() {
        showFullScreenFrag(FragSplash.newInstance())
    }

    /**
     * Tags are fragment class names (see showFullScreenFrag), so callers pass
     * SomeFrag::class.java.name; if no fragment has the tag this does nothing, and one call
     * removes at most one fragment.
     */
    fun removeFullScreenFrag(tag: String) {
        supportFragmentManager.findFragmentByTag(tag)?.let {
            supportFragmentManager.beginTransaction().remove(it).commitAllowingStateLoss()
        }
    }

    /**
     * Adds on top of the pager rather than replacing, so the pages keep their state underneath;
     * commitAllowingStateLoss lets this run after state has been saved.
     */
    fun showFullScreenFrag(frag: Fragment) {
        supportFragmentManager
            .beginTransaction()
            .add(
                R.id.fl_frag_container,
                frag,
                frag.javaClass.name,
            )
            .commitAllowingStateLoss()
    }

    /**
     * Tag "f0" is what FragmentStateAdapter gives page 0 with the default item ids; each lookup is
     * null-safe, so a drama variant lacking abl_drama or rv_drama_detail is skipped. The app bar
     * is expanded without animation and the list jumps to its first item.
     */
    fun scrollRvDrama() {
        supportFragmentManager.findFragmentByTag("f0")?.view?.run {
            findViewById<AppBarLayout>(R.id.abl_drama)?.setExpanded(true, false)
            findViewById<RecyclerView>(R.id.rv_drama_detail)?.scrollToPosition(0)
        }
    }

    private fun initTabAndPagers() {
        // Dispatchers.Main posts this block, so the adapter and tabs exist only after onCreate
        // returns; tab helpers called earlier find no tab and do nothing.
        lifecycleScope.launch(Dispatchers.Main) {
            val tabTextList = arrayListOf<String>().apply {
                this@ActivityHome.let {
                    add(it.getString(R.string.tab_0_v2))
                    add(it.getString(R.string.tab_1_v2))
                    add(it.getString(R.string.tab_2_v2))
                    add(it.getString(R.string.tab_3_v2))
                }
            }

            val tabIconList = arrayListOf<Int>().apply {
                this@ActivityHome.let {
                    add(R.drawable.selector_drama)
                    add(R.drawable.selector_video)
                    add(R.drawable.selector_task)
                    add(R.drawable.selector_me)
                }
            }

            val adapter = ViewPagerAdapter(fm = supportFragmentManager, lifecycle = lifecycle)
            vp2_home.run {
                setAdapter(adapter)
                // With swiping disabled, pages change only through tab clicks or setCurrentItem
                // calls made elsewhere in this class.
                offscreenPageLimit = 1
                isUserInputEnabled = false
            }

            val tabSelectedListener: TabLayout.OnTabSelectedListener
            tl_home.run {
                tabSelectedListener = object : TabLayout.OnTabSelectedListener {
                    // Reselecting page 0 while its label reads "顶部" scrolls the drama list back to
                    // the top instead of doing nothing.
                    override fun onTabReselected(tab: TabLayout.Tab?) {
                        val viewTab = tab?.customView
                        val isTabDrama = viewTab?.findViewById<TextView>(R.id.tv_tab_home)?.text == "顶部"
                        if (isTabDrama) {
                            scrollRvDrama()
                        }
                    }

                    override fun onTabSelected(tab: TabLayout.Tab?) {
                        val viewTab = tab?.customView
                        val tvTabHome = viewTab?.findViewById<TextView>(R.id.tv_tab_home)
                        tvTabHome?.run {
                            typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                        }
                        // The first selection comes from the mediator's attach, not the user, so
                        // it is silent; every later selection plays the tap sound.
                        if (!isTabFirstInit) {
                            SoundPoolManager.showSound(R.raw.tap_button)
                        }
                        isTabFirstInit = false
                        // Tabs are told apart by their label text, so renaming a tab string breaks
                        // these checks.
                        val isTabTask = tvTabHome?.text?.equals("赚钱") == true
                        if (isTabTask) {
                            SPFUserData.userHaveTapTask = true
                            ExtensionView.hide(iv_task_action)
                            UtilEvent.tempTaskFromVariable = "bottom_tab"
                        }

                        // 第二次展示时修改文本
                        val isTabDrama = tvTabHome?.text == "短剧"
                        // Only when isDramaTabShowUp has been set by changeDramaTabStatus does
                        // selecting the drama tab relabel it "顶部", enabling the scroll-to-top on
                        // reselect.
                        if (isTabDrama && isDramaTabShowUp) {
                            tvTabHome?.text = "顶部"
                        }
                    }

                    override fun onTabUnselected(tab: TabLayout.Tab?) {
                        val viewTab = tab?.customView
                        val tvTabHome = viewTab?.findViewById<TextView>(R.id.tv_tab_home)
                        viewTab?.findViewById<ImageView>(R.id.iv_tab_home)
                        tvTabHome?.run {
                            typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                        }

                        // Leaving the drama tab restores its "短剧" label; the icon and
                        // isDramaTabShowUp are not touched here.
                        val isTabDrama = tvTabHome?.text == "顶部"
                        if (isTabDrama) {
                            tvTabHome?.text = "短剧"
                        }
                    }
                }
                addOnTabSelectedListener(tabSelectedListener)
            }
            // Setting autoRefresh to true and smoothScroll to false makes a tab click jump pages
            // without animation. tabTextList and tabIconList must have one entry per adapter page,
            // which is 4 pages, or indexing throws.
            TabLayoutMediator(tl_home, vp2_home, true, false) { tab, position ->
                val tabView = LayoutInflater
                    .from(this@ActivityHome)
                    .inflate(R.layout.tab_home_pager, tl_home, false)

                // Example: position 2 takes tab_2_v2 and selector_task, matching FragTask at
                // adapter position 2.
                tabView.findViewById<TextView>(R.id.tv_tab_home).text = tabTextList[position]
                tabView.findViewById<ImageView>(R.id.iv_tab_home).apply {
                    setImageResource(
                        tabIconList[position]
                    )
                }

                tab.customView = tabView
            }.attach()
            // Added again after the mediator's listener: TabLayout calls its listeners last-added
            // first, so a tab's source ("bottom_tab") is set before the mediator switches the page.
            tl_home.removeOnTabSelectedListener(tabSelectedListener)
            tl_home.addOnTabSelectedListener(tabSelectedListener)
        }
    }

    private fun initFragOperationLiveData() {
        // Each command string opens or closes an overlay; unknown strings are ignored.
        vmFragOpera.fragOperaLiveData.observe(this) {
            when (it) {
                "frag_show_about_us" -> {
                    // Tagged with its class name, so "frag_hide_about_us" can find it by the same
                    // name.
                    supportFragmentManager
                        .beginTransaction()
                        .add(
                            R.id.fl_frag_container,
                            FragAboutUs.newInstance(),
                            FragAboutUs::class.java.name,
                        )
                        .commitAllowingStateLoss()
                }

                "frag_hide_about_us" -> {
                    supportFragmentManager.findFragmentByTag(
                        FragAboutUs::class.java.name
                    )?.let { fragment ->
                        supportFragmentManager
                            .beginTransaction()
                            .remove(fragment)
                            .commitAllowingStateLoss()
                    }
                }

                "frag_show_cash_common" -> {

                    //现金
                    showFullScreenFrag(FragCashV2.newInstance())

                    // 通知暂停视频
                    when (vp2_home.currentItem) {
                        else -> {
                            // The when has only an else branch, so whatever the page, every
                            // FragDramaShow or FragDramaShowKS in the manager is paused while the
                            // cash overlay is up.
                            supportFragmentManager.fragments.forEach { frag ->
                                (frag as? FragDramaShow)?.pauseVideo()
                                (frag as? FragDramaShowKS)?.pauseVideo()
                            }
                        }
                    }
                }

                "frag_hide_cash" -> {
                    // 通知开始视频
                    when (vp2_home.currentItem) {
                        else -> {
                            // Videos resume before the overlay is removed; both steps run in the
                            // same observer call.
                            supportFragmentManager.fragments.forEach { frag ->
                                (frag as? FragDramaShow)?.resumeVideo()
                                (frag as? FragDramaShowKS)?.resumeVideo()
                            }
                        }
                    }

                    removeFullScreenFrag(FragCashV2::class.java.name)
                }

                "frag_show_friend_activity" -> {
                    showFullScreenFrag(FragFriendActivity.newInstance())
                    // 通知暂停视频
                    when (vp2_home.currentItem) {
                        else -> {
                            supportFragmentManager.fragments.forEach { frag ->
                                (frag as? FragDramaShow)?.pauseVideo()
                                (frag as? FragDramaShowKS)?.pauseVideo()
                            }
                        }
                    }
                }

                "frag_hide_friend_activity" -> {
                    // 通知开始视频
                    when (vp2_home.currentItem) {
                        else -> {
                            supportFragmentManager.fragments.forEach { frag ->
                                (frag as? FragDramaShow)?.resumeVideo()
                                (frag as? FragDramaShowKS)?.resumeVideo()
                            }
                        }
                    }

                    removeFullScreenFrag(FragFriendActivity::class.java.name)
                }

                "frag_hide_cash_with_open_drama" -> {
                    // Clears the cash overlay and any open drama player overlay of either kind,
                    // then jumps to the drama page with no scroll animation.
                    removeFullScreenFrag(FragCashV2::class.java.name)
                    removeFullScreenFrag(FragDramaShowKS::class.java.name)
                    removeFullScreenFrag(FragDramaShow::class.java.name)
                    vp2_home.setCurrentItem(0, false)
                }

                "frag_hide_drama_with_open_task" -> {
                    removeFullScreenFrag(FragDramaShow::class.java.name)
                    // Page 2 is the task page (FragTask, "赚钱").
                    vp2_home.setCurrentItem(2, false)
                }

                "frag_hide_ks_drama_with_open_task" -> {
                    removeFullScreenFrag(FragDramaShowKS::class.java.name)
                    vp2_home.setCurrentItem(2, false)
                }

                else -> {}
            }
        }
    }

    /**
     * Position strings come from the pop-ups this activity listens to; closing or collecting the
     * normal reward both end with the coin animation on the current page.
     */
    override fun onPopActionClick(position: String, params: Any?) {
        when (position) {

            "normal_get", "normal_close" -> {
                showHomeBoxCoinAnimation()
            }

            "position_new_user" -> {
                UtilEvent.trackEvent("view_window_new_user_reward")
                popNewUser.dismiss()
                // newUserRewardCoinNum was stored when the new-user window opened, so the reward
                // window shows the amount from userStatusLiveData.
                popNewUserReward.show(newUserRewardCoinNum, findViewById(R.id.root))
            }

            "position_new_user_reward" -> {
                popNewUserReward.dismiss()
                // The credited coins: the KS drama page flies them in, any other page reloads the account.
                (supportFragmentManager.findFragmentByTag("f0") as? FragDramaKS)?.showCoinAnimation()
                    ?: vmUserInfo.getUserAccountInfo()
            }
        }
    }


    /**
     * 通过task中的场景名实现跳转
     */
    fun actionByTaskSceneCode(sceneCode: String) {
        // Scene codes from task items map to page jumps or pop-ups; codes not listed are ignored.
        when (sceneCode) {
            "drama_unLock", "drama_watch" -> {
                vp2_home.setCurrentItem(0, false)
            }

            "homeBox_open" -> {
                openHomeBox("task_item")
            }
        }
    }


    /**
     * fromMime is true when the user asked from the profile page, which gets feedback toasts and
     * skips the once-a-day limit; false is the silent check from onCreate. The result is handled
     * on the root view's message queue so the layout exists before the pop-up anchors to it.
     */
    fun checkUpgradeConfig(fromMime: Boolean) {
        VMConfig.getUpgradeConfig {
            lifecycleScope.launch {
                findViewById<ConstraintLayout>(R.id.root).post {
                    // 当前版本号
                    if (100000 >= it.version) {
                        if (fromMime) {
                            "当前已是最新版本~".toast()
                            UtilEvent.trackEvent("tap_mime_upgrade_btn", "result", 0)
                        }
                        return@post
                    }
                    // A forced upgrade skips the daily limit. Example: an optional upgrade already
                    // shown today is skipped on the home check but still shown when fromMime is
                    // true.
                    if (!it.forceUpdate) {
                        if (SPFAppConfig.isShowUpgradeWindowToday && !fromMime) {
                            return@post
                        }
                    }
                    if (it.filePath.isEmpty()) return@post
                    if (fromMime) UtilEvent.trackEvent("tap_mime_upgrade_btn", "result", 1)
                    UtilEvent.trackEvent(
                        "show_upgrade_window",
                        "from",
                        if (fromMime) "mime" else "home",
                        "type",
                        if (it.forceUpdate) "force" else "optional"
                    )
                    // Tells observers of versionCanUpgrade that a newer version exists, then
                    // records today's showing before the pop-up opens.
                    vmUserInfo.versionCanUpgrade.postValue(true)
                    SPFAppConfig.isShowUpgradeWindowToday = true
                    popUpgrade = PopUpgrade(this@ActivityHome)
                    popUpgrade?.show(
                        findViewById(R.id.root),
                        it.title,
                        it.content,
                        it.filePath,
                        it.version,
                        it.forceUpdate,
                        fromMime,
                        lifecycle,
                    )
                }
            }
        }
    }

    /**
     * Two steps: a new-user window driven by userStatusLiveData, and, 500 ms later, a one-time
     * phone-state permission request.
     */
    fun checkUserStatus() {
        vmUserInfo.userStatusLiveData.observe(this) {
            if (it.records.status) {
                // Posted to the root view so the pop-up has a laid-out parent to attach to.
                findViewById<ConstraintLayout>(R.id.root).post {
                    UtilEvent.trackEvent("view_window_new_user")
                    popNewUser.show(findViewById(R.id.root))
                    newUserRewardCoinNum = it.records.amount
                }
            }
        }

        findViewById<ConstraintLayout>(R.id.root).postDelayed({
            // The flag is set before asking, so the hint and the system dialog appear on at most
            // one launch; on later launches the permission callback, and its isNewUser call, does
            // not run from here.
            if (
                !SPFAppConfig.run {
                    requestIMEIPermission
                }
            ) {
                SPFAppConfig.run {
                    requestIMEIPermission = true
                }
                popPermissionHint.show(findViewById(R.id.root))
                launcher.launch(Manifest.permission.READ_PHONE_STATE)
            }
        }, 500)
    }

    /**
     * Switches the drama tab to its "顶部" state with the top icon; the text check makes repeated
     * calls no-ops, and with no tabs yet getTabAt returns null and nothing happens.
     */
    fun changeDramaTabStatus() {
        val tabDrama = findViewById<TabLayout>(R.id.tl_home).getTabAt(0)?.customView
        tabDrama?.run {
            val iv = findViewById<ImageView>(R.id.iv_tab_home)
            val tv = findViewById<TextView>(R.id.tv_tab_home)
            if (tv.text != "顶部") {
                isDramaTabShowUp = true
                tv.text = "顶部"
                iv.setImageResource(R.drawable.selector_drama_top)
            }
        }
    }

    /**
     * Undoes changeDramaTabStatus, clearing isDramaTabShowUp so the next selection keeps the "短剧"
     * label.
     */
    fun resetDramaTabStatus() {
        val tabDrama = findViewById<TabLayout>(R.id.tl_home).getTabAt(0)?.customView
        tabDrama?.run {
            val iv = findViewById<ImageView>(R.id.iv_tab_home)
            val tv = findViewById<TextView>(R.id.tv_tab_home)
            if (tv.text != "短剧") {
                isDramaTabShowUp = false
                tv.text = "短剧"
                iv.setImageResource(R.drawable.selector_drama)
            }
        }
    }

    /**
     * Set on the first back press and cleared 2000 ms later on the Timer's own thread; a second
     * press inside that window finishes the activity.
     */
    private var isExit = false
    override fun onBackPressed() {
        // Order of checks: loading, upgrade, new-user and reward pop-ups swallow the back key, an
        // open treasure box is dismissed, then AppBase may consume it, and only then the exit
        // logic runs.
        if (popAdLoading.isShowing) return
        if (popUpgrade?.isShowing == true) return
        if (popBox.isShowing) {
            popBox.dismiss()
            return
        }
        if (popNewUser.isShowing) return
        if (popNewUserReward.isShowing) return
        if (popNormalReward.isShowing) return
        if (AppBase.instance.dispatcherOnKeyCodeBack()) return
        if (isExit.not()) {
            "连续按两次退出应用~".toast()
            isExit = true
            Timer().schedule(object : TimerTask() {
                override fun run() {
                    isExit = false
                }
            }, 2000)
        } else {
            finish()
        }
    }

    /**
     * Remembers where the box was opened from, so the reward pop-up in onRewardUser can report the
     * same source.
     */
    private var eventHomeBoxEventFrom: String = ""

    /**
     * 打开福利宝箱
     */
    private fun openHomeBox(from: String) {
        eventHomeBoxEventFrom = from
        UtilEvent.trackEvent("click_home_box", "from", from)
        // Example: with 90 seconds left the user sees a toast naming 90 seconds and the box does
        // not open; only 0 lets the pop-up show.
        if (homeBoxFreezeTime != 0) {
            "${homeBoxFreezeTime}秒后可领取宝箱奖励~".toast()
            return
        }
        popBox.show(window.decorView, from)
    }

    /**
     * Must be registered while the activity is being constructed, before it starts, which is why
     * it is a property initializer. Whatever the result, the hint closes and
     * vmUserInfo.isNewUser() is called.
     */
    private val launcher: ActivityResultLauncher<String> = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { granted ->
        popPermissionHint.dismiss()
        vmUserInfo.isNewUser()
    }

    /**
     * Inner so it can reach SPFAppConfig-driven choices alongside the activity;
     * FragmentStateAdapter keeps the created fragments and tags them "f" plus position.
     */
    inner class ViewPagerAdapter(
        fm: FragmentManager,
        lifecycle: Lifecycle
    ) : FragmentStateAdapter(fm, lifecycle) {
        /**
         * Positions 0 to 3 follow the tab strings tab_N_v2; the drama page is chosen by
         * SPFAppConfig.showDPDramaVersion. Any other index throws.
         */
        override fun createFragment(position: Int): Fragment {
            return when (position) {
                0 -> when (SPFAppConfig.showDPDramaVersion) {
                    1 -> FragDrama.newInstance()
                    0 -> FragDramaKS.newInstance(true)
                    else -> FragDramaHome.newInstance()
                }
                1 -> FragVideoByteDance.newInstance()
                2 -> FragTask.newInstance()
                3 -> FragMime.newInstance()
                else -> throw RuntimeException("invalid viewPager index")
            }
        }

        /**
         * Must stay equal to the number of entries in tabTextList and tabIconList and to the cases
         * in createFragment.
         */
        override fun getItemCount(): Int {
            return 4
        }
    }

    /**
     * 展示当前页面的宝箱金币动画
     */
    private fun showHomeBoxCoinAnimation() {
        // Example: currentItem 3 gives tag "f3", a FragMime, which plays its box animation; on
        // page 1 none of the casts match and nothing animates.
        val currentFrag =
            supportFragmentManager.findFragmentByTag("f${vp2_home.currentItem}")
        (currentFrag as? FragDramaKS)?.showCoinAnimation()
        (currentFrag as? FragTask)?.showHomeBoxAnimation()
        (currentFrag as? FragMime)?.showHomeBoxAnimation()
    }

    /**
     * 实现IActionListener.ViewAction接口
     * @param type
     * @param data
     */
    override fun showView(type: String, data: Any) {

    }


    /**
     * 实现AdLocalManager.RewardSimpleListener接口 ,实现激励视频奖励逻辑
     * @param coinNum
     */
    override fun onRewardUser(coinNum: Int) {
        // Rewarded-video completion for the treasure box: closes the box, shows the reward, counts
        // one more box opening and asks the task list to refresh the "homeBox_open" task.
        popBox.dismiss()
        popNormalReward.showHomeBoxReward(
            window.decorView,
            "宝箱奖励",
            coinNum,
            eventHomeBoxEventFrom
        )
        SPFTaskRecord.apply {
            taskHomeBoxOpen++
        }
        vmTask.dailyTaskRefreshLiveData.postValue("homeBox_open")
    }

    /**
     * Shows a loading pop-up while waiting up to about five seconds for a rewarded video; the ad
     * parameters are passed straight to showRewardVideo once one is available.
     */
    fun showAdLoadingWindow(
        activity: Activity,
        scene: String,
        rewardSimpleListener: AdLocalManager.RewardSimpleListener?,
        rewardLocation: String,
        rewardErrorCode: Int,
    ) {
        popAdLoading.show(findViewById(R.id.root))

        // Timeout path: 100 steps of 50 ms is 5000 ms of progress, after which the pop-up closes
        // and a "not ready" toast is shown.
        job = lifecycleScope.launch {
            repeat(100) {
                popAdLoading.changeProgress()
                delay(50)
            }
            popAdLoading.dismiss()
            "广告还未准备好,请稍后重试".toast()
        }

        // Polls at 1, 2, 3, 4 and 5 seconds; on the first ready ad it cancels the timeout job,
        // plays the video and cancels itself so it does not play again.
        lifecycleScope.launch {
            repeat(5) {
                delay(1000)

                if (AdLocalManager.hasRewardVideo(this@ActivityHome)) {
                    popAdLoading.dismiss()
                    job?.cancel()
                    job = null
                    AdLocalManager.showRewardVideo(activity, scene, rewardSimpleListener, rewardLocation)
                    cancel()
                }
            }
        }
    }

    companion object {

        /**
         * Opens the home screen and, by default, finishes the calling activity with no transition
         * animation; a non-Activity context is only used to start it.
         */
        fun start(context: Context, finishContext: Boolean = true) {
            context.startActivity(
                Intent(context, ActivityHome::class.java)
            )
            if (finishContext) {
                if (context is Activity) {
                    context.finish()
                    context.overridePendingTransition(0, 0)
                }
            }
        }
    }
}
