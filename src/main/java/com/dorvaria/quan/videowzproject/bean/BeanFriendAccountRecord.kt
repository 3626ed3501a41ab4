/*
 * Holds two float totals: coin total and cash available for withdrawal.
 */
package com.dorvaria.quan.videowzproject.bean

data class BeanFriendAccountRecord(
        val coinTotal: Float,
        val cashWithdrawAvailable: Float
)
