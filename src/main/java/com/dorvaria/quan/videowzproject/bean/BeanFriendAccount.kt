/*
 * Pairs a status code and message with a non-null account record.
 */
package com.dorvaria.quan.videowzproject.bean

data class BeanFriendAccount(
        val code: Int,
        val msg: String,
        val records: BeanFriendAccountRecord
)
