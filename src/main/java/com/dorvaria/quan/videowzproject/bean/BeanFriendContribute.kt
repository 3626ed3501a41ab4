/*
 * Status code and message; records is nullable, so callers must check.
 */
package com.dorvaria.quan.videowzproject.bean

data class BeanFriendContribute(
        val code: Int,
        val msg: String,
        val records: BeanFriendContributeRecord?
)
