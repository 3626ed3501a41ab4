/*
 * Tests the drama page, its history lists, the FragDramaShow player, locked episodes, the coin
 * circle and the drama home widget on an ActivityHome that DramaKit.launchHome signs in. The
 * version passed to launchHome picks the page: 1 puts FragDrama at the pager's first tag and 2
 * puts FragDramaHome there. Tests find fragments by tag, tap views, move the main looper clock
 * with idle, and check the on-screen text against the stub server's user state (coins, and daily
 * claims per scene). Server-side user fields are read under synchronized(server), the same monitor
 * DramaKit holds when it adds users. @After puts the version back to 1 and settles, so that no
 * request of one test answers into the next.
 */
package com.dorvaria.quan.videowzproject.fragment

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager2.widget.ViewPager2
import com.airbnb.lottie.LottieAnimationView
import com.dorvaria.quan.videowzproject.TestEnv
import com.dorvaria.quan.videowzproject.activity.ActivityHome
import com.dorvaria.quan.videowzproject.adapter.AdapterDramaDetail
import com.dorvaria.quan.videowzproject.adapter.AdapterDramaHistory
import com.dorvaria.quan.videowzproject.adapter.AdapterDramaHistoryDetail
import com.dorvaria.quan.videowzproject.fragment.DramaKit.idle
import com.dorvaria.quan.videowzproject.fragment.DramaKit.launchHome
import com.dorvaria.quan.videowzproject.fragment.DramaKit.popup
import com.dorvaria.quan.videowzproject.fragment.DramaKit.v
import com.dorvaria.quan.videowzproject.spf.SPFDramaEpisode
import com.dorvaria.quan.videowzproject.spf.SPFTaskRecord
import com.google.android.material.tabs.TabLayout
import com.shortreel.android.wzjc.R
import com.shortreel.android.wzjc.server.StubServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DramaPageTest {
    companion object {
        @BeforeClass @JvmStatic fun server() { TestEnv.server }
    }

    /**
     * settle() blocks until no OkHttp call is still running; the version reset makes the next
     * launchHome switch from a known value.
     */
    @After fun restore() {
        DramaKit.server.config.showDPDramaVersion = 1
        DramaKit.settle()
    }

    /**
     * The first pager page; the cast fails if the version put another fragment there.
     */
    private fun dramaPage(act: ActivityHome) = DramaKit.frag(act, "f0") as FragDrama

    /**
     * The player is added under its class name; null once it has been closed.
     */
    private fun show(act: ActivityHome) = DramaKit.frag(act, FragDramaShow::class.java.name) as FragDramaShow?

    private fun openFromGrid(act: ActivityHome, title: String): FragDramaShow {
        val rv = dramaPage(act).v<RecyclerView>(R.id.rv_drama_detail)
        // A lambda, so the position is looked up again on each try; a refill of the list can move
        // the row.
        val pos = { (rv.adapter as AdapterDramaDetail).data.indexOfFirst { it.title == title } }
        tapUntilShown(act) { rv.findViewHolderForAdapterPosition(pos())?.itemView }
        TestEnv.waitFor { show(act)?.view != null }
        return show(act)!!
    }

    /** Taps the row until the player is added (a late refill of the list can rebind the row under the tap). */
    private fun tapUntilShown(act: ActivityHome, row: () -> View?) = DramaKit.waitFor {
        // Taps only while no player exists, so a retry never opens a second one; DramaKit.waitFor
        // moves a frame between tries, which lets the row lay out.
        if (show(act) == null) row()?.performClick()
        show(act) != null
    }

    private fun status(f: FragDramaShow) = f.v<TextView>(R.id.tv_drama_status).text.toString()

    /** Opens the episode panel and taps episode n (first page). */
    private fun tapEpisode(f: FragDramaShow, n: Int) {
        // Opens the episode panel; the 400 ms idle gives it time to attach its pages before the
        // rows are read.
        f.v<View>(R.id.v_bottom_holder).performClick()
        idle(400)
        val page = f.childFragmentManager.fragments.filterIsInstance<FragDramaEpisode>().first()
        // Adapter positions start at 0: episode 4 is position 3. The !! needs the row to be laid
        // out on the panel's first page.
        page.v<RecyclerView>(R.id.rv_drama_episode).findViewHolderForAdapterPosition(n - 1)!!.itemView.performClick()
        idle(400)
    }

    /** 我的 shows the server's balance; then back to the drama page. */
    private fun mineShowsTheServersBalance(act: ActivityHome, user: StubServer.User) {
        val tabs = act.findViewById<TabLayout>(R.id.tl_home)
        tabs.getTabAt(3)!!.select()
        // Tab 3 is the pager page tagged f3. Its balance arrives from the server, so the test
        // waits until the text equals the server's coins.
        val shown = { DramaKit.frag(act, "f3")?.view?.findViewById<TextView>(R.id.tv_coin_balance)?.text.toString() }
        DramaKit.waitFor { shown() == "${synchronized(DramaKit.server) { user.coins }}" }
        tabs.getTabAt(0)!!.select()
        idle(100)
    }

    @Test
    fun categoriesFillTabsAndGridPerCategory() {
        val (act, _) = launchHome(1)
        val page = dramaPage(act)
        val grid = page.v<RecyclerView>(R.id.rv_drama_detail).adapter as AdapterDramaDetail
        // The first category holds 4 dramas; selecting the third tab narrows the grid to ids 7102
        // and 7104.
        TestEnv.waitFor { grid.data.size == 4 }
        val tabs = listOf("推荐", "都市", "古装", "逆袭").map { DramaKit.textView(page.v(R.id.cl_category), it)!! }
        assertTrue(tabs[0].isSelected)
        tabs[2].performClick()
        TestEnv.waitFor { grid.data.map { it.id } == listOf(7102L, 7104L) }
        assertTrue(tabs[2].isSelected && !tabs[0].isSelected)
        // Pull-to-refresh only spins for 300 ms, as the code does it.
        val srl = page.v<SwipeRefreshLayout>(R.id.srl_drama)
        srl.isRefreshing = true
        // The listener is private, so reflection calls it as a pull gesture would.
        SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
            .get(srl).let { (it as SwipeRefreshLayout.OnRefreshListener).onRefresh() }
        idle(300)
        assertFalse(srl.isRefreshing)
        // The refresh keeps the selected category: the grid still holds its 2 items.
        assertEquals(2, grid.data.size)
    }

    @Test
    fun historyStripAndPageSplitTodayFromEarlier() {
        // An earlier watch of 凤鸣长安 (episode 3), dated before today.
        RuntimeEnvironment.getApplication().getSharedPreferences("dp_stub", Context.MODE_PRIVATE).edit()
            .putString("history", "[\"7102:3\"]").commit()
        SPFDramaEpisode.setDramaWatchDate(7102, "2020-01-01")
        val (act, _) = launchHome(1)
        DramaKit.framesByClock()
        val page = dramaPage(act)
        val strip = page.v<RecyclerView>(R.id.rv_drama_history).adapter as AdapterDramaHistory
        DramaKit.waitFor { strip.data.map { it.id } == listOf(7102L) }
        openFromGrid(act, "归来的总裁")
        // Opening another drama puts it in front of the strip.
        DramaKit.waitFor { strip.data.map { it.id } == listOf(7101L, 7102L) }
        act.onBackPressed()
        idle(100)
        assertNull(show(act))
        page.v<View>(R.id.ll_drama_more).performClick()
        idle(100)
        val detail = DramaKit.frag(act, FragDramaHistoryDetail::class.java.name) as FragDramaHistoryDetail
        val rv = detail.v<RecyclerView>(R.id.rv_drama_history_detail)
        val rows = (rv.adapter as AdapterDramaHistoryDetail).data
        // Rows with itemType 0 are date headers, so headers and titles alternate: today's header,
        // today's drama, the earlier header, the earlier drama.
        assertEquals(listOf("今天", "归来的总裁", "更早", "凤鸣长安"), rows.map { if (it.itemType == 0) it.dateDes else it.dpDrama.title })
        // Position 3 is the earlier drama, which opens again at its stored episode 3.
        tapUntilShown(act) { rv.findViewHolderForAdapterPosition(3)?.itemView }
        DramaKit.waitFor { show(act)?.view != null && status(show(act)!!) == "第3集 | 已完结" }
        // The first Back closes the player and the second closes the history page.
        act.onBackPressed()
        idle(100)
        assertNull(show(act))
        act.onBackPressed()
        idle(100)
        assertNull(DramaKit.frag(act, FragDramaHistoryDetail::class.java.name))
    }

    @Test
    fun playerPlaysEpisodesAndPausesUnderOverlay() {
        val (act, _) = launchHome(1)
        val f = openFromGrid(act, "归来的总裁")
        // A drama opened from the grid starts at episode 1.
        TestEnv.waitFor { status(f) == "第1集 | 已完结" }
        assertEquals("归来的总裁", f.v<TextView>(R.id.tv_drama_title).text.toString())
        tapEpisode(f, 3)
        assertEquals("第3集 | 已完结", status(f))
        // After the jump to episode 3, the pager holds 3 items.
        assertEquals(3, f.v<ViewPager2>(R.id.vp_drama_episode).adapter!!.itemCount)
        // 30 seconds of playback finish episode 3: the watch task counts 1 and the player moves on
        // to episode 4.
        idle(30_000)
        assertEquals(1, SPFTaskRecord.taskDramaWatch)
        assertEquals("第4集 | 已完结", status(f))
        val circle = f.v<LottieAnimationView>(R.id.lav_drama_circle)
        // Opening the cash page pauses the circle; the close afterwards leaves no FragCashV2 open
        // for settle().
        f.v<View>(R.id.rl_video_withdraw).performClick()
        idle(100)
        assertFalse(circle.isAnimating)
        idle(600)
        DramaKit.frag(act, FragCashV2::class.java.name)!!.v<View>(R.id.v_close_holder).performClick()
        idle(100)
    }

    @Test
    fun lockedEpisodeUnlocksTwoByRewardVideoOrFallsBackOnCancel() {
        val (act, user) = launchHome(1)
        val f = openFromGrid(act, "外卖小哥是首富")
        // Episodes 1–3 of this drama are open and episode 4 is locked, so tapping it brings up the
        // unlock popup instead of playing.
        TestEnv.waitFor { status(f).startsWith("第1集") }
        tapEpisode(f, 4)
        var pop = popup()!!
        assertEquals("外卖小哥是首富-第4集", pop.contentView.findViewById<TextView>(R.id.tv_title).text.toString())
        pop.contentView.findViewById<View>(R.id.iv_close).performClick()
        idle(100)
        // Closing the popup without a video falls back to the last open episode and leaves episode
        // 4 locked.
        assertEquals("第3集 | 未完结", status(f))
        assertTrue(SPFDramaEpisode.isEpisodeLock(7103, 4))

        tapEpisode(f, 4)
        pop = popup()!!
        val coins = user.coins
        // The 600 ms idle gets past the fast-click guard before the action button is tapped.
        idle(600)
        pop.contentView.findViewById<View>(R.id.tv_action).performClick()
        TestEnv.waitFor { popup()?.contentView?.findViewById<View>(R.id.iv_normal_get) != null }
        assertTrue(user.coins > coins)
        // One reward video unlocks two episodes, 4 and 5, credits coins, and adds 2 to the unlock
        // task counter.
        assertFalse(SPFDramaEpisode.isEpisodeLock(7103, 4) || SPFDramaEpisode.isEpisodeLock(7103, 5))
        assertEquals(2, SPFTaskRecord.taskDramaUnLock)
        idle(600)
        popup()!!.contentView.findViewById<View>(R.id.iv_normal_get).performClick()
        idle(100)
        assertEquals("第4集 | 未完结", status(f))
        tapEpisode(f, 5)
        assertEquals("第5集 | 未完结", status(f))
        // Episode 6 is still locked, so its own unlock popup shows.
        tapEpisode(f, 6)
        assertEquals("外卖小哥是首富-第6集", popup()!!.contentView.findViewById<TextView>(R.id.tv_title).text.toString())
    }

    @Test
    fun coinCircleClaimsEachLapEighthLapBigAndTapOpensTask() {
        val (act, user) = launchHome(1)
        DramaKit.framesByClock()
        val f = openFromGrid(act, "凤鸣长安")
        val circle = f.v<LottieAnimationView>(R.id.lav_drama_circle)
        // Robolectric cuts an endless ValueAnimator to one repeat; the circle laps on as on a device.
        circle.repeatCount = Int.MAX_VALUE
        val num = f.v<TextView>(R.id.tv_drama_circle_num)
        val plus = f.v<TextView>(R.id.tv_coin_num)
        val claims = { DramaKit.claims(user, "looping_short") }
        // Each lap takes 4 seconds. After lap n, the counter reads n/8, the server holds n claims
        // and +10 shows; laps 1 to 7 thus claim 70 coins.
        for (lap in 1..7) {
            idle(4_000)
            DramaKit.waitFor { num.text.toString() == "$lap/8" && claims() == lap && plus.text.toString() == "+10" }
        }
        // The eighth lap swaps in the big-prize animation before claiming, so only 7 claims exist
        // at first.
        idle(4_000)
        DramaKit.waitFor { num.text.toString() == "金蛋大奖" }
        val eight = f.v<LottieAnimationView>(R.id.lav_drama_circle_eight)
        assertTrue(eight.visibility == View.VISIBLE && circle.visibility == View.GONE)
        assertEquals(7, claims())
        // 2 seconds later, the eighth claim lands with +80, the counter resets to 0/8 and the
        // normal circle runs again.
        idle(2_000)
        DramaKit.waitFor { claims() == 8 && num.text.toString() == "0/8" }
        assertEquals("+80", plus.text.toString())
        assertTrue(eight.visibility == View.GONE && circle.visibility == View.VISIBLE && circle.isAnimating)
        val coins = synchronized(DramaKit.server) { user.coins }
        // The cash button's figure follows the server's balance after the claims.
        DramaKit.waitFor { f.v<TextView>(R.id.tv_cash_action_coin_num).text.toString() == "$coins" }
        // The cash page pauses the circle; closing it resumes the circle.
        f.v<View>(R.id.rl_video_withdraw).performClick()
        idle(600)
        assertFalse(circle.isAnimating)
        DramaKit.frag(act, FragCashV2::class.java.name)!!.v<View>(R.id.v_close_holder).performClick()
        idle(100)
        assertTrue(circle.isAnimating)
        // Tapping the circle closes the player and switches the home pager to item 2, the task
        // page.
        circle.performClick()
        idle(100)
        assertNull(show(act))
        assertEquals(2, act.findViewById<ViewPager2>(R.id.vp2_home).currentItem)
        assertTrue(DramaKit.frag(act, "f2") is FragTask)
    }

    @Test
    fun closingThePlayerDuringTheCoinFlightOrBeforeALapRewardArrivesLeavesTheAppRunning() {
        val (act, user) = launchHome(1)
        var f = openFromGrid(act, "归来的总裁")
        TestEnv.waitFor { status(f).startsWith("第1集") }
        // Episode 6 of this drama is locked, so the reward video flow from the previous test
        // repeats here.
        tapEpisode(f, 6)
        idle(600)
        popup()!!.contentView.findViewById<View>(R.id.tv_action).performClick()
        TestEnv.waitFor { popup()?.contentView?.findViewById<View>(R.id.iv_normal_get) != null }
        idle(600)
        popup()!!.contentView.findViewById<View>(R.id.iv_normal_get).performClick() // the coins fly
        DramaKit.textView(f.requireView(), "×")!!.performClick() // the player closes before they land
        // The coins have nowhere to land; after 3 seconds the player must be gone with the app
        // still running, and the Mine page must agree with the server.
        idle(3_000)
        assertNull(show(act))
        mineShowsTheServersBalance(act, user)

        DramaKit.framesByClock()
        f = openFromGrid(act, "凤鸣长安")
        val circle = f.v<LottieAnimationView>(R.id.lav_drama_circle)
        circle.repeatCount = Int.MAX_VALUE
        val claims = DramaKit.claims(user, "looping_short")
        synchronized(DramaKit.server) { // the lap's reward request waits at the server while the player closes
            idle(4_000)
            DramaKit.waitFor { f.v<TextView>(R.id.tv_drama_circle_num).text.toString() == "1/8" }
            circle.performClick()
            idle(100)
        }
        // Once the monitor is released the held request completes, so the lap's claim is counted
        // even though the player is gone.
        DramaKit.waitFor { DramaKit.claims(user, "looping_short") == claims + 1 }
        idle(1_000)
        assertNull(show(act))
        // The late answer reaches a closed player, and the activity must keep running.
        assertFalse(act.isFinishing)
        mineShowsTheServersBalance(act, user)
    }

    @Test
    fun dramaHomeWidgetEntersPlayer() {
        // Version 2 puts FragDramaHome on the first page; tapping a drama's title there opens the
        // player with that title.
        val (act, _) = launchHome(2)
        val home = DramaKit.frag(act, "f0") as FragDramaHome
        TestEnv.waitFor { home.view?.let { DramaKit.textView(it, "将军的小娇妻") } != null }
        DramaKit.textView(home.requireView(), "将军的小娇妻")!!.performClick()
        TestEnv.waitFor { show(act)?.view != null }
        TestEnv.waitFor { show(act)!!.v<TextView>(R.id.tv_drama_title).text.toString() == "将军的小娇妻" }
    }
}
