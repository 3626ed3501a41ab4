/*
 * Holds one float contribution amount, unlike the reward's integer amount.
 */
package com.dorvaria.quan.videowzproject.bean

data class BeanFriendContributeRecord(
        val amount: Float
)
