/*
 * Robolectric tests of the withdrawal page, run against the stub server through MoneyEnv helpers.
 * Each test logs in a named user and sets that user's coins or withdrawal records on the server.
 * It then opens the page by posting an event to the home activity, taps views, and waits for
 * server state, popups or fragment removal. openCash returns only once the option list reaches an
 * expected row count, so that count shows which once-only or daily options the server still
 * offers.
 */
package com.dorvaria.quan.videowzproject.fragment

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.dorvaria.quan.videowzproject.TestEnv
import com.dorvaria.quan.videowzproject.activity.ActivityHome
import com.dorvaria.quan.videowzproject.adapter.AdapterWithdrawHistory
import com.dorvaria.quan.videowzproject.fragment.MoneyEnv.advance
import com.dorvaria.quan.videowzproject.fragment.MoneyEnv.pop
import com.dorvaria.quan.videowzproject.fragment.MoneyEnv.server
import com.dorvaria.quan.videowzproject.fragment.MoneyEnv.tap
import com.dorvaria.quan.videowzproject.spf.SPFNetAuth
import com.shortreel.android.wzjc.R
import com.shortreel.android.wzjc.server.StubServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FragCashV2Test {
    companion object {
        /**
         * Reading TestEnv.server is done only for its side effect: it makes sure the shared stub
         * server exists before any test in the class runs.
         */
        @BeforeClass @JvmStatic fun server() { TestEnv.server }
    }

    /**
     * The wait passes only when the options RecyclerView holds exactly `options` rows, so a caller
     * asserts which options are offered just by the number it passes: 4 for a fresh user, 3 once
     * the daily option is used up.
     */
    private fun openCash(home: ActivityHome, options: Int): FragCashV2 {
        MoneyEnv.post(home, "frag_show_cash_common")
        MoneyEnv.waitFor { MoneyEnv.frag<FragCashV2>(home)?.view?.findViewById<RecyclerView>(R.id.rl_withdraw)?.adapter?.itemCount == options }
        return MoneyEnv.frag<FragCashV2>(home)!!
    }

    private fun View.v(id: Int): View = findViewById(id)

    /**
     * Reads the holder straight from the RecyclerView, so the row must already be laid out; the !!
     * throws if position pos has no holder.
     */
    private fun FragCashV2.option(pos: Int) =
        requireView().findViewById<RecyclerView>(R.id.rl_withdraw).findViewHolderForAdapterPosition(pos)!!.itemView

    @Test
    fun withdrawShowsSuccessThenTheWithdrawBonus() {
        val u = MoneyEnv.login("cash_ok")
        u.coins = 5000
        val cash = openCash(MoneyEnv.home(), 4)
        // 5000 coins show as "0.5", which is 5000 / 10000 at the default ratio of 10000 coins per
        // yuan.
        MoneyEnv.waitFor { (cash.requireView().v(R.id.tv_balance_num) as TextView).text == "0.5" }
        // Once the options load, the spinner must be GONE; failedOptionsLoadStopsTheSpinner checks
        // the same thing on the failure path.
        assertEquals(View.GONE, cash.requireView().v(R.id.pb_withdraw_info).visibility)
        tap(cash.requireView().v(R.id.tv_cash_withdraw)) // option 0 (0.3 yuan, once per user) is preselected
        // The condition waits for both the server record and the popup, because either one alone
        // can come first.
        MoneyEnv.waitFor { u.withdrawCount == 1 && MoneyEnv.popup()?.isShowing == true }
        // The preselected option costs 3000 coins: 0.3 yuan × 10000 coins per yuan.
        assertEquals(3000, u.withdrawals[0].coins)
        assertTrue(u.coins < 2100) // 5000 - 3000 (the offscreen video page may add a few coins)
        // Using the once-per-user option shrinks the list from 4 to 3 rows in place, without
        // reopening the page.
        assertEquals(3, cash.requireView().findViewById<RecyclerView>(R.id.rl_withdraw).adapter!!.itemCount)
        tap(pop(R.id.tv_withdraw_confirm))
        // The state lambda only builds a diagnostic message for a timeout; it does not change the
        // condition.
        MoneyEnv.waitFor(state = { "pop=${MoneyEnv.popup()?.javaClass?.simpleName} ${MoneyEnv.popup()?.isShowing} claimed=${u.withdrawBonusClaimed} count=${u.withdrawCount}" }) {
            MoneyEnv.popup()?.contentView?.findViewById<View>(R.id.tv_withdraw_suc_coin_reward) != null
        }
        // The bonus is recorded under withdrawal number 1, the count reached above.
        assertTrue(u.withdrawBonusClaimed.contains(1))
        // 2000 is the balance left after the withdrawal (5000 - 3000), and the bonus must come on
        // top of it; >= allows for the few coins the video page may add.
        assertTrue(u.coins >= 2000 + server.withdrawBonusCoins)
    }

    @Test
    fun refusedWithdrawKeepsTheFakeSuccessAndHidesTheUsedOption() {
        val u = MoneyEnv.login("cash_refused")
        u.coins = 20000
        val home = MoneyEnv.home()
        val cash = openCash(home, 4)
        // This option costs 10000 coins, so 20000 would cover two attempts; the second check shows
        // the server accepts only one per day.
        tap(cash.option(1)) // 1 yuan, once a day
        tap(cash.requireView().v(R.id.tv_cash_withdraw))
        MoneyEnv.waitFor { u.withdrawCount == 1 }
        val first = MoneyEnv.popup()
        tap(cash.requireView().v(R.id.tv_cash_withdraw)) // today's time is used up: the server refuses
        // The identity check `!==` proves a new popup instance is shown even though the server
        // refused the second withdrawal.
        MoneyEnv.waitFor { MoneyEnv.popup() !== first && MoneyEnv.popup()!!.isShowing }
        assertEquals(1, u.withdrawCount)
        assertEquals(1, u.withdrawals.size)
        // 20000 - 10000 for the single accepted withdrawal; the refused attempt takes nothing.
        assertTrue(u.coins >= 10000)
        tap(cash.requireView().v(R.id.v_close_holder))
        // The close holder removes the fragment by the time tap returns, so no wait comes before
        // the null check.
        assertNull(MoneyEnv.frag<FragCashV2>(home))
        // Reopening with 3 shows that the used daily option stays hidden on a new page instance,
        // because the rows come from the server.
        openCash(home, 3) // the 1 yuan option is hidden until tomorrow
    }

    @Test
    fun failedOptionsLoadStopsTheSpinner() {
        MoneyEnv.login("cash_fail")
        val home = MoneyEnv.home()
        // With this authorization value the options request fails, so loading ends with no data.
        SPFNetAuth.setAuthorization("expired")
        MoneyEnv.post(home, "frag_show_cash_common")
        MoneyEnv.waitFor { MoneyEnv.frag<FragCashV2>(home)?.view?.findViewById<View>(R.id.pb_withdraw_info)?.visibility == View.GONE }
        // On failure the options container stays INVISIBLE, not GONE, while the spinner goes GONE.
        assertEquals(View.INVISIBLE, MoneyEnv.frag<FragCashV2>(home)!!.requireView().v(R.id.g_cash_container).visibility)
    }

    @Test
    fun historyPagesAndQaAndBackCloseChildPagesFirst() {
        val u = MoneyEnv.login("cash_history")
        // Twelve withdrawals of cash_1 are numbered 1..12 and spaced one minute apart, ending now
        // on today's server day. For example, times=1 is 11 minutes old and times=12 is current,
        // which makes the daily 1-yuan option count as used.
        for (i in 1..12) u.withdrawals.add(StubServer.Withdrawal().apply {
            userId = u.id; withdrawCode = "cash_1"; remark = "1.0元"; cashAmount = 1.0; times = i
            createTime = server.clock.millis() - (12 - i) * 60_000L; day = server.today()
        })
        // The history header shows this total as "12.0", matching 12 × 1.0.
        u.cashWithdraw = 12.0
        val home = MoneyEnv.home()
        val cash = openCash(home, 3) // the 1 yuan option is used up
        tap(cash.requireView().v(R.id.ll_withdraw_history))
        // The first page must hold at least 10 rows; `?: 0 >= 10` reads as `(… ?: 0) >= 10`,
        // because the elvis operator binds tighter than a comparison.
        MoneyEnv.waitFor { MoneyEnv.frag<FragWithdrawHistory>(home)?.view?.findViewById<RecyclerView>(R.id.rv_withdraw_history)?.adapter?.itemCount ?: 0 >= 10 }
        val history = MoneyEnv.frag<FragWithdrawHistory>(home)!!
        val adapter = history.requireView().findViewById<RecyclerView>(R.id.rv_withdraw_history).adapter as AdapterWithdrawHistory
        assertEquals(12, adapter.data[0].times) // newest first
        // Calls the load-more trigger directly, since nothing scrolls the list in this test.
        adapter.loadMoreModule.loadMoreToLoading() // what scrolling to the end does
        // The second page adds the remaining 2 rows, leaving the oldest (times 1) last.
        MoneyEnv.waitFor { adapter.data.size == 12 }
        assertEquals(1, adapter.data.last().times)
        assertEquals("12.0", (history.requireView().v(R.id.tv_balance_num) as TextView).text)
        // Each back press closes one level in order: the history page, then the QA child page,
        // then the cash page itself.
        home.onBackPressed()
        MoneyEnv.idle()
        assertNull(MoneyEnv.frag<FragWithdrawHistory>(home))
        tap(cash.requireView().v(R.id.ll_qa))
        // QA is added to the cash page's own childFragmentManager under its class name, not to the
        // activity's manager.
        assertTrue(cash.childFragmentManager.findFragmentByTag(FragQA::class.java.name) != null)
        home.onBackPressed()
        MoneyEnv.idle()
        assertNull(cash.childFragmentManager.findFragmentByTag(FragQA::class.java.name))
        home.onBackPressed()
        MoneyEnv.idle()
        assertNull(MoneyEnv.frag<FragCashV2>(home))
    }

    @Test
    fun shortBalanceAndEmptyHistoryOpenTheDramaPage() {
        MoneyEnv.login("cash_empty")
        val home = MoneyEnv.home()
        var cash = openCash(home, 4)
        // A fresh user with no coins shows "0.0".
        MoneyEnv.waitFor { (cash.requireView().v(R.id.tv_balance_num) as TextView).text == "0.0" }
        tap(cash.requireView().v(R.id.tv_cash_withdraw))
        // The insufficient-balance popup is recognised by its close button.
        MoneyEnv.waitFor { MoneyEnv.popup()?.contentView?.findViewById<View>(R.id.iv_balance_insufficient_close) != null }
        // The popup's action closes the cash page and switches the home pager to item 0.
        tap(pop(R.id.tv_action))
        assertNull(MoneyEnv.frag<FragCashV2>(home))
        assertEquals(0, home.findViewById<ViewPager2>(R.id.vp2_home).currentItem)
        cash = openCash(home, 4)
        tap(cash.requireView().v(R.id.ll_withdraw_history))
        // With no withdrawals on record, the history page shows its empty layout.
        MoneyEnv.waitFor { MoneyEnv.frag<FragWithdrawHistory>(home)?.view?.findViewById<View>(R.id.ll_history_empty)?.visibility == View.VISIBLE }
        // Tapping the empty-state image closes both the history page and the cash page.
        tap(MoneyEnv.frag<FragWithdrawHistory>(home)!!.requireView().v(R.id.iv_cash_history_empty))
        assertNull(MoneyEnv.frag<FragWithdrawHistory>(home))
        assertNull(MoneyEnv.frag<FragCashV2>(home))
    }
}
