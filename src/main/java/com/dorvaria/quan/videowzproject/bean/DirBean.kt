/*
 * Pairs a code and message with a list of Record items.
 */
package com.dorvaria.quan.videowzproject.bean

data class DirBean(
    val code: Int,
    val msg: String,
    val records: List<Record>
)
