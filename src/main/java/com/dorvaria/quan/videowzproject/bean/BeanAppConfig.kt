/*
 * Groups app-wide settings: timing values, reward bounds and an ecpm percent, lists of
 * interstitial, sign-in and daily task entries, privacy window settings, group strings and a
 * display switch.
 */
package com.dorvaria.quan.videowzproject.bean

/**
 * Only the two qqGroup fields are nullable and have defaults, so a caller may leave them out.
 */
data class BeanAppConfig(
    //弹幕间隔时间
    val danmuIntervalTime: Int,
    //自动弹出红包浮窗时间
    val autoShowVideoRedPacketWindowTime: Int,
    //启动app弹出个人收益浮窗的 次数
    val autoShowRewardUserTapNoCnt: Int,
    //金币收益的ecpm的 %
    val rewardEcpmPercent: Float,
    //激励广告奖励配置
    val rewardCoinMax: Int,
    val rewardCoinMin: Int,
    //开屏广告时间 单位秒
    val splashHoldTime: Float,
    //插屏广告设置
    val inter: List<BeanInterConfig>,
    //签到配置
    val sign: List<BeanSign>,
    val dailyTask: List<BeanDailyTask>,
    //是否强制隐私弹框
    val forceShowPrivacyWindow:Int,
    //默认隐私弹框的状态
    val defaultPrivacyStatus:Int,
    val qqGroupKey: String? = "",
    val qqGroupNumber: String? = "",
    //是否显示dp版本
    val showDPDramaVersion:Int
)
