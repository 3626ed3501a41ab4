/*
 * Drives splash, native, interstitial and rewarded-video ads through the ad SDK's control
 * singletons from one process-wide object, keeping each ad type's load state in private flags.
 * initAd must run first: it registers the impression, native, reward and interstitial listeners,
 * then initialises the SDK, and on success starts loading a reward video and an interstitial. A
 * rewarded video moves from showRewardVideo through the SDK callbacks. onComplete stores the
 * transaction fields, and onClose sends them to the server, whose reply reaches the current
 * RewardSimpleListener through the main-thread handler. Failed loads are retried after a fixed
 * delay using the activity held weakly in adActivity. recordInterTriggerCondition bumps a
 * persisted per-scene counter and lets the stored interstitial config decide whether one is shown.
 */
package com.dorvaria.quan.videowzproject.ad

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.view.ViewGroup
import com.aa.base.debugToast
import com.aa.base.toast
import com.dorvaria.quan.videowzproject.activity.ActivityHome
import com.dorvaria.quan.videowzproject.bean.BeanInterConfig
import com.dorvaria.quan.videowzproject.bean.BeanRewardVideoReward
import com.dorvaria.quan.videowzproject.extension.ExtensionLog
import com.dorvaria.quan.videowzproject.net.Api
import com.dorvaria.quan.videowzproject.net.ApiCallback
import com.dorvaria.quan.videowzproject.net.ApiUtlis
import com.dorvaria.quan.videowzproject.spf.SPFAppConfig
import com.dorvaria.quan.videowzproject.spf.SPFKeyEvent
import com.dorvaria.quan.videowzproject.spf.SPFTaskRecord
import com.dorvaria.quan.videowzproject.spf.SPFUserData
import com.dorvaria.quan.videowzproject.utils.UtilEvent
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.qq.ads.AdsControl
import com.qq.ads.AdsManager
import org.json.JSONObject
import retrofit2.Response
import java.io.IOException
import java.lang.ref.WeakReference

/**
 * All state is held in plain vars of this singleton with no synchronisation, so there is one load
 * state per ad type for the whole app, shared by every caller and every SDK callback.
 */
object AdLocalManager {

    /**
     * These three are written by onComplete and sent to the server by onClose. If parsing fails
     * they are reset to an empty id, ecpm "1.0" and an empty sign, and the empty sign then stops
     * the payout.
     */
    private var tempRewardTransId = ""//每次激励视频生成的唯一交易号
    private var tempEcpmImpression = ""//每次激励视频事件 ecpmImpression 数据
    private var tempSign = ""//每次激励视频事件 sign 数据

    private var eventScene = ""//当前激励视频的场景

    /**
     * This is set only by the impression listener for "reward" impressions and cleared by a
     * successful showRewardVideo. onClose refuses to call the server while it is empty.
     */
    private var adInstanceId = ""//每次激励视频唯一实例id
    private var adNetWorkName = ""//每次激励视频的调用的广告网络名

    /**
     * This is set by onLoaded and cleared both when a show is attempted and on close. While it is
     * true, initRewardVideo starts no new load.
     */
    private var hasRewardVideo = false//当前是否有激励视频可以显示

    /**
     * loadNativeAd sets this flag, and every terminal native callback clears it. isNativeLoaded
     * becomes true only in onNativeLoaded, which is why hideNative calls the SDK only after that.
     */
    private var isNativeLoading = false//原生是否正在加载中
    private var isNativeLoaded = false//原生是否呈现加载完成
    private var isRewardLoading = false//当前激励视频是否正在加载中

    /**
     * This is cleared by a successful show and set by onComplete. onClose pays out only when it is
     * true.
     */
    private var canRewardUser = false//是否可以进行激励发放

    private var eventRewardPosition = ""//发放激励视频来源的位置参数
    private var eventInterstitialPosition = ""//发放插屏广告来源的位置参数

    /**
     * This handler queues the delayed reload retries. Reward replies are also posted to it before
     * they touch the listener or show toasts.
     */
    private val handler = Handler(Looper.getMainLooper())

    // 广告加载/重新加载使用的页面
    private var adActivity: WeakReference<Activity>? = null
    private const val RELOAD_DELAY = 10_000L//加载失败后重试的延时
    /**
     * Each Runnable reads the weak reference when it runs, so nothing loads once the activity has
     * been collected. Because the same instance is reused, removeCallbacks can cancel a pending
     * retry. The Runnables are also run directly, without a delay, from init success, onClose and
     * onPlayFailed.
     */
    private val reloadReward = Runnable { adActivity?.get()?.let { initRewardVideo(it) } }
    private val reloadInter = Runnable { adActivity?.get()?.let { initInterstitial(it) } }

    /**
     * The config is parsed on each use, so a config that arrives later is seen; an empty or null
     * value gives an empty list.
     */
    private val interConfig: List<BeanInterConfig>
        get() = Gson().fromJson<List<BeanInterConfig>>(
            SPFAppConfig.interConfig, object : TypeToken<List<BeanInterConfig>>() {}.type
        ) ?: emptyList()

    fun hideNative() {
        // The flag is cleared before the SDK call, so a second hideNative does nothing until
        // another native load succeeds.
        if (isNativeLoaded) {
            isNativeLoaded = false
            AdsManager.instance().hideNative()
        }
    }

    fun showSplash(activity: Activity) {
        AdsControl.instance().showSplash(activity)
    }

    fun loadSplash(activity: Activity, listener: AdsControl.SplashListener) {
        // The listener is set before the load starts so that callbacks fired by loadSplash reach
        // it.
        AdsControl.instance().setSplashListener(listener)
        AdsControl.instance().loadSplash(activity, true)
    }

    private fun initInterstitial(act: Activity) {
        // Unlike the reward video there is no in-progress guard here, so each call asks the SDK
        // for another load.
        AdsControl.instance().loadInterstitial(act)
    }

    private fun initRewardVideo(activity: Activity) {
        // This prevents overlapping loads and replacing a loaded video. The flag is cleared only by
        // onLoaded or onLoadFailed, so a load that never reports back blocks every later load.
        if (isRewardLoading || hasRewardVideo) return
        // The flag is set before the SDK call, so a call that re-enters during loadRewardVideo
        // returns early.
        isRewardLoading = true
        AdsControl.instance().loadRewardVideo(activity)
    }

    /**
     * 发放激励之后，根据金币数量进行事件统计
     */
    private fun sendRewardCoinCntEvent(coinNum: Int) {
        // The amount is bucketed down to a multiple of 1000 using strict greater-than. For
        // example, 4500 gives 4000, 1000 gives 100, anything above 9000 such as 20000 gives 9000,
        // and zero or negative amounts give 100.
        when {
            coinNum > 9000 -> {
                UtilEvent.trackEvent(
                    "user_earn_coin",
                    "amount", 9000
                )
            }
            coinNum > 8000 -> {
                UtilEvent.trackEvent(
                    "user_earn_coin",
                    "amount", 8000
                )
            }
            coinNum > 7000 -> {
                UtilEvent.trackEvent(
                    "user_earn_coin",
                    "amount", 7000
                )
            }
            coinNum > 6000 -> {
                UtilEvent.trackEvent(
                    "user_earn_coin",
                    "amount", 6000
                )
            }
            coinNum > 5000 -> {
                UtilEvent.trackEvent(
                    "user_earn_coin",
                    "amount", 5000
                )
            }
            coinNum > 4000 -> {
                UtilEvent.trackEvent(
                    "user_earn_coin",
                    "amount", 4000
                )
            }
            coinNum > 3000 -> {
                UtilEvent.trackEvent(
                    "user_earn_coin",
                    "amount", 3000
                )
            }
            coinNum > 2000 -> {
                UtilEvent.trackEvent(
                    "user_earn_coin",
                    "amount", 2000
                )
            }
            coinNum > 1000 -> {
                UtilEvent.trackEvent(
                    "user_earn_coin",
                    "amount", 1000
                )
            }
            else -> UtilEvent.trackEvent(
                "user_earn_coin",
                "amount", 100
            )
        }
    }

    /**
     * 根据场景类型，去判定当前应该弹出哪个插屏广告
     * @param eventKey scene type
     * @param showCnt count of show
     */
    private fun showInterByScene(eventKey: String, showCnt: Int, act: Activity) {
        // Every entry is scanned with no early exit, and a later non-matching entry cannot clear a
        // match found earlier.
        var canInter = false
        interConfig.forEach {
            // Any matching enabled entry is enough. The count must be a multiple of interval: with
            // interval 3, counts 3, 6 and 9 show an interstitial. An interval of 0 or less counts
            // as every time.
            if (it.key == eventKey && it.enable == 1 && (it.interval <= 0 || showCnt % it.interval == 0)) {
                canInter = true
            }
        }
        if (canInter) {
            // Only a return value of 1 counts as shown. Any other value is tracked as a failure
            // with error code 302 for the current interstitial position.
            val interRet = AdsControl.instance().showInterstitial(act, eventKey)
            if (interRet == 1) {
                UtilEvent.trackAdShowSucEvent("inter", eventKey)
                UtilEvent.trackEvent(
                    "interstitial_open",
                    "position",
                    eventInterstitialPosition
                )
            } else {
                UtilEvent.trackAdShowFailEvent("inter", eventKey)
                UtilEvent.trackEvent(
                    "interstitial_error",
                    "position",
                    eventInterstitialPosition,
                    "error_code",
                    302
                )
            }
        } else {
            // When no enabled entry matches, the SDK is never asked to show, and code 506 is
            // tracked instead.
            UtilEvent.trackEvent(
                "interstitial_error",
                "position",
                eventInterstitialPosition,
                "error_code",
                506
            )
        }
    }

    fun initAd(activity: Activity, initListener: AdsControl.AdInitListener) {
        // The activity is held weakly so that the retry Runnables can reload without keeping it
        // alive. Each call to initAd registers all listeners again and runs init again.
        adActivity = WeakReference(activity)
        AdsManager.instance().setWXOpenId(SPFUserData.openId)

        AdsControl.instance().setAdImpressionListener { ret ->
            ExtensionLog.log(ret, "impression data")
            // Only reward impressions are used. For example, {"adtype":"reward","instanceID":"x"}
            // sets adInstanceId to "x", and impressions of other ad types leave it unchanged.
            JSONObject(ret).also {
                if (it.optString("adtype", "") == "reward") {
                    debugToast(it.toString())
                    adInstanceId = it.optString("instanceID", "")
                }
            }
        }

        // Every callback that ends a load (close, failure, render failure, loaded) clears
        // isNativeLoading so loadNativeAd can start another load. Only onNativeLoaded marks the ad
        // as loaded.
        AdsControl.instance().setNativeListener(object : AdsControl.NativeListener{
            override fun onNativeClick() {
                ExtensionLog.log("onNativeClick")
            }

            override fun onNativeClose() {
                ExtensionLog.log("onNativeClose")
                isNativeLoading = false
                isNativeLoaded = false
            }

            override fun onNativeFailed(msg: String?) {
                //有msg(失败的错误原因描述)
                ExtensionLog.log("onNativeFailed", msg.toString())
                isNativeLoading = false
                isNativeLoaded = false
            }

            override fun onNativeLoaded() {
                ExtensionLog.log("onNativeLoaded")
                isNativeLoading = false
                isNativeLoaded = true
            }

            override fun onNativeOpen() {
                ExtensionLog.log("onNativeOpen")
            }

            override fun onRenderFail(msg: String?) {
                //有msg
                ExtensionLog.log("onRenderFail", msg.toString())
                isNativeLoading = false
                isNativeLoaded = false
            }

        })
        /**
         * 激励视频事件监听，
         * 1.onLoaded / onLoadFailed 为 sdk 激励视频数据加载成功 / 失败 的回调，在 onLoaded 回来之前都判定视频尚未预加载好
         *
         * 2.onOpen() 用于激励广告的打开,
         * 最后 onClose() 回来后 ，为激励广告的关闭事件回调，在此请求发放用户的金币奖励
         */
        AdsControl.instance().setRewardVideoStateStateListener(object : AdsControl.RewardVideoStateStateListener {
            override fun onLoaded() {
                hasRewardVideo = true
                isRewardLoading = false
                UtilEvent.trackAdLoadSucEvent("reward")
                ExtensionLog.log("onLoaded", "reward:")
            }

            override fun onLoadFailed(msg: String?) {
                // Clearing the loading flag lets the retry's initRewardVideo proceed.
                // removeCallbacks runs before postDelayed so repeated failures leave a single
                // retry queued, ten seconds after the latest failure.
                isRewardLoading = false
                UtilEvent.trackAdLoadFailEvent("reward", msg ?: "")
                ExtensionLog.log("onFailed", "reward: $msg")
                handler.removeCallbacks(reloadReward)
                handler.postDelayed(reloadReward, RELOAD_DELAY)
            }

            override fun onOpen() {
                ExtensionLog.log("onOpen", "reward:")
                //记录激励广告展示
                UtilEvent.trackEvent(
                    "reward_impression",
                    "position",
                    eventRewardPosition
                )
                // The persisted count is incremented before the test. A stored 9 becomes 10 and
                // tracks "ipu_10", and from the 11th show onward no key event is sent.
                var showCnt = SPFKeyEvent.rewardAdShowCnt
                SPFKeyEvent.rewardAdShowCnt = (++showCnt)
                if (showCnt <= 10) {
                    //激励视频播放十次以内记录 ipu
                    UtilEvent.trackKeyEvent("ipu_$showCnt")
                }
            }

            override fun onComplete(data: String?) {
                ExtensionLog.log("onComplete", "reward:")
                ExtensionLog.log(data.toString(), "reward data : ")
                // The flag is set before parsing, so malformed data still reaches the payout path.
                // After a parse failure tempSign is empty, so onClose then stops at the sign
                // check.
                canRewardUser = true

                runCatching {
                    val ruleJsonObject = JSONObject(data)
                    // When a field is missing, ecpm defaults to "1.0", transId to "mock", and sign
                    // and networkName to empty. The failure branch does not reset adNetWorkName,
                    // so it keeps the previous value.
                    tempEcpmImpression = ruleJsonObject.optString("ecpm", "1.0")
                    tempRewardTransId = ruleJsonObject.optString("transId", "mock")
                    tempSign = ruleJsonObject.optString("sign", "")
                    adNetWorkName = ruleJsonObject.optString("networkName", "")
                }.onFailure {
                    tempRewardTransId = ""
                    tempEcpmImpression = "1.0"
                    tempSign = ""
                }

            }

            override fun onPlayFailed(msg: String?) {
                ExtensionLog.log("onPlayFailed $msg", "reward:")
                // This asks for a new load at once. It proceeds only when no load is in progress
                // and hasRewardVideo is false, and showRewardVideo has already cleared that flag.
                reloadReward.run()
            }

            override fun onPlayFailedAgain(msg: String?) {
            }

            override fun onAgainComplete(data: String?) {
                ExtensionLog.log("omAgainComplete", "reward:")

            }

            override fun onClick() {
                ExtensionLog.log("onClick", "reward:")
            }

            override fun onClose() {
                // The flag is cleared on every close whether or not a reward follows; the next
                // video starts loading.
                hasRewardVideo = false
                reloadReward.run()
                ExtensionLog.log("onClose $canRewardUser", "reward:")
                // The checks run in order: onComplete was seen, an instance id exists, and a sign
                // exists. Each failure tracks a reason, shows a toast and returns, which also
                // skips the reward_close event at the end.
                if (canRewardUser) {
                    UtilEvent.trackEvent(
                        "reward_onreward",
                        "position",
                        eventRewardPosition
                    )
                    // adInstanceId is cleared when a video starts showing, so this fails when the
                    // video brought no "reward" impression.
                    if (adInstanceId.isEmpty()) {
                        UtilEvent.trackEvent(
                            "ad_impression_failed",
                            "from", eventScene,
                            "reason", "instanceId is empty"
                        )
                        toast("奖励获取失败,请重试~")
                        return
                    }
                    if (tempSign.isEmpty()) {
                        UtilEvent.trackEvent(
                            "ad_impression_failed",
                            "from", eventScene,
                            "reason", "sign is empty"
                        )
                        toast("奖励获取失败,请重试~")
                        return
                    }
                    // Unparseable text counts as 0 and is only logged. The request still sends the
                    // raw tempEcpmImpression string.
                    val nowEcpm = runCatching { tempEcpmImpression.toFloat() }.getOrDefault(0F)
                    if (nowEcpm == 0F) {
                        UtilEvent.trackEvent(
                            "ad_impression_failed",
                            "from", eventScene,
                            "reason", nowEcpm
                        )
                    }
                    //用户发放奖励
                    UtilEvent.trackKeyEvent("reward_user")
                    // The arguments are positional and must match the order of the service
                    // method's parameters.
                    Api.apiService
                        .getRewardUserCoinNumByCoinNum(
                            adNetWorkName,
                            tempEcpmImpression,
                            "30179",
                            adInstanceId,
                            ApiUtlis.getPackageName(),
                            tempSign,
                            tempRewardTransId,
                            ApiUtlis.getVersion()
                        )
                        .enqueue(object : ApiCallback<BeanRewardVideoReward> {
                            override fun success(response: Response<BeanRewardVideoReward>?) {
                                super.success(response)
                                val ecpmRspObj: BeanRewardVideoReward? = response?.body()
                                // Success needs a body whose code is 6000. The remaining work is
                                // posted to the handler so the toast and the listener run there.
                                if (ecpmRspObj != null && ecpmRspObj.code == 6000) {
                                    handler.post {
                                        val coinNum = ecpmRspObj.records.amount
                                        if (coinNum != 0) {
                                            //记录奖励发放的次数
                                            SPFTaskRecord.taskVideoPeriod += 1
                                            rewardSimpleListener?.onRewardUser(coinNum)
                                            sendRewardCoinCntEvent(coinNum)
                                        } else {
                                            //发放失败
                                            toast("奖励获取失败,请重试~")
                                            UtilEvent.trackEvent(
                                                "ad_impression_failed",
                                                "from", eventScene,
                                                "reason",
                                                ecpmRspObj.records.msg ?: "msg empty",
                                                "instanceId", adInstanceId
                                            )
                                        }
                                    }
                                } else {
                                    // The message is read before posting so the posted block only
                                    // shows it. The tracking call runs directly in this callback.
                                    val ecpmMsg = ecpmRspObj?.msg
                                    handler.post {
                                        if (ecpmMsg != null) {
                                            debugToast(ecpmMsg)
                                        }
                                    }
                                    UtilEvent.trackEvent(
                                        "ad_impression_failed",
                                        "from", eventScene,
                                        "reason", "ecpm server error $ecpmMsg"
                                    )
                                }
                            }

                            // These overrides only delegate to the ApiCallback defaults. Among the
                            // failure paths, only error() adds tracking of its own.
                            override fun unexpectedError(t: Throwable) {
                                super.unexpectedError(t)
                            }

                            override fun unauthenticated(response: Response<*>?) {
                                super.unauthenticated(response)
                            }

                            override fun serverError(response: Response<*>?) {
                                super.serverError(response)
                            }

                            // This override is empty, so nothing runs when the request finishes.
                            override fun onComplete() {
                            }

                            override fun networkError(e: IOException) {
                                super.networkError(e)
                            }

                            override fun error(response: Response<*>?, t: Throwable?) {
                                super.error(response, t)
                                UtilEvent.trackEvent(
                                    "ad_impression_failed",
                                    "from", eventScene,
                                    "reason", "server error ${t?.message}"
                                )
                            }

                            override fun clientError(response: Response<*>?) {
                                super.clientError(response)
                            }

                        })
                } else {
                    UtilEvent.trackEvent(
                        "ad_impression_failed",
                        "from", eventScene,
                        "reason",
                        "onComplete not invoke"
                    )
                    toast("奖励获取失败,请重试~")
                }
                UtilEvent.trackEvent(
                    "reward_close",
                    "position",
                    eventRewardPosition
                )
            }

            override fun onRewardInterrupt() {
            }

            override fun onRewardInterruptAgain() {
            }
        })
        /**
         * 插屏广告事件监听
         */
        AdsControl.instance().setInterstitialStateListener(object : AdsControl.InterstitialStateListener {
            override fun onFailed(msg: String?) {
                // This uses the same retry pattern as the reward video: one pending reload, ten
                // seconds after the latest failure.
                ExtensionLog.log("onFailed $msg", "inter:")
                UtilEvent.trackAdLoadFailEvent("inter", msg ?: "")
                handler.removeCallbacks(reloadInter)
                handler.postDelayed(reloadInter, RELOAD_DELAY)
            }

            override fun onLoaded() {
                ExtensionLog.log("onLoaded", "inter:")
                UtilEvent.trackAdLoadSucEvent("inter")
            }

            override fun onOpen() {
                UtilEvent.trackEvent(
                    "interstitial_impression",
                    "position",
                    eventInterstitialPosition
                )
            }

            override fun onClick() {
            }

            override fun onClose() {
                // Closing an interstitial immediately starts loading the next one.
                reloadInter.run()
            }
        })
        AdsManager
            .instance()
            .setADNAppId("YOUR_ADN_MEDIA_ID", "YOUR_CSJ_APP_ID", "YOUR_GDT_APP_ID", "YOUR_KS_APP_ID")
        // Init runs last, so every listener above is already in place for callbacks fired during
        // or right after initialisation. On success the reward video and interstitial start loading.
        AdsControl.instance().initAd(activity, object : AdsControl.AdInitListener {
            override fun onInitSuccess() {
                // The reward video and the interstitial start loading before the caller's success
                // callback runs.
                reloadReward.run()
                reloadInter.run()
                initListener.onInitSuccess()
            }

            override fun onInitFailed(msg: String?) {
                initListener.onInitFailed(msg)
            }
        })
    }

    fun hasRewardVideo(activity: Activity): Boolean {
        // The activity argument is ignored, and the result reflects only the flag set by onLoaded.
        // A reward video can be shown only when this is true.
        return hasRewardVideo
    }

    fun loadNativeAd(activity: Activity, adContainer: ViewGroup) {
        // If a native load never reports back, this flag stays set and blocks every later native
        // load.
        if (isNativeLoading) return
        isNativeLoading = true
        // The container's left and top are relative to its parent and are 0 before the first
        // layout.
        AdsManager
            .instance()
            .loadNativeAd(activity, adContainer, adContainer.left, adContainer.top)
    }

    /**
     * Each showRewardVideo overwrites this listener, even with null, so a reply arriving later
     * pays the most recent caller.
     */
    var rewardSimpleListener: RewardSimpleListener? = null

    //奖励发放的接口
    interface RewardSimpleListener {
        fun onRewardUser(coinNum: Int)
    }

    /**
     * 播放激励视频
     */
    fun showRewardVideo(
        activity: Activity,
        scene: String, rewardSimpleListener: RewardSimpleListener?, rewardLocation: String
    ) {
        UtilEvent.trackEvent(
            "reward_trigger",
            "position",
            rewardLocation
        )
        // The flag is cleared before the show attempt. When the show fails, initRewardVideo at the
        // else branch can then start a fresh load instead of returning early.
        hasRewardVideo = false
        eventRewardPosition = rewardLocation

        this.rewardSimpleListener = rewardSimpleListener
        eventScene = scene
        // The activity is remembered so that later reload retries use the page currently showing
        // ads.
        adActivity = WeakReference(activity)
        val rewardRet = AdsControl.instance().showRewardVideo(activity, scene)
        when (rewardRet) {
            1 -> {
                //播放成功
                canRewardUser = false
                adInstanceId = ""
                UtilEvent.trackAdShowSucEvent("reward", scene)
                UtilEvent.trackEvent(
                    "reward_open",
                    "position",
                    eventRewardPosition
                )
                return
            }
            else -> {
                // 视频未准备好: 开始加载, 加载窗口等待它到来
                initRewardVideo(activity)
                UtilEvent.trackAdShowFailEvent("reward", scene)
                UtilEvent.trackEvent(
                    "reward_error",
                    "position", rewardLocation,
                    "error_code", 302
                )
            }
        }
        // This is reached only when the show failed. Only ActivityHome receives the result and
        // shows its loading window, and other activities get nothing more.
        val actHome = if (activity is ActivityHome) activity else null
        actHome?.showAdLoadingWindow(activity, scene, rewardSimpleListener, rewardLocation, rewardRet)
    }

    /**
     * 记录全局事件,并且导致插屏条件的判定
     */
    fun recordInterTriggerCondition(scene: String, activity: Activity, position: String) {
        // The position is stored for the interstitial open, impression and error events that
        // follow.
        eventInterstitialPosition = position
        UtilEvent.trackEvent(
            "interstitial_trigger",
            "position",
            position
        )
        // An unknown scene leaves the count at 0, and 0 modulo any interval is 0. A matching
        // enabled entry with interval 3 therefore still shows an interstitial.
        var cntRecord = 0
        when (scene) {
            "daily_task" -> {
                // The counters are persisted, so the cycle survives restarts. For example, a
                // stored 2 becomes 3, and with interval 3 that triggers an interstitial.
                SPFAppConfig.dailyTaskPopShowCnt += 1
                cntRecord = SPFAppConfig.dailyTaskPopShowCnt
            }
            "double_task" -> {
                SPFAppConfig.dailyDoubleTaskPopShowCnt += 1
                cntRecord = SPFAppConfig.dailyDoubleTaskPopShowCnt
            }
            "dramaUnlock_homeBoxReward" -> {
                SPFAppConfig.closeTimeDramaUnLockHomeBoxReward += 1
                cntRecord = SPFAppConfig.closeTimeDramaUnLockHomeBoxReward
            }
            "signSucReward" -> {
                SPFAppConfig.closeTimeSignSucReward += 1
                cntRecord = SPFAppConfig.closeTimeSignSucReward
            }
            "dramaUnlockResult_homeBoxRewardResult" -> {
                SPFAppConfig.closeTimeDramaUnLockResultHomeBoxRewardResult += 1
                cntRecord = SPFAppConfig.closeTimeDramaUnLockResultHomeBoxRewardResult
            }
            "withDrawSucAdditionalReward" -> {
                SPFAppConfig.closeTimeWithDrawSucAdditionalReward += 1
                cntRecord = SPFAppConfig.closeTimeWithDrawSucAdditionalReward
            }
        }
        showInterByScene(scene, cntRecord, activity)
    }

}
