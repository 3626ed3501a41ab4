/*
 * Immutable record of a user's ids, openId and username, with authorities left untyped as Any.
 */
package com.valnetor.basewzmodule.bean

data class RecordsWx(
    val authorities: Any,
    val id: Long,
    val openId: String,
    val projectId: Long,
    val username: String
)
