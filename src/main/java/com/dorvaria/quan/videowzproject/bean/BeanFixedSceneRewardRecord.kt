/*
 * Holds one integer reward amount, nested inside BeanFixedSceneReward.records.
 */
package com.dorvaria.quan.videowzproject.bean

data class BeanFixedSceneRewardRecord(
        val amount: Int
)
