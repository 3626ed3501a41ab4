/*
 * Pairs an integer coinTotal with a Double cashWithdraw amount, with value-based equals and copy.
 */
package com.dorvaria.quan.videowzproject.bean

data class BeanUserAccountRecord(
        val coinTotal: Int,
        val cashWithdraw: Double
)
