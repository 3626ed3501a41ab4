/*
 * Checks event reporting, the device id and attribution through the ThinkingManager instance, the
 * stub server and Robolectric. Each test instance records the last event present when it is
 * created, and events() returns only what came after it, so events from earlier tests are ignored.
 * Tests log in with a fresh open id and build ActivityHome with the protocol agreed. SPFKeyEvent
 * and SPFNetAuth are cleared before each test, and agreement is reset after it.
 */
package com.dorvaria.quan.videowzproject.utils

import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.WindowManagerGlobal
import com.appsflyer.AppsFlyerLib
import com.dorvaria.quan.videowzproject.TestEnv
import com.dorvaria.quan.videowzproject.activity.ActivityHome
import com.dorvaria.quan.videowzproject.base.AppBase
import com.dorvaria.quan.videowzproject.net.ApiPresent
import com.dorvaria.quan.videowzproject.net.IActionListener
import com.dorvaria.quan.videowzproject.net.UtilFastClickAbort
import com.dorvaria.quan.videowzproject.spf.CommonConfig
import com.dorvaria.quan.videowzproject.spf.SPFKeyEvent
import com.dorvaria.quan.videowzproject.spf.SPFNetAuth
import com.google.android.material.tabs.TabLayout
import com.qq.analytics.ThinkingManager
import com.shortreel.android.wzjc.R
import com.shortreel.android.wzjc.server.StubServer
import lib.device.id.util.DeviceIdUtil
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class AnalyticsTest {
    companion object {
        @BeforeClass @JvmStatic fun server() { TestEnv.server }
    }

    private val app get() = RuntimeEnvironment.getApplication() as AppBase
    /**
     * Captured once per test, since JUnit creates a new instance per test method. With no events
     * yet it is null; indexOf(null) is then -1, so events() starts at index 0.
     */
    private val mark = ThinkingManager.instance().events.lastOrNull()

    private fun events() = ThinkingManager.instance().events.let { it.subList(it.indexOf(mark) + 1, it.size) }
    /**
     * The properties of the newest matching event after mark, as text; last throws
     * NoSuchElementException when there is none.
     */
    private fun event(name: String) = events().last { it.name == name }.properties.toString()
    /**
     * Advances the looper clock by s seconds and runs what came due; s = 0 runs only what is
     * already due.
     */
    private fun idle(s: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(s))

    // SPF objects keep their preferences across tests
    @Before fun clear() = listOf(SPFKeyEvent, SPFNetAuth).forEach { it.clear() }

    @After fun reset() { CommonConfig.agreeProtocol = false }

    private fun login(): StubServer.User {
        // nanoTime gives each call a new open id, so no server user is shared between tests.
        val code = "an${System.nanoTime()}"
        ApiPresent(object : IActionListener.ViewAction { override fun showView(type: String, data: Any) {} }).wechatLogIn(code)
        // the login stores the key, then the token: wait for the token
        TestEnv.waitFor { TestEnv.server.userByOpenId("wx_$code")?.token.let { it != null && it == SPFNetAuth.authorization } }
        return TestEnv.server.userByOpenId("wx_$code")!!
    }

    private fun home(): ActivityHome {
        // Set before the activity is built; reset() clears it after each test.
        CommonConfig.agreeProtocol = true
        return Robolectric.buildActivity(ActivityHome::class.java).setup().get().also { idle() }
    }

    @Test
    fun screenActionsAreRecordedWithTheirProperties() {
        val user = login()
        val home = home()
        home.actionByTaskSceneCode("homeBox_open")
        // Zeroes UtilFastClickAbort's last click time, so the close click below is not treated as
        // too fast after the home box opened.
        UtilFastClickAbort::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, 0)
        // Searches every window root, not just the activity's, for the cancel button; single()
        // fails unless exactly one window has it.
        WindowManagerGlobal.getInstance().let { wm -> wm.viewRootNames.mapNotNull { wm.getRootView(it).findViewById<View>(R.id.tv_home_box_cancel) } }
            .single().performClick()
        val names = events().map { it.name }
        assertTrue(names.containsAll(listOf("view_page_home", "user_alive", "click_home_box", "view_window_home_box")))
        assertEquals("""{"from":"task_item"}""", event("click_window_home_box_close"))
        assertEquals("""{"position":"home_box","error_code":505}""", event("reward_error"))

        home.findViewById<TabLayout>(R.id.tl_home).getTabAt(3)!!.select()
        // Selecting tab 3 is expected to set the user property mmo_user_id to the logged-in user's
        // id.
        TestEnv.waitFor { ThinkingManager.instance().userProperties["mmo_user_id"] == user.id.toString() }
    }

    @Test
    fun keyEventIsSentOncePerInstall() {
        // Two activity launches in one test must record the home key event once. SPFKeyEvent,
        // cleared in clear(), then marks it as reported.
        home()
        home()
        assertEquals(1, events().count { it.name == "home" })
        assertTrue(SPFKeyEvent.keyEventReported("home"))
    }

    @Test
    fun deviceIdIsStableAndSentAsDvOnEveryRequest() {
        // Read twice to check that it is non-empty and the same on each call.
        val id = DeviceIdUtil.getAndroidID(app)
        assertTrue(id.isNotEmpty())
        assertEquals(id, DeviceIdUtil.getAndroidID(app))
        val user = login()
        assertEquals(id, user.dv)
        // Cleared so the wait below passes only on a request sent after home() starts.
        TestEnv.server.lastDv = null
        home()
        TestEnv.waitFor { TestEnv.server.lastDv != null }
        assertEquals(id, TestEnv.server.lastDv)
        // Writing a new ANDROID_ID changes what getAndroidID returns, so the id is read from
        // Settings on each call.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718")
        assertEquals("a1b2c3d4e5f60718", DeviceIdUtil.getAndroidID(app))
    }

    @Test
    fun attributionIdIsSavedOnTheUserThreeSecondsAfterSdkInit() {
        val user = login()
        // Runs SDK init directly. After 2 s of looper time the attribution id must still be empty;
        // after the third second it must be saved as the AppsFlyer UID with the type appflyer.
        app.initThirdSDK()
        idle(2)
        assertEquals("", user.adid)
        idle(1)
        TestEnv.waitFor { user.adid.isNotEmpty() }
        assertEquals(AppsFlyerLib.getInstance().getAppsFlyerUID(app), user.adid)
        assertEquals("appflyer", user.attributionType)
    }
}
