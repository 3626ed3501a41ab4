/*
 * Holds a user profile record with openId, unionId, referrer and invitation code.
 */
package com.dorvaria.quan.videowzproject.bean

/**
 * Only id is mutable; every field except id and invitationCode accepts null.
 */
data class RecordWeChat(
    var id: String,
    val city: String?,
    val country: String?,
    val headImgUrl: String?,
    val invitationCode: String,
    val nickname: String?,
    val openId: String?,
    val province: String?,
    val referrer: String?,
    val sex: String?,
    val unionId: String?
)
