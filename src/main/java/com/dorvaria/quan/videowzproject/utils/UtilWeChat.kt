/*
 * Builds and sends WeChat shares and login requests through the Tencent open SDK. A share renders
 * an invite card (avatar, nickname, invite code and a QR code) into an off-screen bitmap, turns it
 * into an image message with a JPEG thumbnail, picks the target scene and sends it with an API
 * handle from regWeChat. regWeChat also subscribes once to the client's refresh broadcast so the
 * app id is re-registered. weChatOauth sends an authorization request on a handle the caller
 * already holds.
 */
package com.dorvaria.quan.videowzproject.utils

import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.qrcode.QRCodeWriter

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.dorvaria.quan.videowzproject.extension.ExtensionLog.log
import com.dorvaria.quan.videowzproject.spf.SPFUserData
import com.shortreel.android.wzjc.R
import com.tencent.mm.opensdk.constants.Build
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXImageObject
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

import java.io.ByteArrayOutputStream
import java.util.Hashtable

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * As a singleton object, its refreshContext field lives for the whole process and is shared by
 * every call.
 */
object UtilWeChat {

    const val APP_ID = "YOUR_WECHAT_APP_ID"

    /**
     * 将bitmap转换为JPEG格式的ByteArray，转换后回收原bitmap
     */
    private fun bmpToByteArray(bmp: Bitmap): ByteArray {
        // The stream is only in memory, so closing it after toByteArray releases nothing external
        // and the bytes stay valid.
        ByteArrayOutputStream().let {
            bmp.compress(Bitmap.CompressFormat.JPEG,
                90,
                it)
            // Recycling has to come after compress, because compress reads the bitmap's pixels.
            if (!bmp.isRecycled) {
                bmp.recycle()
            }

            val byteArray = it.toByteArray()
            it.close()
            // The logged size is the thumbnail byte count that the share attaches as thumbData.
            byteArray.size.log("MicroMsg : ")
            return byteArray
        }
    }

    /**
     * Must run in a coroutine. It inflates the card, fills it with stored user data, draws the QR
     * code, then renders the view at exactly 540 by 990 pixels.
     */
    private suspend fun createShareBitmap(context: Context): Bitmap {

        val view = LayoutInflater.from(context).inflate(R.layout.layout_friend_invite,
            null)
        val tvNickname = view.findViewById<TextView>(R.id.tv_nickname)
        val tvInviteCode = view.findViewById<TextView>(R.id.tv_invite_code)
        val sivUserAvatar = view.findViewById<ImageView>(R.id.siv_user_avatar)

        // submit().get() blocks until Glide finishes loading, so the load is moved to the IO
        // dispatcher to keep the calling thread free.
        val drawable: Drawable = withContext(Dispatchers.IO) {
            Glide.with(context)
                .load(SPFUserData.userAvatar)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .transform(CircleCrop())
                .submit()
                .get()
        }

        sivUserAvatar.setImageDrawable(drawable)
        tvNickname.text = SPFUserData.userNickName
        tvInviteCode.text = String.format("邀请码：%s", SPFUserData.uId)

        val iv = view.findViewById<ImageView>(R.id.iv_bar_code)
        val bitmap = Bitmap.createBitmap(540, 990, Bitmap.Config.ARGB_8888)

        // The inflated view has no parent and so no size. Without an exact measure and layout
        // pass, draw would produce an empty or zero-sized image.
        view.measure(View.MeasureSpec.makeMeasureSpec(540, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(990, View.MeasureSpec.EXACTLY))
        view.layout(0, 0, 540, 990)

        val url = "http://share.example/web/page.html?userName=%s&userCode=%s&userAvatar=%s"

        //参数转ＵＴＦ－８编码
        val contentEncoding = "UTF-8"
        //容错级别
        val errorCorrectionLevel = "L"
        //设置外边距
        val margin = "1"
        //需要按照utf-8解析url
        val text = String.format(url,
            Uri.encode(SPFUserData.userNickName),
            SPFUserData.uId,
            Uri.encode(SPFUserData.userAvatar))
        // 参数设置
        val hints: MutableMap<EncodeHintType, String> =
            Hashtable<EncodeHintType, String>()
        //字符转码格式设置
        hints[EncodeHintType.CHARACTER_SET] = contentEncoding
        //容错级别设置
        hints[EncodeHintType.ERROR_CORRECTION] =
            errorCorrectionLevel
        //空白边距设置
        hints[EncodeHintType.MARGIN] = margin
        val canvas = Canvas(bitmap)

        //创建内容要写入的目的矩阵
        val matrix = QRCodeWriter()
            .encode(text,
                BarcodeFormat.QR_CODE,
                120,
                120,
                hints)

        // This must match the 120 by 120 size passed to encode, since every matrix cell is read by
        // coordinate.
        val matrixWidth = 120
        val pixels = IntArray(matrixWidth * matrixWidth)
        //开始利用二维码数据创建Bitmap图片，分别设为黑（0xFF000000）白（0xFFFFFFFF）两色
        for (y in 0 until matrixWidth) {
            for (x in 0 until matrixWidth) {
                // Pixels are stored row by row, so cell (x, y) lands at y*120+x. For example, cell
                // (5, 2) goes to index 245.
                pixels[y * matrixWidth + x] = if (matrix.get(x, y)) -0x1000000 else -0x1
            }
        }

        //把像素写入二维码Bitmap
        val qrBitmap = Bitmap.createBitmap(matrixWidth, matrixWidth, Bitmap.Config.ARGB_8888)
        qrBitmap.setPixels(pixels, 0, matrixWidth, 0, 0, matrixWidth, matrixWidth)
        iv.setImageBitmap(qrBitmap)


        // Drawing happens last so that the avatar, texts and QR image set above all appear in the
        // card.
        view.draw(canvas)
        return bitmap
    }

    /**
     * Codes 1, 2 and 3 map to timeline, favorite and specified contact, and any other value maps
     * to the chat session.
     */
    private fun selectScene(req: SendMessageToWX.Req, scene: Int, api: IWXAPI) {
        req.scene = when (scene) {
            1 -> SendMessageToWX.Req.WXSceneTimeline
            2 -> SendMessageToWX.Req.WXSceneFavorite
            3 -> SendMessageToWX.Req.WXSceneSpecifiedContact
            else -> SendMessageToWX.Req.WXSceneSession
        }
        // If the installed client reports an API level below the timeline threshold, any chosen
        // scene falls back to the chat session.
        if (api.wxAppSupportAPI < Build.TIMELINE_SUPPORTED_SDK_INT) {
            req.scene = SendMessageToWX.Req.WXSceneSession
        }
    }

    /**
     * Holds the application context that the refresh receiver was registered on, so repeated calls
     * do not register another one.
     */
    private var refreshContext: Context? = null

    fun regWeChat(context: Context): IWXAPI {
        val api = WXAPIFactory.createWXAPI(context, APP_ID, true)//设置为true
        api.registerApp(APP_ID)
        // Registration is repeated whenever the client broadcasts a refresh, so the app stays
        // registered. The receiver is registered once, on the application context.
        val receiver = object : BroadcastReceiver() {
            override fun onReceive(ctx: Context?, intent: Intent?) {
                api.registerApp(APP_ID)
            }
        }
        if (refreshContext != context.applicationContext) {
            refreshContext = context.applicationContext
            context.applicationContext.registerReceiver(receiver,
                IntentFilter(ConstantsAPI.ACTION_REFRESH_WXAPP))
        }
        return api
    }

    /**
     * A null context makes the !! throw. That error, like any other thrown here, is caught below
     * and only its message is logged.
     */
    suspend fun sharePhoto2Friend(
        context: Context?,
        scene: Int = 0,
        content: String? = "玩赚剧场",
        defaultW: Int = 270,
    ) {
        try {
            val bitmap = createShareBitmap(context!!)

            // The size check runs before registration, so a rejected bitmap never creates an API
            // handle.
            if (bitmap.width > 1024 || bitmap.height > 1024) {
                throw RuntimeException("the bitmap is too large")
            }

            //注册
            val api = regWeChat(context)

            //初始化一个WXImageObject对象，填充位图
            val imgObj = WXImageObject(bitmap)

            //用WXImageObject对象初始化一个WXMediaMessage对象
            val msg = WXMediaMessage()
            msg.mediaObject = imgObj

            //设置缩略图
            val thumbBmp = Bitmap.createScaledBitmap(
                bitmap, defaultW,
                (defaultW / (bitmap.width.toFloat() / bitmap.height)).toInt(),
                true)

            // The full bitmap is recycled only after the scaled thumbnail has read its pixels.
            if (!bitmap.isRecycled)
                bitmap.recycle()

            msg.thumbData = bmpToByteArray(thumbBmp)
            msg.description = content

            //构造一个Req
            val req = SendMessageToWX.Req()
            req.transaction = "img" + System.currentTimeMillis() //transaction字段用于唯一标识一个请求
            req.message = msg
            // The open id comes from stored user data, from an earlier login.
            req.userOpenId = SPFUserData.openId
            selectScene(req, scene, api)

            //调用api接口，发送数据到微信
            api.sendReq(req)
        } catch (throwable: Throwable) {
            throwable.message?.let {
                it.log("share error : ")
            }
        }
    }

    fun weChatOauth(api: IWXAPI) {
        val req = SendAuth.Req()
        req.scope = "snsapi_userinfo"
        // The request's scope and state go to the client, and a matching state in the reply ties
        // the response to this request.
        req.state = "wechat_sdk_demo_test"
        api.sendReq(req)
    }

}
