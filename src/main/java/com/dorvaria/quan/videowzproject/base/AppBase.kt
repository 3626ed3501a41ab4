/*
 * Sets up app-wide services when the app starts in its main process, and keeps a stack of
 * registered fragments that handle the back key. onCreate stores the singleton, then initialises
 * networking, the event bus, the player check and the sound pool. Third-party SDKs start only once
 * the protocol has been accepted; after that, onCreate resets daily flags when the date changes,
 * loads config and preloads an image. The two drama SDK inits report readiness asynchronously
 * through LiveData that observers watch. The attribution upload runs on a main-thread handler
 * three seconds after AppsFlyer init.
 */
package com.dorvaria.quan.videowzproject.base

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.Process
import androidx.lifecycle.MutableLiveData
import com.aa.base.PlayerCheck
import com.appsflyer.AppsFlyerLib
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bytedance.sdk.dp.DPSdk
import com.bytedance.sdk.dp.DPSdkConfig
import com.bytedance.sdk.openadsdk.TTAdConfig
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.dorvaria.quan.videowzproject.bean.BeanUserAttribution
import com.dorvaria.quan.videowzproject.component.SoundPoolManager
import com.dorvaria.quan.videowzproject.extension.ExtensionLog
import com.dorvaria.quan.videowzproject.net.Api
import com.dorvaria.quan.videowzproject.net.ApiCallback
import com.dorvaria.quan.videowzproject.net.ApiUtlis
import com.dorvaria.quan.videowzproject.spf.CommonConfig
import com.dorvaria.quan.videowzproject.spf.SPFAppConfig
import com.dorvaria.quan.videowzproject.spf.SPFAppInfo
import com.dorvaria.quan.videowzproject.spf.SPFTaskRecord
import com.dorvaria.quan.videowzproject.vm.VMConfig
import com.jeremyliao.liveeventbus.LiveEventBus
import com.kwad.sdk.api.KsAdSDK
import com.kwad.sdk.api.KsInitCallback
import com.kwad.sdk.api.SdkConfig
import com.qq.attribution.Analytics
import com.shortreel.android.wzjc.R
import com.qq.tools.ToolsUtil
import com.tencent.bugly.crashreport.CrashReport
import java.text.SimpleDateFormat
import java.util.LinkedList
import java.util.Locale
import retrofit2.Response
import thirdparty.sdk.startup.core.ThirdPartyInit

class AppBase : Application() {
    /**
     * Receives the DPSdk start result, true or false, but only after the ad SDK init succeeded; if
     * that init fails it never gets a value.
     */
    var dramaInitLiveData: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * Receives true only when KsAdSDK init succeeds; failures are only logged, so this stays
     * unset.
     */
    var dramaKSInitLiveData: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * Fragments kept in registration order, so the most recently added one gets the back key
     * first; fragments must pair addFrag and removeFrag themselves.
     */
    private val appFragList = LinkedList<FragmentBase>()
    private val handler = Handler(Looper.getMainLooper())
    fun addFrag(frag: FragmentBase) {
        appFragList.add(frag)
    }

    fun removeFrag(frag: FragmentBase) {
        appFragList.remove(frag)
    }

    /**
     * @return true 动作已经被消费
     */
    fun dispatcherOnKeyCodeBack(): Boolean {
        // Walks from newest to oldest: with [A, B, C], C is asked first, and A only if C and B
        // both decline; an empty list returns false.
        for (i in appFragList.size - 1 downTo 0) {
            val element = appFragList[i]
            if (element.onKeyCodeBack()) {
                return true
            }
        }
        return false
    }

    override fun onCreate() {
        super.onCreate()
        // Set before the process check, so instance is available in every process, including those
        // where nothing else is initialised.
        instance = this
        //如果不是主进程则不进行sdk初始化
        if (!isMainProcess(this)) {
            return
        }
        ApiUtlis.init(this)
        val busConfig = LiveEventBus.config()
        busConfig.enableLogger(false)
        busConfig.setContext(this)
        PlayerCheck.init(this, false, false, false, false)
        SoundPoolManager.init(this)
        // Until the user agrees, the SDKs are skipped; initThirdSDK is public so it can be run
        // later once agreement is given.
        if (CommonConfig.agreeProtocol) {
            //如果已经同意隐私政策，初始化第三方sdk
            initThirdSDK()
        }
        // 每次app启动的时候要重置一些在app顶层控制的变量
        val format = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        val currentOpenDate = format.format(System.currentTimeMillis())
        // The stored day string differs only on the first launch of a new day, so the daily flags
        // and task records reset once per day and same-day launches keep them.
        if (currentOpenDate != SPFAppInfo.userOpenDate) {
            SPFAppConfig.isShowUpgradeWindowToday = false
            SPFAppConfig.showFriendContributePopToday = false
            SPFAppInfo.userOpenDate = currentOpenDate
            SPFTaskRecord.clearRecord()
        }
        initConfig()
        preLoadFirework()
    }

    private fun initConfig() {
        VMConfig.getConfig()
    }

    /**
     * 判断当前应用是否在前台运行
     */
    fun isRunningForeground(context: Context): Boolean {
        val activityManager = context.getSystemService(ACTIVITY_SERVICE) as ActivityManager
        // A null process list is treated as not in the foreground.
        val appProcesses = activityManager.runningAppProcesses ?: return false
        val packageName = context.applicationInfo.packageName
        for (appProcess in appProcesses) {
            // 前台应用
            if (packageName.equals(appProcess.processName, true)
                && appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
            ) {
                return true
            }
        }
        return false
    }

    private fun isMainProcess(context: Context): Boolean {
        var processName: String? = null
        try {
            // Any exception leaves the name null, which makes the check below false, so onCreate
            // skips initialisation.
            processName = getProcessName(context)
        } catch (e: Exception) {
        }
        // Only the default process has a name equal to the package name.
        return context.packageName == processName
    }

    private fun getProcessName(context: Context): String? {
        val pid = Process.myPid()
        val manager = context.getSystemService(ACTIVITY_SERVICE) as ActivityManager
        val runningAppProcesses: List<ActivityManager.RunningAppProcessInfo> =
            manager.runningAppProcesses ?: return null
        for (processInfo in runningAppProcesses) {
            if (processInfo.pid == pid) {
                return processInfo.processName
            }
        }
        return null
    }

    fun initThirdSDK() {
        initBugly()
        ThirdPartyInit.init(this)
        initGroMore()
        initDramaSDK()
        initKSDramaSDK()
        initAttribution()
    }

    private fun preLoadFirework() {
        // 预加载烟花图片
        Glide.with(this)
            .load(R.drawable.firework)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .preload()
    }

    private fun initGroMore() {
        ToolsUtil.init(this)
    }

    private fun initBugly() {
        CrashReport.initCrashReport(applicationContext, "YOUR_BUGLY_APP_ID", false)
    }

    private fun initDramaSDK() {
        // DPSdk is configured here but started only inside the TTAdSdk success callback, so the
        // drama SDK depends on the ad SDK initialising first.
        DPSdk.init(
            this,
            "SDK_Setting_5399615.json",
            DPSdkConfig.Builder()
                .debug(false)
                .build()
        )
        // 初始化穿山甲SDK
        TTAdSdk.init(
            this,
            TTAdConfig.Builder()
                .appId("YOUR_PANGLE_APP_ID")
                .useTextureView(true)
                .appName(getString(R.string.app_name))
                .titleBarTheme(1)
                .allowShowNotify(true)
                .debug(false)
                .directDownloadNetworkType(4)
                .supportMultiProcess(false)
                .build(),
            object : TTAdSdk.InitCallback {
                override fun success() {
                    // 初始化成功
                    DPSdk.start(object : DPSdk.StartListener {
                        override fun onStartComplete(isSuccess: Boolean, errorMsg: String?) {
                            errorMsg?.let { ExtensionLog.log(it, "drama") }
                            // postValue rather than setValue lets this callback run on any thread.
                            dramaInitLiveData.postValue(isSuccess)
                        }
                    })
                }

                override fun fail(code: Int, msg: String) {
                    //初始化失败
                    ExtensionLog.log("$code==$msg")
                }
            }
        )
    }

    private fun initKSDramaSDK() {
        // 初始化广告SDK
        KsAdSDK.init(
            this, SdkConfig.Builder()
                .appId("YOUR_KS_APP_ID")
                .appName(getString(R.string.app_name))
                .showNotification(true)
                .debug(false)
                .setInitCallback(object : KsInitCallback {
                    override fun onSuccess() {
                        dramaKSInitLiveData.postValue(true)
                    }

                    override fun onFail(code: Int, msg: String) {
                        ExtensionLog.log("$code $msg", "ks init : ")
                    }
                }).build()
        )
    }

    fun initAttribution() {
        Analytics.instance().initAppsFlyer(applicationContext, "YOUR_APPSFLYER_DEV_KEY")
        // The UID is read after 3000 ms; if it is still null or empty, the upload is skipped and
        // not retried.
        handler.postDelayed({
            val appsFlyerUID = AppsFlyerLib.getInstance().getAppsFlyerUID(this@AppBase)
            if (!appsFlyerUID.isNullOrEmpty()) {
                Api.apiService.saveUserAttribution(
                    appsFlyerUID,
                    "appflyer",
                    ApiUtlis.getPackageName(),
                    ApiUtlis.getVersion()
                )
                    .enqueue(object : ApiCallback<BeanUserAttribution> {
                        override fun onComplete() {

                        }

                        override fun success(response: Response<BeanUserAttribution>?) {
                            super.success(response)
                            // Logs the server's response code; a null response or body logs the
                            // text "null".
                            ExtensionLog.log(
                                "save user attribution",
                                response?.body()?.code.toString()
                            )
                        }
                    })
            }
        }, 3000)
    }

    companion object {
        /**
         * Assigned at the start of onCreate; reading it earlier throws
         * UninitializedPropertyAccessException.
         */
        lateinit var instance: AppBase
    }
}
