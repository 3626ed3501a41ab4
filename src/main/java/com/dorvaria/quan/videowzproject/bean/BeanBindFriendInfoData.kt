/*
 * Holds a list of record entries beside a single float total.
 */
package com.dorvaria.quan.videowzproject.bean

data class BeanBindFriendInfoData(
    val data: List<BeanBindFriendInfoRecord>,
    val totalAmount: Float
)
