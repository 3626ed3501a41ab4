/*
 * String keys that identify event-bus messages, grouped into login outcomes, red-point badge
 * states, and navigation or ad signals. Senders and receivers must use the same constant for a
 * message to match.
 */
package com.dorvaria.quan.videowzproject.event

object EventBusType {

    //微信登录监听事件
    const val WECHAT_LOGIN_SUCCESS = "WECHAT_LOGIN_SUCCESS"
    const val WECHAT_LOGIN_GET_CODE_SUCCESS = "WECHAT_LOGIN_GET_CODE_SUCCESS"
    const val WECHAT_LOGIN = "WECHAT_LOGIN"
    const val WECHAT_LOGIN_ERROR = "WECHAT_LOGIN_ERROR"
    const val WECHAT_LOGIN_CANCEL = "WECHAT_LOGIN_CANCEL"

    const val RED_POINT = "RED_POINT"
    const val RED_POINT_TX_NONE = "RED_POINT_TX_NONE"
    const val RED_POINT_TX = "RED_POINT_TX"
    const val RED_POINT_DK = "RED_POINT_DK"
    const val TO_SHOW_JD_TIME_OVER = "TO_SHOW_JD_TIME_OVER"
    const val TO_VIDEO_PLAY_PAGE = "TO_VIDEO_PLAY_PAGE"
    const val AD_LTV = "AD_LTV"
}
