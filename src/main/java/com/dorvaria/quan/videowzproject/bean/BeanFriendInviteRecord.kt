/*
 * Holds an inner message and boolean status, separate from the outer message.
 */
package com.dorvaria.quan.videowzproject.bean

data class BeanFriendInviteRecord(
    val msg: String,
    val status: Boolean
)
