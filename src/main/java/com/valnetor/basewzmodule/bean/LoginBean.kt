package com.valnetor.basewzmodule.bean

/**
 * Holds a response's integer code, message text and a Records payload.
 */
data class LoginBean(
    val code: Int,
    val msg: String,
    val records: Records
)
