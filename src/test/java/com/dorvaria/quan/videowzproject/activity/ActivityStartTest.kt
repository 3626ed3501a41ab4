/*
 * Drives ActivityStart through consent, WeChat login and its failures, a full fresh-install
 * journey into home and back out, and the agreement web pages. Login answers are played through
 * the WeChat SDK's own message channel into WXEntryActivity, with WeChat installed under the
 * certificate the SDK checks. Consent and the stored login are reset before each test, and every
 * activity controller is kept in launched so it can be torn down after the test, or as soon as its
 * activity finishes. Results are read from the preference stores, the stub server's users, toasts
 * and tracked result_login events.
 */
package com.dorvaria.quan.videowzproject.activity

import android.app.Activity
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.content.pm.PackageInfo
import android.content.pm.Signature
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.TextView
import com.dorvaria.quan.videowzproject.TestEnv
import com.dorvaria.quan.videowzproject.base.AppBase
import com.dorvaria.quan.videowzproject.bean.BeanWeChatUserInfo
import com.dorvaria.quan.videowzproject.bean.RecordWeChat
import com.dorvaria.quan.videowzproject.spf.CommonConfig
import com.dorvaria.quan.videowzproject.spf.SPFAppConfig
import com.dorvaria.quan.videowzproject.spf.SPFNetAuth
import com.dorvaria.quan.videowzproject.spf.SPFUserData
import com.google.android.material.tabs.TabLayout
import com.qq.analytics.ThinkingManager
import com.shortreel.android.wzjc.R
import com.shortreel.android.wzjc.server.StubServer
import com.shortreel.android.wzjc.wxapi.WXEntryActivity
import com.tencent.mm.opensdk.channel.MMessageActV2
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ActivityStartTest {
    companion object {
        /**
         * Starts the shared stub server before the Application exists.
         */
        @BeforeClass @JvmStatic fun server() { TestEnv.server }
    }

    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Every controller started here; torn down after each test, or earlier by destroy(a) once its
     * activity finishes.
     */
    private val launched = mutableListOf<ActivityController<*>>()

    /**
     * Each test starts with no consent and no stored login.
     */
    @Before fun reset() {
        CommonConfig.agreeProtocol = false
        SPFNetAuth.setAuthorization("")
        SPFUserData.uId = ""
    }

    /**
     * Pause, stop and destroy run on each remaining controller so no activity outlives its test.
     */
    @After fun destroy() = launched.forEach { it.pause().stop().destroy() }

    /** A finished activity is destroyed, as Android does (and so leaves the EventBus). */
    private fun destroy(a: Activity) = launched.removeAt(launched.indexOfFirst { it.get() === a }).pause().stop().destroy()

    /**
     * Idles the main looper after setup so posted work, such as showing the consent popup, is done
     * before the caller looks.
     */
    private fun start(intent: Intent? = null) =
        Robolectric.buildActivity(ActivityStart::class.java, intent).setup().also { launched += it; idle() }.get()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()
    /**
     * Each call takes the next started intent from the queue, and returns null once it is empty.
     */
    private fun nextStarted(): Intent? = shadowOf(app).nextStartedActivity
    private fun popup() = shadowOf(app).latestPopupWindow
    private fun tapPopup(id: Int) { popup().contentView.findViewById<View>(id).performClick(); idle() }
    /**
     * Throws NoSuchElementException when no result_login event has been tracked yet.
     */
    private fun lastLogin() = ThinkingManager.instance().events.last { it.name == "result_login" }.properties

    /** Plays WeChat answering the auth request: its SDK channel sends the response to the app's WXEntryActivity. */
    private fun weChatAnswers(errCode: Int, code: String?) {
        // The response bundle carries the error code and auth code; the token key is added next to
        // them.
        val b = Bundle().also { SendAuth.Resp().apply { this.errCode = errCode; this.code = code }.toBundle(it) }
        b.putString("wx_token_key", "com.tencent.mm.openapi.token")
        MMessageActV2.send(app, MMessageActV2.Args().apply { targetPkgName = app.packageName; bundle = b; content = "weixin://sendresp" })
        // Robolectric only records the started intent, so the test checks that it targets
        // WXEntryActivity and builds that activity itself.
        val intent = nextStarted()!!
        assertEquals(WXEntryActivity::class.java.name, intent.component!!.className)
        launched += Robolectric.buildActivity(WXEntryActivity::class.java, intent).setup()
        idle()
    }

    /** Installs WeChat with the certificate the SDK checks (read from the SDK class that holds it). */
    private fun installWeChat() {
        // ISO-8859-1 maps each byte to one char, so hex text inside the class file survives the
        // conversion for the regex.
        val sdk = WXAPIFactory::class.java.getResourceAsStream("WXApiImplComm.class")!!.readBytes().toString(Charsets.ISO_8859_1)
        val cert = Regex("308202eb[0-9a-f]+").find(sdk)!!.value
        // Installing a package with that signature lets the SDK treat WeChat as installed.
        shadowOf(app.packageManager).installPackage(PackageInfo().apply {
            packageName = "com.tencent.mm"; applicationInfo = ApplicationInfo().apply { packageName = "com.tencent.mm" }; signatures = arrayOf(Signature(cert)) })
    }

    @Test
    fun consentRefuseReviewAgreeStartsSdksAndStaysForTheLogin() {
        val a = start()
        // The consent popup is up on start; refuse leaves consent off, then review and agree
        // accept it.
        assertTrue(popup().isShowing)
        tapPopup(R.id.tv_protocol_refuse)
        assertFalse(CommonConfig.agreeProtocol)
        tapPopup(R.id.tv_protocol_review)
        tapPopup(R.id.tv_protocol_agree)
        assertTrue(CommonConfig.agreeProtocol)
        // Agreeing starts nothing and keeps this activity open for the login while the SDKs
        // initialise.
        assertNull(nextStarted())
        assertFalse(a.isFinishing)
        val base = app as AppBase
        TestEnv.waitFor { base.dramaInitLiveData.value == true && base.dramaKSInitLiveData.value == true }
    }

    @Test
    fun consentRefuseQuitFinishes() {
        val a = start()
        tapPopup(R.id.tv_protocol_refuse)
        tapPopup(R.id.tv_protocol_quit)
        // Refuse then quit finishes the activity without starting another.
        assertTrue(a.isFinishing)
        assertNull(nextStarted())
    }

    @Test
    fun weChatLoginStoresTokenAndUserThenOpensHome() {
        CommonConfig.agreeProtocol = true
        installWeChat()
        val a = start()
        // Tapping login first brings up the login hint popup.
        a.findViewById<View>(R.id.siv_wechat_login).performClick()
        idle()
        tapPopup(R.id.tv_protocol_agree) // the login hint: accept ticks the box and logs in
        assertTrue(a.findViewById<View>(R.id.iv_policy_agree).isSelected)
        assertEquals("com.tencent.mm", nextStarted()!!.component!!.packageName) // SendAuth.Req to WeChat
        weChatAnswers(BaseResp.ErrCode.ERR_OK, "c42")
        TestEnv.waitFor { a.isFinishing }
        // Code c42 gives the server user with openId wx_c42, whose token, secret, id and nickname
        // end up in the stores.
        val u = TestEnv.server.userByOpenId("wx_c42")!!
        assertEquals(u.token, SPFNetAuth.authorization)
        assertEquals(u.secret, SPFNetAuth.authKey)
        assertEquals(u.id.toString(), SPFUserData.uId)
        assertEquals(u.nickname, SPFUserData.userNickName)
        assertEquals(ActivityHome::class.java.name, nextStarted()!!.component!!.className)
        // The login is tracked with result true.
        assertEquals(true, lastLogin().get("result"))
    }

    /** From the launcher on a fresh install: consent, login, the new-user reward, a second start, logout, login again. */
    @Test
    fun freshInstallLogsInBeforeHomeGetsTheNewUserRewardOnceAndLogsOutToTheLogin() {
        SPFAppConfig.requestIMEIPermission = false
        installWeChat()
        // Ticks the policy box if needed, logs in with the given code, destroys the finished start
        // and returns its intent for home.
        fun logIn(a: ActivityStart, code: String): Intent {
            if (!a.findViewById<View>(R.id.iv_policy_agree).isSelected) a.findViewById<View>(R.id.iv_policy_agree).performClick()
            a.findViewById<View>(R.id.siv_wechat_login).performClick()
            assertEquals("com.tencent.mm", nextStarted()!!.component!!.packageName)
            weChatAnswers(BaseResp.ErrCode.ERR_OK, code)
            TestEnv.waitFor { a.isFinishing }
            destroy(a)
            return nextStarted()!!.also { assertEquals(ActivityHome::class.java.name, it.component!!.className) }
        }
        val a = start()
        tapPopup(R.id.tv_protocol_agree)
        // Agreeing on a fresh install opens nothing yet: home waits for the login.
        assertNull(nextStarted())
        val home = HomeEnv.open(intent = logIn(a, "fresh1")).also { launched += it }.get()
        val user = TestEnv.server.userByOpenId("wx_fresh1")!!

        HomeEnv.waitFor { shadowOf(home).lastRequestedPermission != null }
        assertTrue(HomeEnv.pop(home, "popPermissionHint")!!.isShowing)
        val req = shadowOf(home).lastRequestedPermission
        home.onRequestPermissionsResult(req.requestCode, req.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        HomeEnv.waitFor { HomeEnv.pop(home, "popNewUser")!!.isShowing }
        HomeEnv.pop(home, "popNewUser")!!.contentView.findViewById<View>(R.id.fl_action).performClick()
        HomeEnv.idle(900)
        val reward = HomeEnv.pop(home, "popNewUserReward")!!
        assertEquals("+${TestEnv.server.newUserCoins}", reward.contentView.findViewById<TextView>(R.id.tv_reward_coin_num).text.toString())
        reward.contentView.findViewById<View>(R.id.iv_action).performClick()
        // The server user holds exactly the new-user amount once the reward has been closed.
        assertEquals(TestEnv.server.newUserCoins, user.coins)
        home.findViewById<TabLayout>(R.id.tl_home).getTabAt(3)!!.select()
        HomeEnv.idle(100)
        val mine = home.supportFragmentManager.findFragmentByTag("f3")!!.requireView()
        // Mine, tab 3 tagged f3, shows the credited balance.
        HomeEnv.waitFor { mine.findViewById<TextView>(R.id.tv_coin_balance).text.toString() == "${TestEnv.server.newUserCoins}" }

        // a second start with the login stored goes straight home (frames follow the clock since the home opened)
        val second = start().also { HomeEnv.idle(100) }
        // With the login stored, the start finishes straight away and opens home.
        assertTrue(second.isFinishing)
        destroy(second)
        assertEquals(ActivityHome::class.java.name, nextStarted()!!.component!!.className)

        // Logout leads back to the start activity, which now shows the login button.
        mine.findViewById<View>(R.id.rl_logout).performClick()
        val again = start(nextStarted()).also { HomeEnv.idle(100) }
        assertFalse(again.isFinishing)
        assertEquals(View.VISIBLE, again.findViewById<View>(R.id.siv_wechat_login).visibility)
        // Logging in again with the same code reaches the same user, whose coins stay at the
        // single reward.
        HomeEnv.open(intent = logIn(again, "fresh1")).also { launched += it }
        HomeEnv.idle(1000)
        assertEquals(TestEnv.server.newUserCoins, user.coins)
    }

    @Test
    fun loginFailuresToastAndTrackTheirReason() {
        CommonConfig.agreeProtocol = true
        val a = start()
        // Each failure shows a toast, tracks result false with a reason and hides the progress
        // bar.
        fun failed(toast: String, reason: String) {
            idle()
            assertEquals(toast, ShadowToast.getTextOfLatestToast())
            assertEquals(reason, lastLogin().get("reason"))
            assertEquals(false, lastLogin().get("result"))
            assertEquals(View.GONE, a.findViewById<View>(R.id.pb_logIn).visibility)
        }
        a.findViewById<View>(R.id.iv_policy_agree).performClick()
        a.findViewById<View>(R.id.siv_wechat_login).performClick()
        // WeChat is not installed in this test, so the first tap fails with reason uninstall.
        failed("请先安装微信", "uninstall")
        // Cancel, denial and an empty code each map to their own toast and reason.
        weChatAnswers(BaseResp.ErrCode.ERR_USER_CANCEL, null)
        failed("登录取消", "login cancel")
        weChatAnswers(BaseResp.ErrCode.ERR_AUTH_DENIED, null)
        failed("登录失败,请检查网络连接后重试", "wechat auth code empty")
        weChatAnswers(BaseResp.ErrCode.ERR_OK, "")
        failed("请重新登录", "transfer code empty")

        // a stored token the server no longer knows: user/info answers 8005 with its message
        SPFNetAuth.setAuthorization("stale")
        a.findViewById<View>(R.id.siv_wechat_login).performClick()
        TestEnv.waitFor { lastLogin().get("reason") != "transfer code empty" }
        // The stale token is cleared before the failure is reported with the server's message.
        assertNull(SPFNetAuth.authorization)
        failed("请重新登录", "登录已过期,请重新登录")

        // a stored account without a WeChat openId
        val guest = StubServer.User().apply { id = 7; openId = ""; nickname = ""; headImgUrl = ""; token = "guest-token"; secret = "guest-key" }
        // The guest is registered only for this case and removed afterwards; the server object is
        // locked while its token map changes.
        synchronized(TestEnv.server) { TestEnv.server.tokens[guest.token] = guest }
        SPFNetAuth.authKey = guest.secret
        SPFNetAuth.setAuthorization(guest.token)
        a.findViewById<View>(R.id.siv_wechat_login).performClick()
        TestEnv.waitFor { lastLogin().get("reason") == "openId is empty" }
        failed("登录失败,请检查网络连接后重试", "openId is empty")
        synchronized(TestEnv.server) { TestEnv.server.tokens.remove(guest.token) }

        // user/info with an openId but no id (the presenter's answer)
        a.showView("APP_USER_INFO", BeanWeChatUserInfo(6000, "", RecordWeChat("", null, null, null, "", "n", "o1", null, null, null, null)))
        failed("登录失败,请检查网络连接后重试", "userId is empty")
        // No user id is stored and the activity stays open.
        assertEquals("", SPFUserData.uId)
        assertFalse(a.isFinishing)
    }

    @Test
    fun agreementLinksOpenWebPagesThatCloseOnTheBar() {
        CommonConfig.agreeProtocol = true
        val a = start()
        // Each link opens ActivityWeb with its title and URL and mixed content never allowed, and
        // tapping the bar title finishes it.
        for ((link, title, url) in listOf(
            Triple(R.id.yh_wc_tx, "用户协议", "http://files.example/docs/user_agreement.html"),
            Triple(R.id.ys_wc_tx, "隐私说明", "http://files.example/docs/privacy_policy.html"))) {
            a.findViewById<View>(link).performClick()
            val web = Robolectric.buildActivity(ActivityWeb::class.java, nextStarted()).setup().also { launched += it }.get()
            assertEquals(title, web.findViewById<TextView>(R.id.custom_bar_title).text.toString())
            assertEquals(url, shadowOf(web.findViewById<WebView>(R.id.webview)).lastLoadedUrl)
            assertEquals(WebSettings.MIXED_CONTENT_NEVER_ALLOW, web.findViewById<WebView>(R.id.webview).settings.mixedContentMode)
            web.findViewById<View>(R.id.about_us_title).performClick()
            assertTrue(web.isFinishing)
        }
    }
}
