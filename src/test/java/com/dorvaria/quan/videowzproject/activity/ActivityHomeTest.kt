/*
 * Drives ActivityHome against the shared stub server through the tabs, the splash, full-screen
 * page commands, the upgrade popup and APK download, the permission hint and new-user reward, the
 * home box and the back button. Page commands go through the activity's VMFragOpera LiveData, and
 * popups are reached by name with HomeEnv.pop. The server's upgrade settings are shared state:
 * setup offers version 100001 and teardown restores the defaults, so tests that change them leave
 * nothing behind. Analytics events from ThinkingManager accumulate across tests, so checks filter
 * them by a start time or take the last one.
 */
package com.dorvaria.quan.videowzproject.activity

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.dorvaria.quan.videowzproject.TestEnv
import com.dorvaria.quan.videowzproject.activity.HomeEnv.find
import com.dorvaria.quan.videowzproject.activity.HomeEnv.idle
import com.dorvaria.quan.videowzproject.activity.HomeEnv.pop
import com.dorvaria.quan.videowzproject.adapter.AdapterTaskV2
import com.dorvaria.quan.videowzproject.fragment.FragAboutUs
import com.dorvaria.quan.videowzproject.fragment.FragCashV2
import com.dorvaria.quan.videowzproject.fragment.FragDramaShow
import com.dorvaria.quan.videowzproject.fragment.FragSplash
import com.dorvaria.quan.videowzproject.fragment.FragTask
import com.dorvaria.quan.videowzproject.fragment.friend.FragFriendActivity
import com.dorvaria.quan.videowzproject.spf.SPFAppConfig
import com.dorvaria.quan.videowzproject.vm.VMFragOpera
import com.google.android.material.tabs.TabLayout
import com.qq.analytics.ThinkingManager
import com.shortreel.android.wzjc.R
import java.io.File
import org.junit.After
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ActivityHomeTest {
    companion object {
        /**
         * Starts the shared stub server before the Application exists.
         */
        @BeforeClass @JvmStatic fun server() { TestEnv.server }
    }

    private val server get() = TestEnv.server

    @Before
    fun newerVersion() {
        // The failure test shows that 100000 counts as already current, so offering 100001 makes
        // an update available in every test.
        server.upgrade.version = 100001
    }

    @After
    fun restoreServer() {
        // Resets everything the tests change on the server: no forced update, version 100000, the
        // normal download path and the default APK bytes.
        server.upgrade.forceUpdate = false
        server.upgrade.version = 100000
        server.upgrade.filePath = server.base() + "/download/app-update.apk"
        server.apk = byteArrayOf(80, 75, 5, 6).copyOf(22)
    }

    /**
     * Reads a tab's label from its custom view; throws if the tab or its custom view is missing.
     */
    private fun ActivityHome.tabText(i: Int) =
        findViewById<TabLayout>(R.id.tl_home).getTabAt(i)!!.customView!!.findViewById<TextView>(R.id.tv_tab_home).text.toString()

    /** The package-installer intents started since the last call. */
    private fun ActivityHome.installs() = generateSequence { shadowOf(application).nextStartedActivity }
        .filter { it.action == Intent.ACTION_VIEW && it.type == "application/vnd.android.package-archive" }.toList()

    /**
     * Fragments are looked up with their class name as tag.
     */
    private fun ActivityHome.has(c: Class<*>) = supportFragmentManager.findFragmentByTag(c.name) != null

    private fun ActivityHome.command(cmd: String) {
        // postValue delivers on the main looper, so the idle lets the activity's observer act
        // before the caller asserts.
        ViewModelProvider(this)[VMFragOpera::class.java].fragOperaLiveData.postValue(cmd)
        idle(100)
    }

    @Test
    fun splashCoversHomeUntilDramaCategoriesArriveAndPagerHasFourTabs() {
        HomeEnv.login()
        val home = HomeEnv.open().get()
        // The four bottom tabs read drama, video, earn and mine.
        assertEquals(listOf("短剧", "视频", "赚钱", "我的"), (0..3).map { home.tabText(it) })
        // The splash leaves once the drama categories have loaded, with the loading progress at
        // 100.
        HomeEnv.waitFor { !home.has(FragSplash::class.java) }
        val progress = ViewModelProvider(home)[com.dorvaria.quan.videowzproject.vm.VMDPDrama::class.java].loadingLiveData.value
        assertEquals(100, progress)
    }

    @Test
    fun fullScreenCommandsShowAndCloseThePagesAndPauseTheDrama() {
        HomeEnv.login()
        val home = HomeEnv.open().get()
        HomeEnv.waitFor { !home.has(FragSplash::class.java) }
        // Waits for more than one row and for row 0's holder to be laid out before tapping it.
        HomeEnv.waitFor { (home.findViewById<RecyclerView>(R.id.rv_drama_detail)?.adapter?.itemCount ?: 0) > 1 }
        HomeEnv.waitFor { home.findViewById<RecyclerView>(R.id.rv_drama_detail).findViewHolderForAdapterPosition(0) != null }
        home.findViewById<RecyclerView>(R.id.rv_drama_detail).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        idle(1500)
        val show = home.supportFragmentManager.findFragmentByTag(FragDramaShow::class.java.name) as FragDramaShow
        // Re-read on every call, so each check sees the player's current first text; a text ending
        // in 暂停 is what the test takes as paused.
        val player = { show.childFragmentManager.fragments.first().requireView().findViewWithText() }
        assertFalse(player(), player().endsWith("暂停"))

        // Showing the cash page pauses the drama and hiding it resumes; the friend page pauses it
        // too.
        home.command("frag_show_cash_common")
        assertTrue(home.has(FragCashV2::class.java))
        assertTrue(player().endsWith("暂停"))
        home.command("frag_hide_cash")
        assertFalse(home.has(FragCashV2::class.java))
        assertFalse(player().endsWith("暂停"))

        home.command("frag_show_friend_activity")
        assertTrue(home.has(FragFriendActivity::class.java))
        assertTrue(player().endsWith("暂停"))
        home.command("frag_hide_friend_activity")
        assertFalse(home.has(FragFriendActivity::class.java))

        home.command("frag_show_about_us")
        assertTrue(home.has(FragAboutUs::class.java))
        home.command("frag_hide_about_us")
        assertFalse(home.has(FragAboutUs::class.java))

        // These hides also switch the pager: to item 2 after closing the drama, to item 0 after
        // closing cash.
        home.command("frag_hide_drama_with_open_task")
        assertFalse(home.has(FragDramaShow::class.java))
        assertEquals(2, home.findViewById<ViewPager2>(R.id.vp2_home).currentItem)
        home.command("frag_show_cash_common")
        home.command("frag_hide_cash_with_open_drama")
        assertFalse(home.has(FragCashV2::class.java))
        assertEquals(0, home.findViewById<ViewPager2>(R.id.vp2_home).currentItem)
    }

    /**
     * Follows only the first child at each level down to a TextView; a leaf that is neither throws
     * ClassCastException.
     */
    private fun View.findViewWithText(): String =
        if (this is TextView) text.toString()
        else (this as android.view.ViewGroup).getChildAt(0).findViewWithText()

    @Test
    fun dramaTabReadsTopOffTheGridTopAndReselectScrollsBack() {
        HomeEnv.login()
        val home = HomeEnv.open().get()
        HomeEnv.waitFor { (home.findViewById<RecyclerView>(R.id.rv_drama_detail)?.adapter?.itemCount ?: 0) > 1 }
        val rv = home.findViewById<RecyclerView>(R.id.rv_drama_detail)
        // Scrolled off the top, the drama tab's label reads 顶部 instead of 短剧.
        rv.scrollBy(0, 2000)
        idle(100)
        assertTrue(rv.canScrollVertically(-1))
        assertEquals("顶部", home.tabText(0))

        // Leaving the tab restores the normal label, and returning shows 顶部 again because the grid
        // keeps its position.
        home.findViewById<TabLayout>(R.id.tl_home).getTabAt(1)!!.select()
        idle(100)
        assertEquals("短剧", home.tabText(0))
        home.findViewById<TabLayout>(R.id.tl_home).getTabAt(0)!!.select()
        idle(100)
        assertEquals("顶部", home.tabText(0))
        // Reselecting the tab while off the top scrolls the grid back and restores 短剧.
        home.findViewById<TabLayout>(R.id.tl_home).getTabAt(0)!!.select()
        idle(100)
        assertFalse(home.findViewById<RecyclerView>(R.id.rv_drama_detail).canScrollVertically(-1))
        assertEquals("短剧", home.tabText(0))
    }

    @Test
    fun everyBottomTabVisitOfTheTaskPageIsTrackedFromTheBottomTab() {
        // Analytics events accumulate across tests, so only those at or after t0 count.
        val t0 = System.currentTimeMillis()
        HomeEnv.login()
        val home = HomeEnv.open().get()
        // Tabs 1, 2, 3, 2: the task page at index 2 is entered twice, and each entry is tracked
        // with from bottom_tab.
        for (tab in listOf(1, 2, 3, 2)) {
            home.findViewById<TabLayout>(R.id.tl_home).getTabAt(tab)!!.select()
            idle(100)
        }
        val froms = ThinkingManager.instance().events.filter { it.name == "view_task" && it.time >= t0 }.map { it.properties.getString("from") }
        assertEquals(listOf("bottom_tab", "bottom_tab"), froms)
    }

    @Test
    fun homeOffersTheOptionalUpgradeOnceADayAndDownloadsTheApk() {
        val t0 = System.currentTimeMillis()
        HomeEnv.login()
        // A 200_000-byte payload with varying content, so the byte comparison checks the real
        // download.
        server.apk = ByteArray(200_000) { it.toByte() }
        val home = HomeEnv.open(upgradeSeen = false).get()
        HomeEnv.waitFor { pop(home, "popUpgrade")?.isShowing == true }
        val up = pop(home, "popUpgrade")!!
        assertEquals(server.upgrade.title, up.find<TextView>(R.id.tv_title).text.toString())
        assertEquals("暂不更新", up.find<TextView>(R.id.tv_upgrade_cancel).text.toString())
        // Showing the upgrade sets the once-a-day flag.
        assertTrue(SPFAppConfig.isShowUpgradeWindowToday)

        up.find<View>(R.id.fl_download_apk).performClick()
        HomeEnv.waitFor { up.find<TextView>(R.id.tv_download).text == "立即安装" }
        // The file name carries the offered version, 100001 from the setup.
        val apk = File(home.filesDir, "AllenVersionPath/${home.packageName}_100001.apk")
        assertArrayEquals(server.apk, apk.readBytes())
        assertTrue(up.find<TextView>(R.id.tv_progress).text.endsWith("%"))
        // One install intent for that file; installs drains the started-activity queue, so later
        // calls see only newer intents.
        assertEquals(listOf(Uri.fromFile(apk)), home.installs().map { it.data })
        // 立即安装: the downloaded APK is installed again, with no second download
        val downloaded = server.apk
        // The server's APK is swapped for 10 bytes, so a second download would change the file.
        server.apk = ByteArray(10)
        up.find<View>(R.id.fl_download_apk).performClick()
        idle(100)
        assertEquals(listOf(Uri.fromFile(apk)), home.installs().map { it.data })
        assertArrayEquals(downloaded, apk.readBytes())
        // Declining this upgrade closes the popup and leaves home open.
        up.find<View>(R.id.tv_upgrade_cancel).performClick()
        assertFalse(up.isShowing)
        assertFalse(home.isFinishing)

        // the same day a second home start shows nothing more, while Mine's check still does
        val again = HomeEnv.open(upgradeSeen = null).get()
        // This explicit check stands for the Mine page; the tracked froms show home, then mime,
        // with nothing from the second home start.
        again.checkUpgradeConfig(true)
        HomeEnv.waitFor { pop(again, "popUpgrade")?.isShowing == true }
        val shown = ThinkingManager.instance().events.filter { it.name == "show_upgrade_window" && it.time >= t0 }.map { it.properties.getString("from") }
        assertEquals(listOf("home", "mime"), shown)
    }

    @Test
    fun forcedUpgradeIgnoresTheDailyFlagAndItsRefusalClosesHome() {
        HomeEnv.login()
        server.upgrade.forceUpdate = true
        val home = HomeEnv.open(upgradeSeen = true).get()
        HomeEnv.waitFor { pop(home, "popUpgrade")?.isShowing == true }
        val up = pop(home, "popUpgrade")!!
        // A forced update labels cancel 残忍拒绝 and ignores back, and refusing it finishes home.
        assertEquals("残忍拒绝", up.find<TextView>(R.id.tv_upgrade_cancel).text.toString())
        home.onBackPressed()
        assertTrue(up.isShowing)
        up.find<View>(R.id.tv_upgrade_cancel).performClick()
        assertTrue(home.isFinishing)
    }

    @Test
    fun failedDownloadOffersRetryAndNoNewerVersionOnlyToastsFromMine() {
        HomeEnv.login()
        // A path the server does not serve makes the download fail.
        server.upgrade.filePath = server.base() + "/download/missing.apk"
        val home = HomeEnv.open(upgradeSeen = false).get()
        HomeEnv.waitFor { pop(home, "popUpgrade")?.isShowing == true }
        val up = pop(home, "popUpgrade")!!
        up.find<View>(R.id.fl_download_apk).performClick()
        // On failure the button offers a retry, the action row stays visible and no install
        // starts.
        HomeEnv.waitFor { up.find<TextView>(R.id.tv_download).text == "下载失败,请重试" }
        assertEquals(View.VISIBLE, up.find<View>(R.id.ll_action).visibility)
        assertEquals(emptyList<Intent>(), home.installs())
        up.find<View>(R.id.tv_upgrade_cancel).performClick()

        // With the offered version equal to the current one, the silent check shows nothing and
        // the Mine check only toasts that the app is current.
        server.upgrade.version = 100000
        home.checkUpgradeConfig(false)
        home.checkUpgradeConfig(true)
        HomeEnv.waitFor { ShadowToast.getTextOfLatestToast() == "当前已是最新版本~" }
        assertFalse(up.isShowing)
    }

    @Test
    fun newUserGetsPermissionHintThenTheRewardTheServerCreditsOnce() {
        val user = HomeEnv.login()
        val home = HomeEnv.open().get()
        // Home asks for READ_PHONE_STATE behind a hint popup; granting closes the hint.
        HomeEnv.waitFor { shadowOf(home).lastRequestedPermission != null }
        assertTrue(pop(home, "popPermissionHint")!!.isShowing)
        val req = shadowOf(home).lastRequestedPermission
        assertEquals(Manifest.permission.READ_PHONE_STATE, req.requestedPermissions[0])
        home.onRequestPermissionsResult(req.requestCode, req.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        assertFalse(pop(home, "popPermissionHint")!!.isShowing)
        HomeEnv.waitFor { pop(home, "popNewUser")!!.isShowing }
        // The server has credited the new-user coins by the time the popup shows, before anything
        // is tapped.
        assertEquals(server.newUserCoins, user.coins)

        pop(home, "popNewUser")!!.find<View>(R.id.fl_action).performClick()
        // 900 ms lets the reward popup replace the new-user popup.
        idle(900)
        val reward = pop(home, "popNewUserReward")!!
        assertTrue(reward.isShowing)
        assertFalse(pop(home, "popNewUser")!!.isShowing)
        assertEquals("+${server.newUserCoins}", reward.find<TextView>(R.id.tv_reward_coin_num).text.toString())
        reward.find<View>(R.id.iv_action).performClick()
        assertFalse(reward.isShowing)
        // Closing the reward refreshes the account total to the credited coins.
        HomeEnv.waitFor { home.vmUserInfo.userAccountInfo.value?.coinTotal == server.newUserCoins }
    }

    @Test
    fun oldUserSeesNoRewardAndTheHintComesOncePerInstall() {
        val user = HomeEnv.login()
        user.newUserRewarded = true
        val home = HomeEnv.open().get()
        HomeEnv.waitFor { shadowOf(home).lastRequestedPermission != null }
        val req = shadowOf(home).lastRequestedPermission
        home.onRequestPermissionsResult(req.requestCode, req.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        HomeEnv.waitFor { home.vmUserInfo.userStatusLiveData.value != null }
        // An old user gets no new-user popup and no coins, even though the permission was denied
        // rather than granted.
        assertFalse(pop(home, "popNewUser")!!.isShowing)
        assertEquals(0, user.coins)

        // A second home in the same install neither requests the permission nor shows the hint.
        val again = HomeEnv.open().get()
        idle(1000)
        assertNull(shadowOf(again).lastRequestedPermission)
        assertFalse(pop(again, "popPermissionHint")!!.isShowing)
    }

    @Test
    fun homeBoxFromTheTaskPageLeadsToTheRewardVideo() {
        HomeEnv.login()
        val home = HomeEnv.open().get()
        home.findViewById<TabLayout>(R.id.tl_home).getTabAt(2)!!.select()
        idle(100)
        // ViewPager2's fragment adapter tags its fragments f plus the item id, so f2 is the task
        // page.
        val task = home.supportFragmentManager.findFragmentByTag("f2") as FragTask
        val rv = task.requireView().findViewById<RecyclerView>(R.id.rv_daily_task)
        val adapter = rv.adapter as AdapterTaskV2
        HomeEnv.waitFor { adapter.data.any { it.sceneCode == "homeBox_open" } }
        // Adapter positions include header rows, so the data index is shifted by the header count
        // before scrolling and tapping.
        val row = adapter.data.indexOfFirst { it.sceneCode == "homeBox_open" } + adapter.headerLayoutCount
        rv.scrollToPosition(row)
        idle(100)
        rv.findViewHolderForAdapterPosition(row)!!.itemView.performClick()
        val box = pop(home, "popBox")!!
        assertTrue(box.isShowing)
        idle()

        // Cancel closes the box; opening it again by scene code and taking the reward logs a
        // reward_trigger at position home_box.
        box.find<View>(R.id.tv_home_box_cancel).performClick()
        assertFalse(box.isShowing)
        home.actionByTaskSceneCode("homeBox_open")
        idle()
        box.find<View>(R.id.iv_home_box_get).performClick()
        val trigger = ThinkingManager.instance().events.last { it.name == "reward_trigger" }
        assertEquals("home_box", trigger.properties.getString("position"))
    }

    @Test
    fun backClosesTheBoxThenFullScreenPagesThenExitsOnTheSecondPress() {
        HomeEnv.login()
        val home = HomeEnv.open().get()
        home.actionByTaskSceneCode("homeBox_open")
        // Back first closes the box popup.
        home.onBackPressed()
        assertFalse(pop(home, "popBox")!!.isShowing)

        home.checkUpgradeConfig(true)
        HomeEnv.waitFor { pop(home, "popUpgrade")?.isShowing == true }
        // The upgrade popup ignores back and has to be cancelled with its button.
        home.onBackPressed()
        assertTrue(pop(home, "popUpgrade")!!.isShowing)
        pop(home, "popUpgrade")!!.find<View>(R.id.tv_upgrade_cancel).performClick()

        home.command("frag_show_about_us")
        // Back then closes a full-screen page without leaving home.
        home.onBackPressed()
        idle(100)
        assertFalse(home.has(FragAboutUs::class.java))
        assertFalse(home.isFinishing)

        // With nothing left to close, the first back only toasts and the second one finishes.
        home.onBackPressed()
        idle(100)
        assertEquals("连续按两次退出应用~", ShadowToast.getTextOfLatestToast())
        assertFalse(home.isFinishing)
        home.onBackPressed()
        assertTrue(home.isFinishing)
    }
}
