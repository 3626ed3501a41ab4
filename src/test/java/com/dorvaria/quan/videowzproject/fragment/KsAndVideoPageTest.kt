/*
 * Robolectric tests of the first two home tabs through DramaKit: the drama list at "f0" with its
 * player fragment, and the video feed at "f1" with its withdrawal danmaku and red-packet circle. A
 * drama opens when its title text is tapped; playback is then driven by buttons found by their
 * text, by popups from DramaKit.popup, and by server claim counts per reward scene. Timing matters
 * because some tests tie frames to the test clock, so animations move only while idle() advances
 * it. After each test, restore resets a server config flag and calls DramaKit.settle.
 */
package com.dorvaria.quan.videowzproject.fragment

import android.view.View
import android.widget.TextView
import com.airbnb.lottie.LottieAnimationView
import com.dorvaria.quan.videowzproject.TestEnv
import com.dorvaria.quan.videowzproject.activity.ActivityHome
import com.dorvaria.quan.videowzproject.ad.AdLocalManager
import com.dorvaria.quan.videowzproject.fragment.DramaKit.idle
import com.dorvaria.quan.videowzproject.fragment.DramaKit.launchHome
import com.dorvaria.quan.videowzproject.fragment.DramaKit.popup
import com.dorvaria.quan.videowzproject.fragment.DramaKit.textView
import com.dorvaria.quan.videowzproject.fragment.DramaKit.v
import com.dorvaria.quan.videowzproject.spf.SPFAppConfig
import com.dorvaria.quan.videowzproject.spf.SPFDramaEpisode
import com.google.android.material.tabs.TabLayout
import com.shortreel.android.wzjc.R
import com.shortreel.android.wzjc.server.StubServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowChoreographer
import wzjc.barrage.core.controller.WzjcDanmakuView

@RunWith(RobolectricTestRunner::class)
class KsAndVideoPageTest {
    companion object {
        @BeforeClass @JvmStatic fun server() { TestEnv.server }
    }

    @After fun restore() {
        DramaKit.server.config.showDPDramaVersion = 1
        DramaKit.settle()
    }

    private fun ksShow(act: ActivityHome) = DramaKit.frag(act, FragDramaShowKS::class.java.name)

    /**
     * Waits for the title in the list, taps it, then waits until the player shows the episode-1
     * label before returning the player fragment.
     */
    private fun openTube(act: ActivityHome, name: String): FragDramaShowKS {
        val page = DramaKit.frag(act, "f0") as FragDramaKS
        TestEnv.waitFor { page.view?.let { textView(it, name) } != null }
        textView(page.requireView(), name)!!.performClick()
        TestEnv.waitFor { ksShow(act)?.view?.let { textView(it, "第1集") } != null }
        return ksShow(act) as FragDramaShowKS
    }

    /**
     * An episode counts as playing when the player shows its "第N集" label.
     */
    private fun playing(f: FragDramaShowKS, ep: Int) = textView(f.requireView(), "第${ep}集") != null

    @Test
    fun ksTubeOpensPlayerPausedByOverlayAndLeftByIntercept() {
        // At 10000 coins per yuan, 12_345 coins is 1.2345, which the page shows as "1.23元".
        val (act, _) = launchHome(0, coins = 12_345)
        val f = openTube(act, "龙王赘婿")
        val page = DramaKit.frag(act, "f0")!!
        TestEnv.waitFor { page.v<TextView>(R.id.tv_cash_num).text.isNotEmpty() } // filled by /account/info
        assertEquals("1.23元", page.v<TextView>(R.id.tv_cash_num).text.toString())
        // Opening the cash page over the player makes the pause label appear, and closing it makes
        // the label go away.
        f.v<View>(R.id.rl_video_withdraw).performClick()
        idle(100)
        assertNotNull(textView(f.requireView(), "暂停"))
        // idle(600) lets the cash page finish opening before its close holder is clicked.
        idle(600)
        DramaKit.frag(act, FragCashV2::class.java.name)!!.v<View>(R.id.v_close_holder).performClick()
        idle(100)
        assertNull(textView(f.requireView(), "暂停"))
        textView(f.requireView(), "返回")!!.performClick()
        idle(100)
        assertNull(ksShow(act))
    }

    @Test
    fun ksLockedEpisodeUnlocksTwoByRewardVideoOrGoesBackOnCancel() {
        val (act, user) = launchHome(0)
        val f = openTube(act, "神医下山")
        // Three next taps reach episode 4, which is locked, so its unlock popup shows instead.
        repeat(3) { textView(f.requireView(), "下一集")!!.performClick(); idle(100) }
        assertEquals("神医下山-第4集", popup()!!.contentView.findViewById<TextView>(R.id.tv_title).text.toString())
        // Closing the unlock popup keeps episode 3 playing.
        popup()!!.contentView.findViewById<View>(R.id.iv_close).performClick()
        idle(100)
        assertTrue(playing(f, 3))
        textView(f.requireView(), "下一集")!!.performClick()
        idle(600)
        val coins = user.coins
        // The popup action plays a reward video, and the user's coins must rise past the value
        // saved just before.
        popup()!!.contentView.findViewById<View>(R.id.tv_action).performClick()
        TestEnv.waitFor { popup()?.contentView?.findViewById<View>(R.id.iv_normal_get) != null }
        assertTrue(user.coins > coins)
        // One reward unlocks two episodes: both 4 and 5 of drama 8203.
        assertFalse(SPFDramaEpisode.isEpisodeLockKS(8203, 4) || SPFDramaEpisode.isEpisodeLockKS(8203, 5))
        idle(600)
        popup()!!.contentView.findViewById<View>(R.id.iv_normal_get).performClick()
        idle(100)
        assertTrue(playing(f, 4))
        // After 5.1 s of playing episode 4, exactly one looping_short claim is expected.
        idle(5_100)
        TestEnv.waitFor { DramaKit.claims(user, "looping_short") == 1 }
    }

    @Test
    fun videoFeedShowsWithdrawalDanmakuReloadsAfterTheBatchAndSwitchHidesIt() {
        // The lock is the server object itself, so list changes do not interleave with the server
        // reading the same list.
        fun withdraw(yuan: Double) = synchronized(DramaKit.server) {
            DramaKit.server.withdrawals.add(StubServer.Withdrawal().apply { cashAmount = yuan })
        }
        // the feed shows 10 random ones of the latest 20: only this test's withdrawals
        synchronized(DramaKit.server) { DramaKit.server.withdrawals.clear() }
        withdraw(1.0)
        withdraw(2.0)
        val (act, _) = launchHome(1)
        SPFAppConfig.danmuIntervalTime = 1
        // the danmaku move only as the test moves the clock (unpaused frames of the page's animations would move it in idle())
        DramaKit.framesByClock()
        val f = DramaKit.frag(act, "f1") as FragVideoByteDance
        act.findViewById<TabLayout>(R.id.tl_home).getTabAt(1)!!.select()
        idle(1_000) // the feed's first video plays once its page is resumed
        val dv = f.v<WzjcDanmakuView>(R.id.sv_danmaku)
        // The two seeded withdrawals appear as two danmaku.
        DramaKit.waitFor { texts(dv).size == 2 }
        assertTrue(texts(dv).any { it.endsWith("恭喜提现1.0元") })
        withdraw(5.0)
        // The 5.0 withdrawal is added after the first batch loaded, so it can only appear after
        // the reload.
        idle(2_100) // the batch's last item enters 2 s after the first; the reload follows
        DramaKit.waitFor(10_000) { texts(dv).any { it.contains("提现5.0元") } }
        // s_v toggles the danmaku view between INVISIBLE and VISIBLE.
        f.v<View>(R.id.s_v).performClick()
        assertEquals(View.INVISIBLE, dv.visibility)
        f.v<View>(R.id.s_v).performClick()
        assertEquals(View.VISIBLE, dv.visibility)
    }

    @Test
    fun redPacketCircleLapsPayThenRewardWindowPaysByRewardVideo() {
        SPFAppConfig.requestIMEIPermission = true // the permission hint already asked
        val (act, user) = launchHome(1)
        SPFAppConfig.autoShowVideoRedPacketWindowTime = 2
        val f = DramaKit.frag(act, "f1") as FragVideoByteDance
        val circle = f.v<LottieAnimationView>(R.id.home_hb_la)
        idle(5_000) // kept ready off screen, the page's circle stays still and claims nothing
        assertFalse(circle.isAnimating)
        assertEquals(0, DramaKit.claims(user, "looping_small"))
        ShadowChoreographer.setPaused(true) // from here frames only as the test moves the clock
        circle.repeatCount = 99 // Robolectric would cut an endless animator to one repeat
        act.findViewById<TabLayout>(R.id.tl_home).getTabAt(1)!!.select()
        // While the condition is false, the lambda advances 100 ms, because paused frames move
        // only with the clock.
        TestEnv.waitFor(20_000) { f.isInCoinAnimation.also { if (!it) idle(100) } } // the circle starts with the video; its first lap pays
        assertEquals(1, DramaKit.claims(user, "looping_small"))
        val laps = f.v<TextView>(R.id.home_hb_num_tx)
        // Allows up to 120 × 100 ms = 12 s of clock for the label to reach "2/3".
        repeat(120) { if (laps.text.toString() != "2/3") idle(100) } // the coin flight, then lap 2
        TestEnv.waitFor { DramaKit.claims(user, "looping_small") == 2 && f.isInCoinAnimation }
        repeat(120) { if (laps.text.toString() != "3/3") idle(100) } // the coin flight, then lap 3
        assertEquals("3/3", laps.text.toString())
        TestEnv.waitFor { f.v<TextView>(R.id.tv_coin_num).text.toString() == "${user.coins}" }
        assertEquals(View.VISIBLE, f.v<View>(R.id.home_hb_finger_la).visibility)
        fun action() = popup()?.contentView?.findViewById<View>(R.id.iv_video_reward_action)
        // The reward window's action is absent at 2.1 s and present after 300 ms more.
        idle(2_100)
        assertNull(action())
        idle(300)
        val coins = user.coins
        assertTrue(AdLocalManager.hasRewardVideo(act))
        action()!!.performClick()
        // Tapping the action plays the reward video; the window closes and a coin popup opens.
        DramaKit.waitFor { popup() != null && action() == null }
        val coinPop = popup()!!
        assertTrue(user.coins > coins)
        // The popup shows exactly the coins gained, and the lap counter goes back to "0/3".
        assertEquals("+${user.coins - coins}", coinPop.contentView.findViewById<TextView>(R.id.tv_coin_num).text.toString())
        assertEquals("0/3", laps.text.toString())
        idle(3_100)
        // The coin popup dismisses itself within 3.1 s.
        assertFalse(coinPop.isShowing)
    }

    @Suppress("UNCHECKED_CAST")
    private fun texts(dv: WzjcDanmakuView): List<String> {
        fun field(name: String) = WzjcDanmakuView::class.java.getDeclaredField(name).apply { isAccessible = true }.get(dv)
        return synchronized(field("lock")) {
            listOf("pending", "showing").flatMap { n -> (field(n) as List<Any>).map { it.javaClass.getField("content").get(it).toString() } }
        }
    }
}
