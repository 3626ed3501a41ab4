/*
 * Holds a nullable list of WithdrawHistoryRecord entries.
 */
package com.dorvaria.quan.videowzproject.bean

data class Recordsss(
    val records: List<WithdrawHistoryRecord>?
)
