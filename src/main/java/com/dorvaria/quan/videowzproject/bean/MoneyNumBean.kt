/*
 * Pairs a code and message with one nested Records value.
 */
package com.dorvaria.quan.videowzproject.bean

data class MoneyNumBean(
        val code: Int,
        val msg: String,
        val records: Records
)
