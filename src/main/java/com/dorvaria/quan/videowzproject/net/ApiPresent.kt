/*
 * Sends network requests through Api.apiService and reports each outcome to the ViewAction given
 * in the constructor, tagging every showView call with one of the companion key strings. Each
 * method enqueues a call with an anonymous ApiCallback, and the success override reads the body's
 * code, where 6000 is the normal case. The payload's type depends on the outcome: a bean on 6000
 * for user info, double and the Dm list, and a String message otherwise, including the literal
 * "success" after login. Login stores the st and tk response headers through
 * ApiUtlis.setLoginSuccess. The user-info request replaces the stored authorization on any
 * non-6000 code and in error.
 */
package com.dorvaria.quan.videowzproject.net

import android.os.Build

import com.dorvaria.quan.videowzproject.bean.BeanWeChatUserInfo
import com.dorvaria.quan.videowzproject.bean.DmBean
import com.dorvaria.quan.videowzproject.extension.ExtensionLog
import com.dorvaria.quan.videowzproject.spf.SPFNetAuth
import com.dorvaria.quan.videowzproject.utils.UtilCommon
import com.dorvaria.quan.videowzproject.utils.UtilDevice
import com.valnetor.basewzmodule.bean.LoginBean
import com.valnetor.basewzmodule.bean.MoneyDetailBean

import java.io.IOException

import retrofit2.Response

/**
 * Results leave only through viewAction.showView, so the view has to tell outcomes apart by the
 * key and by the payload's runtime type.
 */
class ApiPresent(private val viewAction: IActionListener.ViewAction) {


    /**
     * Keys passed as the first argument of showView. Since they are plain Strings, any code
     * matching on them depends on these values rather than on the constant names. The methods
     * below use APP_DOUBLE, APP_GET_DM_LIST, APP_USER_INFO and APP_USER_AUTH.
     */
    companion object {
        const val APP_USER_AUTH = "AP_USER_AUTH"
        const val APP_USER_INFO = "APP_USER_INFO"
        const val APP_USER_ACCOUNT = "APP_USER_ACCOUNT"
        const val APP_MONEY_LIST = "APP_MONEY_LIST"
        const val APP_MONEY_LIST_NUM = "APP_MONEY_LIST_NUM"
        const val APP_TAKE_MONEY = "APP_TAKE_MONEY"
        const val APP_TAKE_MONEY_ERROR = "APP_TAKE_MONEY_ERROR"
        const val APP_BIND_WECHAT = "APP_BIND_WECHAT"
        const val APP_GET_EXCHANGE = "APP_GET_EXCHANGE"
        const val APP_GET_OPEN_MONEY = "APP_GET_OPEN_MONEY"
        const val APP_GET_TASK_LIST = "APP_GET_TASK_LIST"
        const val APP_GET_TASK_RESULT = "APP_GET_TASK_RESULT"
        const val APP_GET_DIR = "APP_GET_DIR"
        const val APP_TAKE_MONEY_HIS = "APP_TAKE_MONEY_HIS"
        const val APP_GET_PLAY_NUMBER = "APP_GET_PLAY_NUMBER"
        const val APP_GET_PLAY_NUMBER_ALL = "APP_GET_PLAY_NUMBER_ALL"
        const val APP_LTV_UPLOAD_USER = "APP_LTV_UPLOAD_USER"
        const val APP_GET_USER_GAME_PRO = "APP_GET_USER_GAME_PRO"
        const val APP_GET_OPEN_MONEY_PART = "APP_GET_OPEN_MONEY_PART"
        const val APP_GET_TASK_TYPE_LIST = "APP_GET_TASK_TYPE_LIST"
        const val APP_SET_USER_GAME_PRO = "APP_SET_USER_GAME_PRO"
        const val APP_UPDATE_TASK_PRO = "APP_UPDATE_TASK_PRO"
        const val APP_GET_QUESTION_API_INFO = "APP_GET_QUESTION_API_INFO"
        const val APP_GET_GAME_TYPE = "APP_GET_GAME_TYPE"
        const val APP_GET_GAME_CONTENT = "APP_GET_GAME_CONTENT"
        const val APP_GET_GAME_RESULT = "APP_GET_GAME_RESULT"
        const val APP_GET_COIN_RESULT = "APP_GET_COIN_RESULT"
        const val APP_SET_NEW_USER_GIFT_TRUE = "APP_SET_NEW_USER_GIFT_TRUE"
        const val APP_GET_NEW_USER_GIFT_STATUS = "APP_GET_NEW_USER_GIFT_STATUS"
        const val APP_GET_MONEY_DETAIL = "APP_GET_MONEY_DETAIL"
        const val APP_DOUBLE = "APP_DOUBLE"
        const val APP_GET_DM_LIST = "APP_GET_DM_LIST"
    }


    /**
     * 领取翻倍奖励
     */

    fun double(itemCode: String, type: String) {
        // Claims the doubled reward for itemCode. Only a body with code 6000 reaches the view. Any
        // other code, a null body and every failure callback end silently, so the caller gets no
        // signal on failure.
        Api.apiService.double(itemCode, ApiUtlis.packageName, type, ApiUtlis.version)
            .enqueue(object : ApiCallback<MoneyDetailBean> {
                // Has no body, so finishing the call causes no view update from here.
                override fun onComplete() {
                }

                override fun success(response: Response<MoneyDetailBean>?) {
                    // The ApiCallback default runs first, then the body is read. A null response
                    // or a null body skips the when entirely.
                    super.success(response)
                    response?.body()?.let {
                        when (it.code) {
                            // The whole MoneyDetailBean is forwarded, so the view gets the bean
                            // rather than a message.
                            6000 -> viewAction.showView(APP_DOUBLE, it)
                            else -> {
                            }
                        }
                    }
                }

                // These overrides only delegate to the ApiCallback defaults, so failures behave
                // however those defaults do, and none of them reaches viewAction.
                override fun clientError(response: Response<*>?) {
                    super.clientError(response)
                }

                override fun networkError(e: IOException) {
                    super.networkError(e)
                }

                override fun serverError(response: Response<*>?) {
                    super.serverError(response)
                }

                override fun unauthenticated(response: Response<*>?) {
                    super.unauthenticated(response)
                }

                override fun unexpectedError(t: Throwable) {
                    super.unexpectedError(t)
                }

                override fun error(response: Response<*>?, t: Throwable?) {
                    super.error(response, t)
                }
            })
    }

    /**
     * 获取Dm列表
     */

    fun getDmList() {
        // Fetches the list shown for withdrawals. It follows the same rule as double: only a 6000
        // body is forwarded, and everything else is dropped without a view update.
        Api.apiService.getDm(ApiUtlis.packageName, ApiUtlis.version)
            .enqueue(object : ApiCallback<DmBean> {
                override fun onComplete() {
                }

                override fun success(response: Response<DmBean>?) {
                    super.success(response)
                    response?.body()?.let {
                        when (it.code) {
                            6000 -> viewAction.showView(APP_GET_DM_LIST, it)
                            else -> {
                            }
                        }
                    }
                }

                // As in double, these failure overrides delegate to the defaults and send nothing
                // to the view.
                override fun clientError(response: Response<*>?) {
                    super.clientError(response)
                }

                override fun networkError(e: IOException) {
                    super.networkError(e)
                }

                override fun serverError(response: Response<*>?) {
                    super.serverError(response)
                }

                override fun unauthenticated(response: Response<*>?) {
                    super.unauthenticated(response)
                }

                override fun unexpectedError(t: Throwable) {
                    super.unexpectedError(t)
                }

                override fun error(response: Response<*>?, t: Throwable?) {
                    super.error(response, t)
                }
            })
    }

    /**
     * 获取用户信息
     */

    fun toGetUserInfo() {
        // Logged before the call is enqueued, so it appears even if the request fails.
        ExtensionLog.log("toGetUserInfo", "page start : ")
        Api.apiService.getUserInfo(ApiUtlis.packageName, ApiUtlis.version)
            .enqueue(object : ApiCallback<BeanWeChatUserInfo> {
                override fun onComplete() {
                }

                override fun success(response: Response<BeanWeChatUserInfo>?) {
                    super.success(response)
                    // With a null body this logs the text "null", because Kotlin's toString on a
                    // null receiver returns that string.
                    UtilCommon.d(response?.body().toString())
                    val userInfo = response?.body()
                    // A null response or body gives a null code, which falls through to the else
                    // branch.
                    when (userInfo?.code) {
                        //6000 请求正常
                        6000 -> {
                            // This is the only branch that sends a BeanWeChatUserInfo. Every other
                            // branch and error send a String under the same key.
                            viewAction.showView(APP_USER_INFO, userInfo)
                        }
                        //token过期重新登录
                        8005 -> {
                            // Code 8005 replaces the stored authorization with an empty value
                            // before the server's msg goes to the view.
                            SPFNetAuth.setAuthorization("")
                            UtilCommon.d("token过期重新登录")
                            viewAction.showView(APP_USER_INFO, userInfo.msg)
                        }
                        //其他错误
                        else -> {
                            // Any other code, including a null body, also replaces the
                            // authorization. So every success callback without 6000 discards the
                            // stored value.
                            SPFNetAuth.setAuthorization("")
                            UtilCommon.d("服务出错")
                            // Example: any code other than 6000 or 8005 whose msg is null, or a
                            // null body, sends "server empty msg".
                            viewAction.showView(APP_USER_INFO, userInfo?.msg?:"server empty msg")
                        }

                    }

                }

                override fun clientError(response: Response<*>?) {
                    super.clientError(response)
                }

                override fun networkError(e: IOException) {
                    super.networkError(e)
                }

                override fun serverError(response: Response<*>?) {
                    super.serverError(response)
                }

                override fun unauthenticated(response: Response<*>?) {
                    super.unauthenticated(response)
                }

                override fun unexpectedError(t: Throwable) {
                    super.unexpectedError(t)
                }

                // Unlike the other failure overrides, this one also replaces the authorization. It
                // reports t's message, or "other" when t or its message is null.
                override fun error(response: Response<*>?, t: Throwable?) {
                    super.error(response, t)
                    SPFNetAuth.setAuthorization("")
                    viewAction.showView(APP_USER_INFO, t?.message?:"other")
                }
            })
    }

    /**
     * Exchanges a login code for session values. The device id and Build.MANUFACTURER travel as
     * query values with it.
     */
    fun wechatLogIn(code: String) {
        val deviceUniqueId = UtilDevice.getDeviceUniqueId()
        Api.apiService.wechatLogIn(
            code,
            ApiUtlis.packageName,
            ApiUtlis.version,
            deviceUniqueId,
            Build.MANUFACTURER
        )
            .enqueue(object : ApiCallback<LoginBean> {
                override fun success(response: Response<LoginBean>?) {
                    super.success(response)
                    val bodyInfo = response?.body()
                    when (bodyInfo?.code) {
                        6000 -> {
                            // The session values come from the st and tk response headers, not
                            // from the body. OkHttp's Headers.get matches names
                            // case-insensitively.
                            val st = response.headers().get("st")
                            val tk = response.headers().get("tk")
                            // A 6000 body that lacks either header is reported with the body's
                            // msg, and nothing is stored.
                            if (st == null || tk == null) {
                                viewAction.showView(
                                    APP_USER_AUTH,
                                    bodyInfo.msg
                                )
                            } else {
                                // body()!! cannot be null here, because bodyInfo came from the
                                // same response and already matched 6000.
                                ApiUtlis.setLoginSuccess(
                                    st,
                                    tk,
                                    response.body()!!
                                )
                                // Success and failure share APP_USER_AUTH and a String payload, so
                                // only the literal "success" distinguishes them.
                                viewAction.showView(
                                    APP_USER_AUTH,
                                    "success"
                                )
                            }
                        }
                        else -> {
                            // Covers any non-6000 code and a null body. The fallback text asks the
                            // user to check the network connection and retry.
                            viewAction.showView(
                                APP_USER_AUTH,
                                bodyInfo?.msg ?: "登录失败,请检查网络连接后重试"
                            )
                        }
                    }
                }

                override fun onComplete() {
                }

                override fun serverError(response: Response<*>?) {
                    super.serverError(response)
                }

                override fun error(response: Response<*>?, t: Throwable?) {
                    super.error(response, t)
                    // This override always shows the same network-failure text, ignoring both t
                    // and response.
                    viewAction.showView(APP_USER_AUTH, "登录失败,请检查网络连接后重试")
                }

                // The remaining failure overrides only delegate to the defaults and send nothing
                // to the view.
                override fun clientError(response: Response<*>?) {
                    super.clientError(response)
                }

                override fun unauthenticated(response: Response<*>?) {
                    super.unauthenticated(response)
                }

                override fun networkError(e: IOException) {
                    super.networkError(e)
                }

                override fun unexpectedError(t: Throwable) {
                    super.unexpectedError(t)
                }

            })
    }
}
