/*
 * Runs the start screen, which gates entry on accepting the protocol and then logs the user in
 * through WeChat. onCreate registers with EventBus, wires the checkbox, link and login clicks, and
 * posts a check that either opens the home screen (when agreed and logged in) or shows the
 * protocol popup (when not yet agreed). logIn either starts WeChat OAuth, whose code returns
 * through onMessageEvent into weChatLogIn and apiPresent, or asks apiPresent for user info
 * directly when an authorization is stored. apiPresent replies through showView, and the failure
 * paths there and in onMessageEvent go through logInFailed, which restores the start group and
 * hides the spinner.
 */
package com.dorvaria.quan.videowzproject.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.lifecycle.lifecycleScope

import com.aa.base.toast
import com.shortreel.android.wzjc.R
import com.dorvaria.quan.videowzproject.base.ActivityBase
import com.dorvaria.quan.videowzproject.base.AppBase
import com.dorvaria.quan.videowzproject.bean.BaseBean
import com.dorvaria.quan.videowzproject.bean.BeanWeChatUserInfo
import com.dorvaria.quan.videowzproject.component.SoundPoolManager
import com.dorvaria.quan.videowzproject.extension.ExtensionLog.log
import com.dorvaria.quan.videowzproject.extension.ExtensionView.hide
import com.dorvaria.quan.videowzproject.extension.ExtensionView.show
import com.dorvaria.quan.videowzproject.net.ApiPresent
import com.dorvaria.quan.videowzproject.net.IActionListener
import com.dorvaria.quan.videowzproject.pop.PopProtocol
import com.dorvaria.quan.videowzproject.pop.PopProtocolHint
import com.dorvaria.quan.videowzproject.pop.PopProtocolLogInHint
import com.dorvaria.quan.videowzproject.spf.CommonConfig
import com.dorvaria.quan.videowzproject.spf.SPFNetAuth
import com.dorvaria.quan.videowzproject.spf.SPFUserData
import com.dorvaria.quan.videowzproject.utils.UtilCommon
import com.dorvaria.quan.videowzproject.utils.UtilEvent
import com.dorvaria.quan.videowzproject.utils.UtilWeChat
import com.xxxxx.qqwe.eventbus.MessageEvent

import kotlinx.android.synthetic.main.activity_start.*
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Implements the popup and presenter listener interfaces so each popup and apiPresent can call
 * straight back into this activity.
 */
class ActivityStart constructor(layoutRes: Int = R.layout.activity_start) :
    ActivityBase(layoutRes), PopProtocol.IProtocolActionListener,
    PopProtocolLogInHint.IOnProtocolActionListener, IActionListener.ViewAction,
    PopProtocolHint.IOnProtocolActionListener {

    /**
     * Each popup is built on first show and receives this activity, so its button callbacks land
     * in the overrides below.
     */
    private val popProtocol by lazy {
        PopProtocol(this)
    }

    private val popProtocolHint by lazy { PopProtocolHint(this) }
    private val popLoginHint by lazy { PopProtocolLogInHint(this) }

    internal val apiPresent by lazy { ApiPresent(this) }
    /**
     * These lookups resolve on first access, which in onCreate happens only after super.onCreate
     * has run.
     */
    private val pbLogIn by lazy { findViewById<View>(R.id.pb_logIn) }
    private val vPolicyCheckBox by lazy { findViewById<View>(R.id.iv_policy_agree) }
    /**
     * Registered with WeChat on first use, which happens only inside logIn.
     */
    private val wxApi by lazy { UtilWeChat.regWeChat(this) }

    companion object {
        @JvmStatic
        fun start(context: Context, isLogout: Boolean = false) {
            context.startActivity(
                Intent(
                    context,
                    ActivityStart::class.java
                ).apply {
                    putExtra("isLogout", isLogout)
                })
            // Finishing an Activity caller removes it from the back stack, so back from here does
            // not return to it.
            if (context is Activity) context.finish()
        }
    }

    private fun initAgree() {
        // Posted to the logo's queue so the check runs once the view hierarchy is attached and the
        // decor view can anchor a popup.
        iv_logo.post {
            // Users who already accepted the protocol go to the home screen when a login is stored,
            // and stay here to log in when none is; everyone else sees the protocol popup first.
            if (CommonConfig.agreeProtocol) { if (!SPFNetAuth.authorization.isNullOrEmpty()) ActivityHome.start(this@ActivityStart) }
            else popProtocol.show(window.decorView)
        }
    }


    private fun logIn() {
        // The unchecked checkbox is tested before the loading guard, so the hint popup appears
        // even while a request is running.
        if (!vPolicyCheckBox.isSelected) {
            popLoginHint.show(window.decorView)
            return
        }
        // The spinner's visibility doubles as the in-flight flag, so repeated taps do not start a
        // second OAuth or request.
        if (pbLogIn.isShown) {
            //loading
            return
        }

        pbLogIn.show()
        if (SPFNetAuth.authorization.isNullOrEmpty()) {
            "authCode null or empty".log("page start : ")
            // Reached only when no stored authorization exists; the spinner was shown above, so
            // every branch that does not start an auth flow must hide it again.
            if (wxApi.isWXAppInstalled) {
                UtilWeChat.weChatOauth(wxApi)
            } else {
                UtilEvent.trackEvent("result_login", "type", "wechat", "result", false, "reason", "uninstall")
                pbLogIn.hide()
                toast("请先安装微信")
            }
        } else {
            // The start group is hidden only on the stored-authorization path, and logInFailed
            // shows it again.
            g_start.visibility = View.INVISIBLE
            apiPresent.toGetUserInfo()
        }
    }


    /**
     * Defaults give a network-error toast and an empty reason, and callers override either one by
     * name.
     */
    internal fun logInFailed(
        failedContent: String = "登录失败,请检查网络连接后重试",
        serverMsg: String = ""
    ) {
        g_start.show()
        pbLogIn.hide()
        toast(failedContent)
        UtilEvent.trackEvent(
            "result_login",
            "type",
            "wechat",
            "result",
            false,
            "reason",
            serverMsg
        )
    }

    /**
     * Reached only from showView after openId and the user id have both been stored.
     */
    internal fun logInSuc() {
        UtilEvent.trackEvent("result_login", "type", "wechat", "result", true, "reason", "suc")
        ActivityHome.start(this)
    }


    private fun weChatLogIn(code: String? = null) {
        // An empty or null code stops here with a relogin toast instead of sending an empty code
        // to the server.
        if (code.isNullOrEmpty()) {
            logInFailed("请重新登录", "transfer code empty")
            return
        }
        apiPresent.wechatLogIn(code)
    }

    /**
     * Accepting from the login hint popup ticks the checkbox for the user and retries the login at
     * once.
     */
    override fun onProtocolAction() {
        vPolicyCheckBox.isSelected = true
        logIn()
    }

    override fun onProtocolQuit() {
        finish()
    }

    override fun onProtocolReview() {
        popProtocol.show(window.decorView)
    }

    override fun onRefuseClickListener() {
        popProtocolHint.show(window.decorView)
    }

    /**
     * Third-party SDKs are initialised only after the agreement is saved, so they never start for
     * a user who has not agreed. The home opens only with a stored login; otherwise this screen
     * stays for the WeChat login.
     */
    override fun onAgreeClickListener() {
        //初始化第三方服务
        CommonConfig.agreeProtocol = true
        // Called only after the flag is saved, so the SDKs start only once agreement is recorded.
        AppBase.instance.initThirdSDK()
        if (!SPFNetAuth.authorization.isNullOrEmpty()) ActivityHome.start(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered before any click can start OAuth, so the WeChat result events are always
        // received; onDestroy unregisters.
        EventBus.getDefault().register(this)
        vPolicyCheckBox.setOnClickListener {
            it.isSelected = !it.isSelected
        }

        findViewById<TextView>(R.id.yh_wc_tx).setOnClickListener {
            UtilCommon.openTermOfUse(this)
        }

        findViewById<TextView>(R.id.ys_wc_tx).setOnClickListener {
            UtilCommon.openPrivacy(this)
        }

        // The click event records whether the privacy box was ticked, before logIn checks it.
        findViewById<View>(R.id.siv_wechat_login).setOnClickListener {
            UtilEvent.trackEvent(
                "click_btn_login",
                "privacy_checked",
                vPolicyCheckBox.isSelected,
                "type",
                "wechat"
            )
            SoundPoolManager.showSound(R.raw.tap_button)
            logIn()
        }
        initAgree()
    }


    override fun onDestroy() {
        // Unregistered before super.onDestroy so no event reaches a destroyed activity.
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    override fun showView(type: String, data: Any) {
        when (type) {
            "AP_USER_AUTH" -> {
                // lifecycleScope cancels this block when the activity is destroyed, so a late
                // reply does not touch dead views.
                lifecycleScope.launch(Dispatchers.Main) {
                    // The match ignores case, so "SUCCESS" also continues; any other text is shown
                    // as the failure toast.
                    if ("success".equals(data.toString(), true)) {
                        apiPresent.toGetUserInfo()
                    } else {
                        logInFailed(data.toString(), "server error")
                    }
                }
            }

            "APP_USER_INFO" -> {
                lifecycleScope.launch(Dispatchers.Main) {
                    // A String payload is treated as a server error message and becomes the
                    // tracked failure reason.
                    if (data is String) {
                        logInFailed("请重新登录", data)
                        return@launch
                    }
                    if (data !is BeanWeChatUserInfo) {
                        logInFailed(serverMsg = "other")
                        return@launch
                    }
                    // openId, nickname and avatar are saved before the id is checked, so they stay
                    // stored even when the id is empty and the login fails.
                    val openId = data.records.openId
                    if (openId.isNullOrEmpty()) {
                        logInFailed(serverMsg = "openId is empty")
                    } else {
                        SPFUserData.openId = openId
                        SPFUserData.userNickName = data.records.nickname ?: ""
                        SPFUserData.userAvatar = data.records.headImgUrl ?: ""
                        if (data.records.id.isNotEmpty()) {
                            SPFUserData.uId = data.records.id
                            logInSuc()
                        } else {
                            logInFailed(serverMsg = "userId is empty")
                        }
                    }
                }
            }
        }
    }

    /**
     * MAIN mode delivers the event on the main thread, so logInFailed can touch views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: MessageEvent) {
        when (event.type) {
            "WECHAT_LOGIN_GET_CODE_SUCCESS" -> {
                // A hard cast, so an event of this type carrying anything but a BaseBean throws
                // here.
                val baseBean = event.data as BaseBean
                baseBean.str.log("wx auth code : ")
                weChatLogIn(baseBean.str)
            }

            "WECHAT_LOGIN_CANCEL" -> {
                logInFailed("登录取消", "login cancel")
            }

            "WECHAT_LOGIN_ERROR" -> {
                logInFailed(serverMsg = "wechat auth code empty")
            }
        }
    }

}
