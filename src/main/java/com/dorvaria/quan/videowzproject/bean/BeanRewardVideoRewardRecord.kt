/*
 * Holds an integer amount and a msg that may be null.
 */
package com.dorvaria.quan.videowzproject.bean

data class BeanRewardVideoRewardRecord(
        val amount: Int,
        val msg: String?
)
