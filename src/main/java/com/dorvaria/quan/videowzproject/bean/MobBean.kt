/*
 * Pairs a code and message with one nested Recordsmob value.
 */
package com.dorvaria.quan.videowzproject.bean

data class MobBean(
    val code: Int,
    val msg: String,
    val records: Recordsmob
)
