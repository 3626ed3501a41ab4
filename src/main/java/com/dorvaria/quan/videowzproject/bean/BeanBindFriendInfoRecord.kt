/*
 * Holds one bound friend's amount, name, id, status flag and head image URL.
 */
package com.dorvaria.quan.videowzproject.bean

data class BeanBindFriendInfoRecord(val amount: Float, val name: String, val id: String, val status: Boolean, val headImgUrl: String)
