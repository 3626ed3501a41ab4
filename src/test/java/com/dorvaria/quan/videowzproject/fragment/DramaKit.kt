package com.dorvaria.quan.videowzproject.fragment

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.dorvaria.quan.videowzproject.TestEnv
import com.dorvaria.quan.videowzproject.activity.ActivityHome
import com.dorvaria.quan.videowzproject.base.AppBase
import com.dorvaria.quan.videowzproject.net.Api
import com.dorvaria.quan.videowzproject.net.UtilFastClickAbort
import com.dorvaria.quan.videowzproject.spf.SPFAppConfig
import com.dorvaria.quan.videowzproject.vm.VMConfig
import com.dorvaria.quan.videowzproject.spf.SPFNetAuth
import com.dorvaria.quan.videowzproject.vm.VMDPDrama
import com.qq.ads.AdsControl
import com.shortreel.android.wzjc.server.StubServer
import okhttp3.OkHttpClient
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import retrofit2.Retrofit
import java.time.Duration

/** Starts ActivityHome signed in, with the drama page version the server's config gives. */
object DramaKit {
    /**
     * Shared with the other drama tests, so every test reads and changes the same stub server.
     */
    val server get() = TestEnv.server

    /**
     * Signs a new stub user in with the given coins, makes the server's config give the drama page
     * version, and returns the home screen once its drama data has loaded and the splash is gone.
     */
    fun launchHome(version: Int, coins: Int = 0): Pair<ActivityHome, StubServer.User> {
        // The start's config callback runs off the main thread and sets the version last.
        TestEnv.waitFor { SPFAppConfig.showDPDramaVersion == server.config.showDPDramaVersion }
        // Zeroes the static lastClickTime, so a click time left by an earlier test can't count
        // against this test's first tap.
        UtilFastClickAbort::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(UtilFastClickAbort, 0L)
        server.config.showDPDramaVersion = version
        // Asks for the config again so the app stores the new version. The wait below holds until
        // that answer has landed.
        VMConfig.getConfig()
        TestEnv.waitFor { SPFAppConfig.showDPDramaVersion == version }
        // The id is 90_000 plus the current user count, so each launch in a run gets a new user.
        // With 3 users the id is 90003, the token "tk90003" and the secret "st90003".
        val u = StubServer.User().apply {
            id = 90_000L + server.users.size; openId = "wx_drama$id"; nickname = "看剧$id"
            token = "tk$id"; secret = "st$id"; headImgUrl = ""; this.coins = coins; newUserRewarded = true
        }
        // Registered under the server's lock, the same lock the tests take to read users and
        // claims.
        synchronized(server) { server.users[u.id] = u; server.tokens[u.token] = u }
        // Key and token are set before the activity is built, so its first requests go out as this
        // user.
        SPFNetAuth.authKey = u.secret
        SPFNetAuth.setAuthorization(u.token)
        val act = Robolectric.buildActivity(ActivityHome::class.java).setup().get()
        // ActivityHome inits the ads; AdLocalManager's load flags are static and may stem from an earlier test
        AdsControl.instance().loadRewardVideo(act)
        (RuntimeEnvironment.getApplication() as AppBase).initThirdSDK()
        // The activity-scoped VMDPDrama. A non-empty category list shows the drama categories have
        // arrived.
        val vm = ViewModelProvider(act)[VMDPDrama::class.java]
        TestEnv.waitFor { vm.categoryList.isNotEmpty() }
        // This waitFor moves the clock 16 ms a turn, so the splash can leave as it does with time
        // passing.
        waitFor { act.supportFragmentManager.findFragmentByTag(FragSplash::class.java.name) == null }
        return act to u
    }

    /** Today's /scene/reward claims of a loop scene on the server. */
    fun claims(u: StubServer.User, scene: String) = synchronized(server) { u.daily["${server.today()}|$scene"] ?: 0 }

    /**
     * Runs the main looper's tasks that fall due while the simulated clock moves forward by ms.
     */
    fun idle(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /**
     * Frames only as the clock moves. Robolectric steps view animations of views never shown, and
     * ActivityHome's Back builds PopNewUser, whose endless breathing would otherwise hold idle() forever.
     */
    fun framesByClock() = ShadowChoreographer.setPaused(true)

    /**
     * Frames stop (no more laps ask for coins), then the main looper idles until no app request is
     * running, so no late answer of this test is posted into the next one's start.
     */
    fun settle() {
        // Frames stop first, so no new lap request starts while the running ones drain.
        framesByClock()
        // The service is a Retrofit proxy. Its handler is an inner class of Retrofit, and its
        // this$0 field holds the Retrofit instance.
        val handler = java.lang.reflect.Proxy.getInvocationHandler(Api.apiService)
        val retrofit = handler.javaClass.getDeclaredField("this$0").apply { isAccessible = true }.get(handler) as Retrofit
        val dispatcher = (retrofit.callFactory() as OkHttpClient).dispatcher
        // Waits up to 20 s for every running call on the client's dispatcher to finish.
        TestEnv.waitFor(20_000) { dispatcher.runningCallsCount() == 0 }
    }

    /** TestEnv.waitFor that also moves the clock a frame a turn (layout waits for frames). */
    fun waitFor(timeoutMs: Long = 5000, condition: () -> Boolean) = TestEnv.waitFor(timeoutMs) { condition().also { if (!it) idle(16) } }

    /**
     * Only an ActivityHome works here; any other Activity throws ClassCastException.
     */
    fun frag(act: Activity, tag: String): Fragment? =
        (act as ActivityHome).supportFragmentManager.findFragmentByTag(tag)

    /**
     * requireView throws before the fragment has a view and after that view is destroyed.
     */
    fun <T : View> Fragment.v(id: Int): T = requireView().findViewById(id)

    /**
     * Null once the latest popup is dismissed, so a closed popup is never taken for the current
     * one.
     */
    fun popup(): PopupWindow? = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow?.takeIf { it.isShowing }

    /** The first view under root whose text contains s. */
    fun textView(root: View, s: String): TextView? {
        // A depth-first search that matches substrings, so "×" also finds a view whose text merely
        // contains it.
        if (root is TextView && root.text.toString().contains(s)) return root
        if (root is ViewGroup) for (i in 0 until root.childCount) textView(root.getChildAt(i), s)?.let { return it }
        return null
    }
}
