/*
 * Pairs a code and a message with a non-null BeanRateRecord under records.
 */
package com.dorvaria.quan.videowzproject.bean

data class BeanRate(
        val code: Int,
        val msg: String,
        val records: BeanRateRecord
)
