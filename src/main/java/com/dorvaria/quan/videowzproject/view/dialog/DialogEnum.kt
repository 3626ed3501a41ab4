/*
 * Tags each kind of dialog with a numeric index and a text label, so listener callbacks can tell
 * dialogs apart.
 */
package com.dorvaria.quan.videowzproject.view.dialog

enum class DialogEnum(val index: Int, val content: String) {
    DIALOG_MONEY(1, "红包弹窗"),
    DIALOG_BOX(2, "宝箱弹窗"),
    DIALOG_GET_RED(3, "获取红包弹窗"),
    DIALOG_GET_WECHART(4, "微信登录弹窗"),
    DIALOG_TAKE_MONEY(5, "提现成功弹窗"),
    DIALOG_GIVE_USER(6, "新人赠送"),
    DIALOG_TIME_GIFT(7, "视频时间奖励")
}
