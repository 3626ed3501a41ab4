/*
 * Fetches remote app settings and upgrade info through the shared Api service, and returns nothing
 * directly. getConfig copies each field of the config body into SPFAppConfig and stores the nested
 * inter, sign and dailyTask sections as JSON text, using one lazily created Gson. getUpgradeConfig
 * passes the upgrade body to the caller's block. Both requests are enqueued asynchronously, so a
 * failed call or an empty body changes nothing.
 */
package com.dorvaria.quan.videowzproject.vm

import com.dorvaria.quan.videowzproject.bean.BeanAppConfig
import com.dorvaria.quan.videowzproject.bean.BeanUpgrade
import com.dorvaria.quan.videowzproject.net.Api
import com.dorvaria.quan.videowzproject.net.ApiCallback
import com.dorvaria.quan.videowzproject.spf.SPFAppConfig
import com.google.gson.Gson
import retrofit2.Response

object VMConfig {

    /**
     * Built on first use, which is the first successful config response.
     */
    private val gson by lazy {
        Gson()
    }

    fun getConfig() {
        // The stored values change only when this asynchronous response arrives, so code that
        // reads SPFAppConfig right after calling this may still see older values.
        Api.apiService.getAppConfig().enqueue(object : ApiCallback<BeanAppConfig> {
            override fun success(response: Response<BeanAppConfig>?) {
                super.success(response)
                response?.body()?.let {
                    SPFAppConfig.danmuIntervalTime = it.danmuIntervalTime
                    SPFAppConfig.autoShowVideoRedPacketWindowTime = it.autoShowVideoRedPacketWindowTime
                    SPFAppConfig.autoShowRewardUserTapNoCnt = it.autoShowRewardUserTapNoCnt
                    SPFAppConfig.rewardEcpmPercent = it.rewardEcpmPercent
                    SPFAppConfig.rewardCoinMax = it.rewardCoinMax
                    SPFAppConfig.rewardCoinMin = it.rewardCoinMin
                    SPFAppConfig.splashHoldTime = it.splashHoldTime
                    // These sections are saved as serialized JSON strings, so whoever reads them
                    // must parse them back into their types.
                    SPFAppConfig.interConfig = gson.toJson(it.inter)
                    SPFAppConfig.signConfig = gson.toJson(it.sign)
                    SPFAppConfig.dailyTaskConfig = gson.toJson(it.dailyTask)
                    SPFAppConfig.forceShowPrivacyWindow = it.forceShowPrivacyWindow
                    SPFAppConfig.defaultPrivacyStatus = it.defaultPrivacyStatus
                    // The two group fields are overwritten only when non-empty, so a blank server
                    // value keeps the last stored one; the other fields are overwritten with
                    // whatever the body holds.
                    if (!it.qqGroupKey.isNullOrEmpty()) {
                        SPFAppConfig.qqGroupKey = it.qqGroupKey
                    }
                    if (!it.qqGroupNumber.isNullOrEmpty()) {
                        SPFAppConfig.qqGroupNumber = it.qqGroupNumber
                    }
                    SPFAppConfig.showDPDramaVersion = it.showDPDramaVersion
                }
            }

            override fun onComplete() {}
        })
    }

    /**
     * The block is invoked only for a response that has a body, so it may never run.
     */
    fun getUpgradeConfig(block: (BeanUpgrade) -> Unit) {
        Api.apiService.getUpgradeConfig().enqueue(object : ApiCallback<BeanUpgrade> {
            override fun success(response: Response<BeanUpgrade>?) {
                super.success(response)
                response?.body()?.let {
                    block.invoke(it)
                }
            }

            override fun onComplete() {}
        })
    }
}
