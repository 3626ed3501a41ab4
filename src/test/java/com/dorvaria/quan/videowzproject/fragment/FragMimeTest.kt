/*
 * Robolectric tests of the home screen's fourth tab, run against the stub server through HomeEnv
 * helpers. They check coin-to-money conversion at the server's rate, profile fields, the clipboard
 * copy, the activity or full-screen fragment each entry opens, the upgrade popup, and logout. The
 * tests change shared TestEnv.server fields (rate and upgrade version), and restoreRate puts them
 * back after every test so that later tests and other classes see 10000 and 100000 again.
 */
package com.dorvaria.quan.videowzproject.fragment

import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.dorvaria.quan.videowzproject.TestEnv
import com.dorvaria.quan.videowzproject.activity.ActivityHome
import com.dorvaria.quan.videowzproject.activity.ActivityStart
import com.dorvaria.quan.videowzproject.activity.ActivityWeb
import com.dorvaria.quan.videowzproject.activity.HomeEnv
import com.dorvaria.quan.videowzproject.activity.HomeEnv.idle
import com.dorvaria.quan.videowzproject.activity.HomeEnv.pop
import com.dorvaria.quan.videowzproject.fragment.friend.FragFriendActivity
import com.dorvaria.quan.videowzproject.spf.SPFAppConfig
import com.dorvaria.quan.videowzproject.spf.SPFNetAuth
import com.google.android.material.tabs.TabLayout
import com.shortreel.android.wzjc.R
import org.junit.After
import org.junit.BeforeClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class FragMimeTest {
    companion object {
        @BeforeClass @JvmStatic fun server() { TestEnv.server }
    }


    @After
    fun restoreRate() {
        // Other tests depend on the 10000-coins-per-yuan default, for example 5000 coins showing
        // as "0.5".
        TestEnv.server.rate = 10000
        // The upgrade check below raises this to 100001; restoring it stops that value leaking
        // into later tests.
        TestEnv.server.upgrade.version = 100000
    }

    /**
     * ViewPager2's FragmentStateAdapter tags each page "f" plus its item id, so "f3" is the page
     * selected here; idle(100) lets the pager attach it before the lookup.
     */
    private fun openMine(): Pair<ActivityHome, View> {
        val home = HomeEnv.open().get()
        home.findViewById<TabLayout>(R.id.tl_home).getTabAt(3)!!.select()
        idle(100)
        return home to home.supportFragmentManager.findFragmentByTag("f3")!!.requireView()
    }

    /**
     * Full-screen pages are added under their class name as tag, which is what this lookup relies
     * on.
     */
    private fun ActivityHome.has(c: Class<*>) = supportFragmentManager.findFragmentByTag(c.name) != null

    @Test
    fun mineShowsBalancesAtTheServersRateAvatarNicknameAndCopiesTheInviteCode() {
        val user = HomeEnv.login()
        user.coins = 12345
        // At 1000 coins per yuan, 12345 coins is 12.345, shown with two decimals as "12.34".
        TestEnv.server.rate = 1000
        val (home, mine) = openMine()
        HomeEnv.waitFor { mine.findViewById<TextView>(R.id.tv_nickname).text == user.nickname }
        HomeEnv.waitFor { home.vmUserInfo.userAccountInfo.value != null }
        assertEquals("12345", mine.findViewById<TextView>(R.id.tv_coin_balance).text.toString())
        assertEquals(1000, SPFAppConfig.coinExchangeCurrencyRatio)
        assertEquals("12.34", mine.findViewById<TextView>(R.id.tv_money_balance).text.toString())
        assertEquals("邀请码: ${user.id}", mine.findViewById<TextView>(R.id.tv_user_id).text.toString())
        HomeEnv.waitFor { mine.findViewById<ImageView>(R.id.siv_avatar).drawable != null }

        mine.findViewById<View>(R.id.tv_invite_code_copy).performClick()
        // The copy action leaves the id as the first item of the primary clip.
        val clip = (home.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!
        assertEquals(user.id.toString(), clip.getItemAt(0).text.toString())
    }

    @Test
    fun mineEntriesOpenTheirPagesAndLogoutReturnsToLogin() {
        HomeEnv.login()
        // Both values are stored before the page opens, so it reads them while it sets up.
        SPFAppConfig.qqGroupKey = "qqkey123"
        SPFAppConfig.qqGroupNumber = "123456"
        val (home, mine) = openMine()
        val app = shadowOf(home.application)
        assertEquals("官方QQ群：123456", mine.findViewById<TextView>(R.id.tv_qq_group).text.toString())
        mine.findViewById<View>(R.id.rl_contact_us).performClick()
        // The contact entry starts an intent whose data ends with the URL-encoded `k=qqkey123`
        // (%3D is "=").
        assertTrue(app.nextStartedActivity.dataString!!.endsWith("k%3Dqqkey123"))
        mine.findViewById<View>(R.id.rl_agreement).performClick()
        // nextStartedActivity removes each started intent in turn, so every click is checked
        // against its own intent.
        assertEquals("http://files.example/docs/user_agreement.html", app.nextStartedActivity.getStringExtra("url"))
        mine.findViewById<View>(R.id.rl_privacy).performClick()
        val privacy = app.nextStartedActivity
        assertEquals(ActivityWeb::class.java.name, privacy.component!!.className)
        assertEquals("http://files.example/docs/privacy_policy.html", privacy.getStringExtra("url"))

        mine.findViewById<View>(R.id.rl_about_us).performClick()
        idle(100)
        // About us opens as a full-screen fragment; the test closes it first with its close holder
        // and then with back, and both remove it.
        val about = home.supportFragmentManager.findFragmentByTag(FragAboutUs::class.java.name)!!
        assertEquals("版本号:V1.0.0", about.requireView().findViewById<TextView>(R.id.tv_version).text.toString())
        about.requireView().findViewById<View>(R.id.v_close_holder).performClick()
        idle(100)
        assertFalse(home.has(FragAboutUs::class.java))
        mine.findViewById<View>(R.id.rl_about_us).performClick()
        idle(100)
        home.onBackPressed()
        idle(100)
        assertFalse(home.has(FragAboutUs::class.java))

        mine.findViewById<View>(R.id.iv_share_friend_holder).performClick()
        idle(100)
        assertTrue(home.has(FragFriendActivity::class.java))
        // Removing the page directly leaves the activity clear for the next entry's click.
        home.removeFullScreenFrag(FragFriendActivity::class.java.name)
        mine.findViewById<View>(R.id.tv_mime_withdraw).performClick()
        idle(100)
        assertTrue(home.has(FragCashV2::class.java))
        home.removeFullScreenFrag(FragCashV2::class.java.name)

        // check upgrade: from Mine the optional window shows even after today's
        TestEnv.server.upgrade.version = 100001
        mine.findViewById<View>(R.id.rl_check_upgrade).performClick()
        // The popup is looked up under the name "popUpgrade"; once a newer version is known, the
        // Mine page also shows its upgrade flag.
        HomeEnv.waitFor { pop(home, "popUpgrade")?.isShowing == true }
        assertEquals(View.VISIBLE, mine.findViewById<View>(R.id.v_upgrade_flag).visibility)
        pop(home, "popUpgrade")!!.contentView.findViewById<View>(R.id.tv_upgrade_cancel).performClick()

        // Logout starts ActivityStart with isLogout set, clears the stored authorization and
        // finishes the home activity.
        mine.findViewById<View>(R.id.rl_logout).performClick()
        val start = app.nextStartedActivity
        assertEquals(ActivityStart::class.java.name, start.component!!.className)
        assertTrue(start.getBooleanExtra("isLogout", false))
        assertNull(SPFNetAuth.authorization)
        assertTrue(home.isFinishing)
    }
}
