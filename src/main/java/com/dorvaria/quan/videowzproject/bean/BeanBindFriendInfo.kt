/*
 * Pairs a code and message with records that may be null.
 */
package com.dorvaria.quan.videowzproject.bean

data class BeanBindFriendInfo(
    val code: Int,
    val msg: String,
    val records:BeanBindFriendInfoData?
)
