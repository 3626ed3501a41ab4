/*
 * Declares the fixed set of module or work types, each pairing an integer index with a readable
 * Chinese description of an ad, dialog or reward flow, such as task-list ads, treasure-box
 * dialogs, WeChat login, withdrawal success and check-in.
 */
package com.dorvaria.quan.videowzproject.fragment

/**
 * The index is separate from the ordinal, so it does not follow declaration order:
 * AD_DIALOG_GET_ICON has ordinal 1 but index 5.
 */
enum class ModuleWorkEnum(val index: Int,val content: String) {
    AD_TASK_LIST_ITEM_CLICK(1,"广告-任务列表点击item看广告"),
    AD_DIALOG_GET_ICON(5,"广告-弹窗弹出来全部领取业务"),
    DIALOG_TASK_MONEY(2,"弹窗-任务列表点击会出现弹窗"),
    DIALOG_SING_MONEY(19,"弹窗-任务列表点击会出现弹窗"),
    DIALOG_AROUND_MONEY(3,"弹窗-点击转圈红包"),
    DIALOG_BOX_MONEY(4, "弹窗-点击首页宝箱"),
    AD_VIDEO_LEFT_BOTTOM_RED_PACKET_GET_ALL(6, "转圈奖励全部领取点击"),
    AD_DIALOG_GET_COIN_FOR_BOX(7, "广告-宝箱奖励点击立即获取"),
    DIALOG_GET_RED_BOX(8,"弹窗-宝箱看完广告获取红包"),
    DIALOG_GET_RED_MONEY(9,"弹窗-转圈红包看完广告获取红包"),
    DIALOG_GET_RED_PART_MONEY(10,"弹窗-转圈红包看完广告获取部分红包"),
    DIALOG_GET_RED_PART_TASK(11,"弹窗-任务部分金币领取"),
    DIALOG_GET_RED_VIDEO_TASK(12,"弹窗-任务看视频领取"),
    DIALOG_GET_RED_ALL_TASK(13,"弹窗-任务全部金币领取"),
    DIALOG_WECHAT_LOGIN(14, "弹窗微信登录"),
    DIALOG_WECHAT_LOGIN_CLICK(15, "弹窗微信登录点击"),
    AD_DIALOG_PART_CLICK3(16, "广告点击部分领取3次"),
    DIALOG_TX_SUCCESS(17, "提现成功"),
    DIALOG_GIVE_USER(18, "送新人用户弹窗"),
    DIALOG_VIDEO_TIME_GIFT(19, "视频观看奖励"),
    DIALOG_VIDEO_TIME_GIFT_PART(20, "视频观看部分奖励"),
    AD_QD(21, "签到"),
    DIALOG_ANSWER_CHOICE_GET_COIN(22, "弹窗答对5道题展示弹窗")
}
