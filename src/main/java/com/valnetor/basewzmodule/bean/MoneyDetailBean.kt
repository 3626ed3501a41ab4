package com.valnetor.basewzmodule.bean

/**
 * Holds a response's integer code, message text and a Recordsmd payload.
 */
data class MoneyDetailBean(
    val code: Int,
    val msg: String,
    val records: Recordsmd
)
