package com.dorvaria.quan.videowzproject.activity

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.PopupWindow
import com.dorvaria.quan.videowzproject.TestEnv
import com.dorvaria.quan.videowzproject.base.AppBase
import com.dorvaria.quan.videowzproject.net.UtilFastClickAbort
import com.dorvaria.quan.videowzproject.spf.CommonConfig
import com.dorvaria.quan.videowzproject.spf.SPFAppConfig
import com.dorvaria.quan.videowzproject.spf.SPFNetAuth
import com.dorvaria.quan.videowzproject.spf.SPFUserData
import com.google.android.material.tabs.TabLayout
import com.shortreel.android.wzjc.R
import com.shortreel.android.wzjc.server.StubServer
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowChoreographer

/** Home as the app opens it after consent and a WeChat login (played against the server's /login). */
object HomeEnv {
    /**
     * The counter plus nanoTime keeps every login code, and so every server user, distinct within
     * the run.
     */
    private var codes = 0

    /** Logs a fresh server user in, as ActivityStart stores it. */
    fun login(): StubServer.User {
        val code = "home${System.nanoTime()}_${codes++}"
        val c = URL("${TestEnv.server.base()}/login?code=$code").openConnection() as HttpURLConnection
        c.requestMethod = "POST"
        // A failed login stops the test right here, rather than later with an empty token.
        check(c.responseCode == 200)
        // a fresh install: the SPF objects keep their preferences object (and values) from test to test
        SPFAppConfig.requestIMEIPermission = false
        // The key is stored before the token, the same order the app uses.
        SPFNetAuth.authKey = c.getHeaderField("st")
        SPFNetAuth.setAuthorization(c.getHeaderField("tk"))
        return TestEnv.server.userByOpenId("wx_$code").also { SPFUserData.uId = it.id.toString() }
    }

    /**
     * upgradeSeen: today's optional upgrade window already shown (so it stays out of the way); null: as stored.
     * intent: the one the app started the home with.
     */
    fun open(upgradeSeen: Boolean? = true, intent: Intent? = null): ActivityController<ActivityHome> {
        TestEnv.server
        // Waits for the start's config request to land. Since this field is set last, all the
        // others are in place too.
        waitFor { SPFAppConfig.showDPDramaVersion == TestEnv.server.config.showDPDramaVersion } // set last by the start's config
        upgradeSeen?.let { SPFAppConfig.isShowUpgradeWindowToday = it }
        CommonConfig.agreeProtocol = true
        // frames only as the clock moves, so endless (breathing, Lottie) animations don't hold idle() forever
        ShadowChoreographer.setPaused(true)
        // the clock restarts with each test, the fast-click guard (a static object) does not
        UtilFastClickAbort::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(UtilFastClickAbort, 0L)
        (RuntimeEnvironment.getApplication() as AppBase).initThirdSDK()
        val c = Robolectric.buildActivity(ActivityHome::class.java, intent).setup()
        // Home is ready once its four tabs are in.
        waitFor { c.get().findViewById<TabLayout>(R.id.tl_home).tabCount == 4 }
        return c
    }

    /** TestEnv.waitFor that also moves the clock a frame a turn, so layout, posts and animations go on. */
    fun waitFor(timeoutMs: Long = 10000, condition: () -> Boolean) {
        // The timeout runs on wall-clock time, while each turn moves the looper's clock by 16 ms.
        val end = System.currentTimeMillis() + timeoutMs
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "condition not met in $timeoutMs ms" }
            idle(16)
            // The sleep gives background threads, such as the server's, time to answer.
            Thread.sleep(5)
        }
    }

    /** Moves the clock a frame at a time (past the fast-click guard by default). */
    fun idle(ms: Long = 600) {
        var left = ms
        // The clock moves in steps of at most 16 ms. For 600 ms that is 37 steps of 16 and one of
        // 8.
        while (left > 0) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(minOf(16L, left))).also { left -= 16 }
    }

    /** A popup field of ActivityHome (plain or lazy). */
    fun pop(a: ActivityHome, name: String): PopupWindow? {
        // A lazy property's backing field is named "<name>$delegate" and holds the Lazy. Reading
        // value creates the popup if it does not exist yet.
        val f = ActivityHome::class.java.declaredFields.first { it.name == name || it.name == "$name\$delegate" }
        f.isAccessible = true
        val v = f.get(a)
        return (if (v is Lazy<*>) v.value else v) as PopupWindow?
    }

    fun <T : View> PopupWindow.find(id: Int): T = contentView.findViewById(id)
}
