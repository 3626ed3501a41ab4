/*
 * Carries a response code and a message with a boolean records result.
 */
package com.dorvaria.quan.videowzproject.bean

data class UserGiftBean(val code: Int,val msg: String,val records: Boolean)
