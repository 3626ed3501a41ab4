/*
 * Pairs a status code and message with a non-null reward record.
 */
package com.dorvaria.quan.videowzproject.bean

data class BeanFixedSceneReward(
        val code: Int,
        val msg: String,
        val records: BeanFixedSceneRewardRecord
)
