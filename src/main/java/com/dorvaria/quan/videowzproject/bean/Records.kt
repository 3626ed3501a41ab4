/*
 * Immutable value holding two integer counts and a string code, compared by content.
 */
package com.dorvaria.quan.videowzproject.bean

data class Records(
    val dayTimes: Int,
    val lifeTimes: Int,
    val withdrawCode: String
)
