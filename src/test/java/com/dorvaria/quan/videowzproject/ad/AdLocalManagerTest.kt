/*
 * Runs AdLocalManager's reward video, interstitial, splash and native ads on a live ActivityHome
 * backed by the stub server, under Robolectric. Each test logs a fresh user in through
 * ApiPresent's WeChat login, builds the home, and keeps the last analytics event as a mark, so
 * events() and names() see only what the test itself set off. WindMillAd.testMode switches the ad
 * SDK between normal, load-fail, play-fail and no-reward outcomes. The user's adCount and
 * lastAdCoins, and the SPFTaskRecord counters, show what the server and the app credited. Popups
 * are found across all window roots, and every tap first clears the fast-click guard.
 */
package com.dorvaria.quan.videowzproject.ad

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import android.widget.FrameLayout
import android.widget.TextView
import com.dorvaria.quan.videowzproject.TestEnv
import com.dorvaria.quan.videowzproject.activity.ActivityHome
import com.dorvaria.quan.videowzproject.net.ApiPresent
import com.dorvaria.quan.videowzproject.net.IActionListener
import com.dorvaria.quan.videowzproject.net.UtilFastClickAbort
import com.dorvaria.quan.videowzproject.spf.CommonConfig
import com.dorvaria.quan.videowzproject.spf.SPFAppConfig
import com.dorvaria.quan.videowzproject.spf.SPFKeyEvent
import com.dorvaria.quan.videowzproject.spf.SPFNetAuth
import com.dorvaria.quan.videowzproject.spf.SPFTaskRecord
import com.qq.ads.AdsControl
import com.qq.ads.NativeManager
import com.qq.analytics.ThinkingManager
import com.shortreel.android.wzjc.R
import com.shortreel.android.wzjc.server.StubServer
import com.windmill.sdk.WindMillAd
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class AdLocalManagerTest {
    companion object {
        /**
         * Touching TestEnv.server once starts the stub server before any activity sends requests.
         */
        @BeforeClass @JvmStatic fun server() { TestEnv.server }
    }

    private val server get() = TestEnv.server
    private lateinit var user: StubServer.User
    private lateinit var home: ActivityHome
    /**
     * Last event before the test's own actions; null when no event had been logged yet.
     */
    private var mark: ThinkingManager.Event? = null

    /**
     * The order matters: testMode is set before the home is built, so the home's first ad loads
     * already use it. The mark is taken only after idle(), so the startup events stay out of
     * names().
     */
    private fun start(mode: WindMillAd.TestMode = WindMillAd.TestMode.NORMAL) {
        val code = "ads${System.nanoTime()}"
        ApiPresent(object : IActionListener.ViewAction { override fun showView(type: String, data: Any) {} }).wechatLogIn(code)
        // the login stores the key, then the token: wait for the token
        TestEnv.waitFor { server.userByOpenId("wx_$code")?.token.let { it != null && it == SPFNetAuth.authorization } }
        // The waitFor above only ends once this user exists, so the !! holds here.
        user = server.userByOpenId("wx_$code")!!
        CommonConfig.agreeProtocol = true
        SPFAppConfig.requestIMEIPermission = true
        WindMillAd.testMode = mode
        home = Robolectric.buildActivity(ActivityHome::class.java).setup().get()
        idle()
        mark = ThinkingManager.instance().events.lastOrNull()
    }

    // SPF objects keep their preferences across tests
    @Before fun clear() = listOf(SPFKeyEvent, SPFNetAuth, SPFTaskRecord).forEach { it.clear() }

    /**
     * testMode and agreeProtocol are static, so without this a failure mode would leak into the
     * next test.
     */
    @After fun reset() {
        WindMillAd.testMode = WindMillAd.TestMode.NORMAL
        CommonConfig.agreeProtocol = false
    }

    /**
     * With s = 0, only the tasks already due run; with s seconds, the clock moves and delayed
     * posts run too.
     */
    private fun idle(s: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(s))
    /**
     * Slices after the mark. Example: 40 events with the mark at index 39 give subList(40, size).
     * A null mark is not found, so indexOf gives -1 and the slice starts at 0.
     */
    private fun events() = ThinkingManager.instance().events.let { it.subList(it.indexOf(mark) + 1, it.size) }
    private fun names() = events().map { it.name }
    /**
     * Searches every window root (the activity, popups, dialogs) and returns the first match that
     * is shown; null when none is shown.
     */
    private fun windowView(id: Int): View? = WindowManagerGlobal.getInstance().let { wm ->
        wm.viewRootNames.mapNotNull { wm.getRootView(it).findViewById<View>(id) }.firstOrNull { it.isShown }
    }
    private fun tap(id: Int) {
        // The field is static, hence the null receiver. Clearing it lets taps that follow within
        // the guard's window go through.
        UtilFastClickAbort::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, 0)
        windowView(id)!!.performClick()
    }
    /** The home box from the task list ("homeBox_open"), then its "get" button. */
    private fun openBoxAndGet() {
        // Opens the box popup, as the task list's entry would.
        home.actionByTaskSceneCode("homeBox_open")
        tap(R.id.iv_home_box_get)
    }

    @Test
    fun homeBoxRewardVideoCreditsCoinsAndReloads() {
        start()
        assertTrue(AdLocalManager.hasRewardVideo(home))
        openBoxAndGet()
        TestEnv.waitFor { windowView(R.id.tv_sign_suc_reward) != null }
        assertEquals(1, user.adCount)
        assertTrue(user.lastAdCoins >= server.config.rewardCoinMin)
        // The filter keeps only these names, in the order logged, so other events in between don't
        // break the exact-order check.
        val path = listOf("reward_trigger", "reward_open", "reward_impression", "ipu_1", "reward_onreward", "reward_user",
            "reward_close", "user_earn_coin")
        assertEquals(path, names().filter { it in path })
        assertEquals("+${user.lastAdCoins}", (windowView(R.id.tv_sign_suc_reward) as TextView).text.toString())
        // One credited video counts as one video period.
        assertEquals(1, SPFTaskRecord.taskVideoPeriod)
        // After the close, a new video is loaded, so the next tap can play at once.
        assertTrue(AdLocalManager.hasRewardVideo(home))
    }

    @Test
    fun notReadyShowsLoadingWindowThenTheAdOrTimesOut() {
        // With LOAD_FAIL, every load fails, so no video can become ready in this mode.
        start(WindMillAd.TestMode.LOAD_FAIL)
        // a video loaded in an earlier test is played first; the load after its close fails
        if (AdLocalManager.hasRewardVideo(home)) {
            openBoxAndGet()
            TestEnv.waitFor { user.adCount == 1 }
        }
        val ads = user.adCount
        assertFalse(AdLocalManager.hasRewardVideo(home))
        openBoxAndGet()
        // When no video is ready, the tap opens the loading window instead of playing.
        assertTrue(windowView(R.id.pb_ad_loading) != null)
        // Within 6 seconds of clock time the loading window gives up, shows the not-ready toast
        // and credits nothing.
        idle(6)
        assertNull(windowView(R.id.pb_ad_loading))
        assertEquals("广告还未准备好,请稍后重试", ShadowToast.getTextOfLatestToast())
        assertEquals(ads, user.adCount)

        // Back in NORMAL mode, the load started by this tap succeeds within 2 seconds; the loading
        // window closes and the video plays and is credited.
        WindMillAd.testMode = WindMillAd.TestMode.NORMAL
        tap(R.id.iv_home_box_get)
        assertTrue(windowView(R.id.pb_ad_loading) != null)
        idle(2)
        assertNull(windowView(R.id.pb_ad_loading))
        TestEnv.waitFor { user.adCount == ads + 1 }
    }

    @Test
    fun playFailNoRewardAndServerRefusalCreditNothing() {
        start()
        // With PLAY_FAIL, the open event is logged but no impression, and the loaded video stays
        // available.
        WindMillAd.testMode = WindMillAd.TestMode.PLAY_FAIL
        openBoxAndGet()
        idle()
        assertTrue(names().contains("reward_open"))
        assertFalse(names().contains("reward_impression"))
        assertTrue(AdLocalManager.hasRewardVideo(home))

        // With NO_REWARD, the video plays but never completes, so the failure event carries that
        // reason and the failure toast shows.
        WindMillAd.testMode = WindMillAd.TestMode.NO_REWARD
        tap(R.id.iv_home_box_get)
        idle()
        assertEquals("onComplete not invoke", events().last { it.name == "ad_impression_failed" }.properties.opt("reason"))
        assertEquals("奖励获取失败,请重试~", ShadowToast.getTextOfLatestToast())

        WindMillAd.testMode = WindMillAd.TestMode.NORMAL
        // A wrong key makes the server refuse the claim: the failure reason starts with "server
        // error" and adCount stays 0.
        SPFNetAuth.authKey = "wrong"
        tap(R.id.iv_home_box_get)
        TestEnv.waitFor { events().count { it.name == "ad_impression_failed" } == 2 }
        assertTrue(events().last { it.name == "ad_impression_failed" }.properties.optString("reason").startsWith("server error"))
        assertEquals(0, user.adCount)

        // A coin range of 0..0 makes the server count the ad but credit zero coins. The finally
        // block restores 10..3000 because other tests assert lastAdCoins >= rewardCoinMin.
        server.config.rewardCoinMin = 0
        server.config.rewardCoinMax = 0
        try {
            SPFNetAuth.authKey = user.secret
            tap(R.id.iv_home_box_get)
            TestEnv.waitFor { user.adCount == 1 }
            // Zero coins are handled as a failure too: a third failure event, no reward window,
            // and the video period stays 0.
            TestEnv.waitFor { events().count { it.name == "ad_impression_failed" } == 3 }
        } finally {
            server.config.rewardCoinMin = 10
            server.config.rewardCoinMax = 3000
        }
        assertEquals(0, user.lastAdCoins)
        assertEquals(0, SPFTaskRecord.taskVideoPeriod)
        assertNull(windowView(R.id.tv_sign_suc_reward))
    }

    @Test
    fun interstitialsFollowTheSceneConfig() {
        start()
        fun boxCancel() { home.actionByTaskSceneCode("homeBox_open"); tap(R.id.tv_home_box_cancel); idle() }
        fun shown() = names().filter { it == "interstitial_open" || it == "interstitial_impression" || it == "interstitial_error" }
        // The remote config arrives off the main thread after the app starts, so the test waits
        // for it before copying it.
        TestEnv.waitFor { SPFAppConfig.interConfig.contains("dramaUnlock_homeBoxReward") }
        val remote = SPFAppConfig.interConfig
        SPFAppConfig.closeTimeDramaUnLockHomeBoxReward = 0
        // An empty config has no entry for the scene, so the cancel logs only an error, with code
        // 506.
        SPFAppConfig.interConfig = "[]"
        boxCancel()
        assertEquals(listOf("interstitial_error"), shown())
        assertEquals(506, events().last { it.name == "interstitial_error" }.properties.opt("error_code"))

        // the server's config (from AppBase's start): dramaUnlock_homeBoxReward every 2nd time
        SPFAppConfig.interConfig = remote
        // With the remote config, the second cancel shows an interstitial and the third gives an
        // error.
        boxCancel()
        boxCancel()
        assertEquals(listOf("interstitial_error", "interstitial_open", "interstitial_impression", "interstitial_error"), shown())

        // Interval 0 makes the scene show on every cancel.
        SPFAppConfig.interConfig = """[{"key":"dramaUnlock_homeBoxReward","enable":1,"interval":0}]"""
        boxCancel()
        assertEquals("interstitial_impression", shown().last())
        assertEquals(4, SPFAppConfig.closeTimeDramaUnLockHomeBoxReward)
    }

    @Test
    fun splashAndNativeAdsShowAndHide() {
        start()
        val states = mutableListOf<String>()
        AdLocalManager.loadSplash(home, object : AdsControl.SplashListener {
            override fun onSplashLoaded() { states += "loaded" }
            override fun onSplashFailed(msg: String?) { states += "failed" }
            override fun onSplashClose() { states += "closed" }
        })
        idle()
        AdLocalManager.showSplash(home)
        idle()
        val splash = home.findViewById<FrameLayout>(R.id.sp_container)
        assertEquals(1, splash.childCount)
        // After 5 seconds the splash closes itself: it removes its view and fires onSplashClose.
        idle(5)
        assertEquals(listOf("loaded", "closed"), states)
        assertEquals(0, splash.childCount)

        // A 300×100 box added to the content serves as the native ad's container.
        val box = FrameLayout(home).also { home.addContentView(it, FrameLayout.LayoutParams(300, 100)) }
        AdLocalManager.loadNativeAd(home, box)
        idle()
        assertEquals(1, box.childCount)
        // A native load that succeeds also logs ad_revenue with the native format.
        assertTrue(events().any { it.name == "ad_revenue" && it.properties.opt("ad_format") == "native" })
        AdLocalManager.hideNative()
        idle()
        assertEquals(0, box.childCount)

        // the module's own native layout: a second load, or hide then load, leaves one attached
        val content = home.findViewById<ViewGroup>(android.R.id.content)
        // Counts the content children that hold the module's own native layout.
        fun layouts() = (0 until content.childCount).count { content.getChildAt(it).findViewById<View>(R.id.tt_native_view) != null }
        NativeManager.getInstance().loadNative(home, 0.0, 0.0)
        NativeManager.getInstance().loadNative(home, 0.0, 0.0)
        idle()
        AdLocalManager.hideNative()
        NativeManager.getInstance().loadNative(home, 0.0, 0.0)
        idle()
        // Two loads, then a hide, then one more load must leave exactly one layout attached.
        assertEquals(1, layouts())
    }
}
