/*
 * Groups a code and a message with a non-null BeanRewardVideoRewardRecord.
 */
package com.dorvaria.quan.videowzproject.bean

data class BeanRewardVideoReward(
        val code: Int,
        val msg: String,
        val records: BeanRewardVideoRewardRecord
)
