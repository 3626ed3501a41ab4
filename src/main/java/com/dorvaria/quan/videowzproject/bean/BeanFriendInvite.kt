/*
 * Status code and message; records is nullable and needs null checks.
 */
package com.dorvaria.quan.videowzproject.bean

data class BeanFriendInvite(
    val code: Int,
    val msg: String,
    val records: BeanFriendInviteRecord?
)
