/*
 * Robolectric tests of the home screen's third tab, run against the stub server through MoneyEnv.
 * They cover sign-in when the page resumes, the sign-in calendar, daily task rows with
 * reward-video doubling, and header buttons that lead to the cash page or the drama tab.
 * MoneyEnv.withClock moves the server day so streak rules can be tested without real waiting.
 * row(pos) reads adapter position pos + 1, so position 0 is not a task row, and openTaskPage
 * therefore waits for more than one item.
 */
package com.dorvaria.quan.videowzproject.fragment

import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.dorvaria.quan.videowzproject.TestEnv
import com.dorvaria.quan.videowzproject.activity.ActivityHome
import com.dorvaria.quan.videowzproject.ad.AdLocalManager
import com.dorvaria.quan.videowzproject.fragment.MoneyEnv.advance
import com.dorvaria.quan.videowzproject.fragment.MoneyEnv.pop
import com.dorvaria.quan.videowzproject.fragment.MoneyEnv.server
import com.dorvaria.quan.videowzproject.fragment.MoneyEnv.tap
import com.dorvaria.quan.videowzproject.spf.SPFTaskRecord
import com.dorvaria.quan.videowzproject.vm.VMFixedScene
import com.google.android.material.tabs.TabLayout
import com.qq.ads.AdsControl
import com.shortreel.android.wzjc.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FragTaskTest {
    companion object {
        @BeforeClass @JvmStatic fun server() { TestEnv.server }
    }

    private fun openTaskPage(home: ActivityHome): FragTask {
        home.findViewById<TabLayout>(R.id.tl_home).getTabAt(2)!!.select()
        MoneyEnv.idle()
        MoneyEnv.waitFor { MoneyEnv.frag<FragTask>(home)?.view?.findViewById<RecyclerView>(R.id.rv_daily_task)?.adapter?.itemCount ?: 0 > 1 }
        return MoneyEnv.frag<FragTask>(home)!!
    }

    private fun FragTask.row(pos: Int): View {
        val rv = requireView().findViewById<RecyclerView>(R.id.rv_daily_task)
        // Scrolling first lays the target row out; without it, findViewHolderForAdapterPosition
        // can return null and the !! throws. advance(100) gives the layout time to run.
        rv.scrollToPosition(pos + 1)
        MoneyEnv.advance(100)
        return rv.findViewHolderForAdapterPosition(pos + 1)!!.itemView
    }

    /**
     * Sign-in cells are zero-based: day 1 is at position 0.
     */
    private fun FragTask.signCell(day: Int): View =
        requireView().findViewById<RecyclerView>(R.id.rv_sign).findViewHolderForAdapterPosition(day - 1)!!.itemView

    private fun FragTask.text(id: Int) = requireView().findViewById<TextView>(id).text.toString()

    @Test
    fun signsInOnResumeShowsRewardAndRefreshesBalance() {
        val u = MoneyEnv.login("task_auto")
        val task = openTaskPage(MoneyEnv.home())
        // No tap is needed: opening the page signs in by itself, raising signTimes to 1 and
        // showing the reward popup.
        MoneyEnv.waitFor { u.signTimes == 1 && MoneyEnv.popup()?.isShowing == true }
        assertEquals("+100", pop<TextView>(R.id.tv_sign_suc_reward).text.toString())
        assertTrue(task.text(R.id.tv_sign).startsWith("已连续签到1天"))
        tap(pop(R.id.iv_normal_get))
        advance(5000) // coin burst and fly animation, then the account refresh
        // the account shows the credited coins
        val boom = task.requireView().findViewById<com.airbnb.lottie.LottieAnimationView>(R.id.coin_boom)
        // The state lambda only builds a diagnostic message for a timeout.
        MoneyEnv.waitFor(state = { "coin=${task.text(R.id.tv_coin_num)} boom=${boom.visibility} ${boom.isAnimating} ${boom.progress} ${boom.composition} server=${u.coins}" }) {
            task.text(R.id.tv_coin_num).toIntOrNull() ?: 0 >= 100
        }
        // 100 coins at 10000 per yuan is 0.01, so the cash text starts with "0.0".
        assertTrue(task.text(R.id.tv_cash_num).startsWith("0.0"))
    }

    @Test
    fun manualSignTakesOnlyTheNextDayAndStreakFollowsServerDays() {
        val u = MoneyEnv.login("task_manual")
        val task = openTaskPage(MoneyEnv.home())
        MoneyEnv.waitFor { u.signTimes == 1 && MoneyEnv.popup()?.isShowing == true }
        tap(pop(R.id.iv_normal_get))
        // Day 1 is already claimed, so this only shows a toast.
        tap(task.signCell(1))
        MoneyEnv.waitFor { MoneyEnv.toast() == "已领奖" }
        // Day 3 is ahead of the streak and is refused with a toast about the days still needed.
        tap(task.signCell(3))
        MoneyEnv.waitFor { MoneyEnv.toast() == "连续签到3天可领奖~" }
        // Day 2 on the same server day is also refused; signTimes stays at 1.
        tap(task.signCell(2)) // same server day: refused, nothing credited
        advance(1000)
        assertEquals(1, u.signTimes)
        // withClock(1) moves the server one day on, so day 2 is accepted and pays 200.
        MoneyEnv.withClock(1) {
            tap(task.signCell(2))
            MoneyEnv.waitFor { u.signTimes == 2 && pop<TextView>(R.id.tv_sign_suc_reward).text == "+200" }
        }
        // two days without signing: the streak starts again
        MoneyEnv.withClock(4) {
            // No resume happens here, so the sign-in day is fetched directly. The last sign-in was
            // on day 1 and the clock is now at day 4, a gap of two days, so the streak drops to 0.
            task.vmUserInfo!!.getUserSignDay()
            MoneyEnv.waitFor { task.text(R.id.tv_sign).startsWith("已连续签到0天") }
        }
    }

    @Test
    fun dailyTaskClaimsOnceAndDoublesWithARewardVideo() {
        val u = MoneyEnv.login("task_claim")
        // Marking today as signed keeps the automatic sign-in popup from appearing over the task
        // popups.
        u.lastSignDay = server.today(); u.signTimes = 1
        // Three box openings make the homeBox_open row claimable, as the tap below expects.
        SPFTaskRecord.taskHomeBoxOpen = 3
        val home = MoneyEnv.home()
        AdsControl.instance().loadRewardVideo(home)
        val task = openTaskPage(home)
        MoneyEnv.waitFor { AdLocalManager.hasRewardVideo(home) }
        tap(task.row(2)) // homeBox_open, 去领奖
        MoneyEnv.waitFor { server.daily(u, "task:homeBox_open") == 1 && MoneyEnv.popup()?.isShowing == true }
        assertTrue(SPFTaskRecord.taskHomeBoxOpenRewardGet)
        assertEquals("可连续翻倍1次", pop<TextView>(R.id.tv_desc).text.toString())
        tap(pop(R.id.iv_task_double))
        // The doubled reward is the 300 base plus the ad's coins, paid after one reward video.
        MoneyEnv.waitFor { u.adCount == 1 && pop<TextView>(R.id.tv_sign_suc_reward).text == "+${300 + u.lastAdCoins}" }
        assertEquals(View.VISIBLE, pop<View>(R.id.iv_normal_get).visibility)
        tap(pop(R.id.iv_normal_get))
        tap(task.row(2))
        // A second tap on the same row only shows the already-claimed toast.
        MoneyEnv.waitFor { MoneyEnv.toast() == "今日奖励已领取，明日再来哦~" }
        // the server pays each daily scene once a day
        var again = -1
        // A direct call to the view model for the same scene must not pay: after 1 s `again` is
        // still -1.
        ViewModelProvider(home)[VMFixedScene::class.java].getFixedSceneReward("homeBox_open", 3) { again = it }
        advance(1000)
        assertEquals(-1, again)
        // The first video was used by the doubling, so another one is loaded for the video_once
        // row.
        AdsControl.instance().loadRewardVideo(home)
        MoneyEnv.waitFor { AdLocalManager.hasRewardVideo(home) }
        tap(task.row(0)) // video_once: a reward video pays the ad's coins, no doubling
        MoneyEnv.waitFor { SPFTaskRecord.taskVideoOnceNum == 1 && u.adCount == 2 }
        assertEquals("+${u.lastAdCoins}", pop<TextView>(R.id.tv_sign_suc_reward).text.toString())
    }

    @Test
    fun otherRowsAndHeaderButtons() {
        val u = MoneyEnv.login("task_rows")
        // 12345 coins at 10000 per yuan is 1.2345, so the cash text starts with "1.2".
        u.lastSignDay = server.today(); u.signTimes = 1; u.coins = 12345
        val home = MoneyEnv.home()
        val task = openTaskPage(home)
        MoneyEnv.waitFor { task.text(R.id.tv_coin_num).toIntOrNull() ?: 0 >= 12345 }
        assertTrue(task.text(R.id.tv_cash_num).startsWith("1.2"))
        tap(task.row(1)) // video_period, 进行中
        // The in-progress row answers with a toast giving the number of ads still needed, 5 here.
        MoneyEnv.waitFor { MoneyEnv.toast() == "再看5个广告可领奖" }
        tap(task.row(4)) // drama_watch, 去完成
        // The drama row switches the home pager to item 0.
        assertEquals(0, home.findViewById<ViewPager2>(R.id.vp2_home).currentItem)
        // The drama tap left the task tab, so openTaskPage selects tab 2 again before the withdraw
        // button is tapped.
        tap(openTaskPage(home).requireView().findViewById(R.id.tv_task_withdraw))
        assertTrue(MoneyEnv.frag<FragCashV2>(home) != null)
    }
}
