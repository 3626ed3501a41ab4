/*
 * Pairs a code and message with one nested Recordsss value.
 */
package com.dorvaria.quan.videowzproject.bean

data class MoneyHisBean(
        val code: Int,
        val msg: String,
        val records: Recordsss
)
