/*
 * The SDK's API object is created with the app id for each intent, at creation and on every new
 * intent, and handleIntent dispatches to onReq or onResp. A login authorisation response becomes a
 * MessageEvent posted on the default EventBus; both callbacks then finish the activity.
 */
package com.shortreel.android.wzjc.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.dorvaria.quan.videowzproject.bean.BaseBean
import com.dorvaria.quan.videowzproject.utils.UtilWeChat
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.xxxxx.qqwe.eventbus.MessageEvent
import org.greenrobot.eventbus.EventBus

/**
 * 微信回调页：把登录授权结果 (SendAuth) 通过 EventBus 交给登录页
 */
class WXEntryActivity : Activity(), IWXAPIEventHandler {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 非微信发来的 intent 不会回调 onResp，直接关闭
        if (!WXAPIFactory.createWXAPI(this, UtilWeChat.APP_ID).handleIntent(intent, this)) finish()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // onNewIntent does not replace getIntent by itself, so setIntent keeps it pointing at the
        // latest intent.
        setIntent(intent)
        // Unlike onCreate, a false result here does not finish the activity.
        WXAPIFactory.createWXAPI(this, UtilWeChat.APP_ID).handleIntent(intent, this)
    }

    override fun onReq(req: BaseReq) {
        finish()
    }

    override fun onResp(resp: BaseResp) {
        // Other response types post nothing but still close the page.
        if (resp is SendAuth.Resp) {
            EventBus.getDefault().post(
                when (resp.errCode) {
                    // A success with a null code still posts the success event, carrying an empty
                    // string.
                    BaseResp.ErrCode.ERR_OK -> MessageEvent("WECHAT_LOGIN_GET_CODE_SUCCESS", BaseBean(resp.code ?: ""))
                    BaseResp.ErrCode.ERR_USER_CANCEL -> MessageEvent("WECHAT_LOGIN_CANCEL")
                    else -> MessageEvent("WECHAT_LOGIN_ERROR")
                }
            )
        }
        finish()
    }
}
