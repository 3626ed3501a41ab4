/*
 * Same shape as GameProBean, but records holds one Recordsgr object.
 */
package com.dorvaria.quan.videowzproject.bean

data class GameResultBean(
    val code: Int,
    val msg: String,
    val records: Recordsgr
)
