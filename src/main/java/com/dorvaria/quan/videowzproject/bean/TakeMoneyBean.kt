/*
 * Carries a response code, a message and a records string, all read-only.
 */
package com.dorvaria.quan.videowzproject.bean

data class TakeMoneyBean(
    val code: Int,
    val msg: String,
    val records: String
)
