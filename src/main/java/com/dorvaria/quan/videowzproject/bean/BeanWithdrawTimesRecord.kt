/*
 * Nested as BeanWithdrawTimes's records field, carrying two integer counts: dayTimes and
 * lifeTimes.
 */
package com.dorvaria.quan.videowzproject.bean

data class BeanWithdrawTimesRecord(
    val dayTimes: Int,
    val lifeTimes: Int
)
