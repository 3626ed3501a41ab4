/*
 * Stores remote-config values and app-level switches in the _app_config preferences file, one key
 * per property name through SPFDelegate. Unset ints, floats and booleans read as zero or false,
 * and the QQ group strings read as empty.
 */
package com.dorvaria.quan.videowzproject.spf

/**
 * desc: 远程配置与应用级的开关、计数
 */
object SPFAppConfig : SPFDelegate() {

    override fun getSharedPreferencesName() = "_app_config"

    var danmuIntervalTime by int()
    var autoShowVideoRedPacketWindowTime by int()
    var autoShowRewardUserTapNoCnt by int()
    var rewardCoinMax by int()
    var rewardCoinMin by int()
    var forceShowPrivacyWindow by int()
    var defaultPrivacyStatus by int()
    var showDPDramaVersion by int()
    var homeRightBottomBoxFreezeTimeRemain by int()

    /**
     * 金币与现金的兑换比例，不能为 0
     */
    var coinExchangeCurrencyRatio by int(10000)

    var dailyTaskPopShowCnt by int()
    var dailyDoubleTaskPopShowCnt by int()
    var closeTimeDramaUnLockHomeBoxReward by int()
    var closeTimeSignSucReward by int()
    var closeTimeDramaUnLockResultHomeBoxRewardResult by int()
    var closeTimeWithDrawSucAdditionalReward by int()

    var rewardEcpmPercent by float()
    var splashHoldTime by float()

    /**
     * These three config strings default to the text of an empty JSON array.
     */
    var interConfig by string("[]")
    var signConfig by string("[]")
    var dailyTaskConfig by string("[]")

    var qqGroupKey by string()
    var qqGroupNumber by string()

    var requestIMEIPermission by boolean()
    var showFriendContributePopToday by boolean()
    var isShowUpgradeWindowToday by boolean()
}
