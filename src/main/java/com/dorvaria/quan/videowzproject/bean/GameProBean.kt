/*
 * Code and message with one Recordsg object as records, not a list.
 */
package com.dorvaria.quan.videowzproject.bean

data class GameProBean(
    val code: Int,
    val msg: String,
    val records: Recordsg
)
