/*
 * Drives the app under Robolectric for the money tests. login runs the real WeChat login call
 * against the shared stub server, waits for its token, then resets the preference and click-guard
 * state that carries over between tests. home waits for the start-up config and builds
 * ActivityHome, and post, tap and frag then steer its fragments. All waiting goes through waitFor,
 * advance and idle: these step Robolectric's clock in 20 ms slices and run a bounded number of
 * main-looper tasks per slice. withClock shifts only the server's clock.
 */
package com.dorvaria.quan.videowzproject.fragment

import android.os.Looper
import android.view.View
import android.widget.PopupWindow
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.dorvaria.quan.videowzproject.TestEnv
import com.dorvaria.quan.videowzproject.activity.ActivityHome
import com.dorvaria.quan.videowzproject.net.ApiPresent
import com.dorvaria.quan.videowzproject.net.IActionListener
import com.dorvaria.quan.videowzproject.net.UtilFastClickAbort
import com.dorvaria.quan.videowzproject.spf.CommonConfig
import com.dorvaria.quan.videowzproject.spf.SPFAppConfig
import com.dorvaria.quan.videowzproject.spf.SPFNetAuth
import com.dorvaria.quan.videowzproject.spf.SPFTaskRecord
import com.dorvaria.quan.videowzproject.spf.SPFUserData
import com.dorvaria.quan.videowzproject.vm.VMFragOpera
import com.shortreel.android.wzjc.server.StubServer
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSystemClock
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** Login against the replacement server and the home screen, shared by the task, cash and friend tests. */
object MoneyEnv {
    /**
     * A getter, so each read goes to TestEnv.server at that moment instead of capturing it once.
     */
    val server get() = TestEnv.server

    fun login(code: String): StubServer.User {
        CommonConfig.agreeProtocol = true
        ApiPresent(object : IActionListener.ViewAction {
            override fun showView(type: String, data: Any) {}
        }).wechatLogIn(code)
        // the SPF objects keep their preferences between tests of a class: wait for this login's token
        waitFor { server.userByOpenId("wx_$code")?.token.let { it != null && it == SPFNetAuth.authorization } }
        // The waitFor above returns only once this open id maps to a user with the stored token,
        // so u is set when read below.
        val u = server.userByOpenId("wx_$code")
        SPFTaskRecord.clearRecord()
        // the click guard keeps the previous test's clock, which starts again from zero
        UtilFastClickAbort::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, 0L)
        // Cleared so the daily contribution popup counts as not yet shown; FriendTest expects it
        // to turn true once that popup appears.
        SPFAppConfig.showFriendContributePopToday = false
        SPFAppConfig.requestIMEIPermission = true
        // Copies the stub user's id, open id, nickname and avatar into SPFUserData for the screens
        // that read them.
        SPFUserData.uId = u.id.toString()
        SPFUserData.openId = u.openId
        SPFUserData.userNickName = u.nickname
        SPFUserData.userAvatar = u.headImgUrl
        return u
    }

    fun home(): ActivityHome {
        waitFor { SPFAppConfig.showDPDramaVersion == server.config.showDPDramaVersion } // set last by the start's config
        return Robolectric.buildActivity(ActivityHome::class.java).setup().get().also { idle() }
    }

    fun post(home: ActivityHome, command: String) {
        // Posts to the activity-scoped VMFragOpera, the same instance ViewModelProvider(home)
        // gives any observer in the activity. postValue only queues the change on the main looper,
        // so idle() is what delivers it.
        ViewModelProvider(home)[VMFragOpera::class.java].fragOperaLiveData.postValue(command)
        idle()
    }

    private val looper get() = shadowOf(Looper.getMainLooper())

    /** Bounded idling: an endless view animation (the friend page's ticker) would keep idle() running forever. */
    fun idle(max: Int = 200) {
        // Runs one task at a time and stops when the looper is idle or after max tasks, whichever
        // comes first. A looper that keeps posting work therefore returns after 200 tasks.
        repeat(max) { if (looper.isIdle) return; looper.runOneTask() }
    }

    fun waitFor(timeoutMs: Long = 10000, state: () -> Any? = { "" }, condition: () -> Boolean) {
        // Wall-clock deadline, while advance moves only Robolectric's clock. Each turn adds 20 ms
        // of simulated time and sleeps 10 ms of real time, giving work on other threads time to
        // finish.
        val end = System.currentTimeMillis() + timeoutMs
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "condition not met in $timeoutMs ms ${state()}" }
            advance(20)
            Thread.sleep(10)
        }
        // One more 20 ms step after success, so callbacks queued by the same change run before the
        // caller asserts.
        advance(20)
    }

    fun advance(ms: Long) {
        // Steps in 20 ms slices with an idle after each, so delayed posts fire in order. A partial
        // slice rounds up: advance(50) steps at 0, 20 and 40, which is 60 ms, while advance(0)
        // does nothing.
        for (t in 0 until ms step 20) { ShadowSystemClock.advanceBy(Duration.ofMillis(20)); idle() }
    }

    /**
     * The newest top-level fragment of type T, or null when none is attached; child fragments are
     * not searched.
     */
    inline fun <reified T : Fragment> frag(home: ActivityHome): T? =
        home.supportFragmentManager.fragments.filterIsInstance<T>().lastOrNull()

    fun tap(v: View) {
        advance(600) // past the 500 ms fast-click guard
        v.performClick()
        idle()
    }

    /**
     * The latest popup the shadow application recorded, which may already be dismissed, so callers
     * check isShowing themselves.
     */
    fun popup(): PopupWindow? = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow

    fun <T : View> pop(id: Int): T = popup()!!.contentView.findViewById(id)

    fun toast(): String? = ShadowToast.getTextOfLatestToast()

    /**
     * Shifts only the stub server's clock by whole days; days = 1 makes server dates read as
     * tomorrow. The finally restores the old clock even if block throws.
     */
    fun <T> withClock(days: Long, block: () -> T): T {
        val old = server.clock
        server.clock = java.time.Clock.offset(old, Duration.ofDays(days))
        try { return block() } finally { server.clock = old }
    }
}
