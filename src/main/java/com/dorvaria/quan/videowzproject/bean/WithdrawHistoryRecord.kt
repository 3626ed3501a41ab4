/*
 * Describes one withdrawal entry: its cash amount, its creation time as a Long, its date strings,
 * a remark, a times count and its transfer status fields.
 */
package com.dorvaria.quan.videowzproject.bean

data class WithdrawHistoryRecord(
    val bizDate: String,
    val cashAmount: Double,
    val createTime: Long,
    val dateTimes: String,
    val remark: String,
    val times: Int,
    val transferStatus: String,
    val transferStatusDesc: String,
    val transferFlag: String
)
