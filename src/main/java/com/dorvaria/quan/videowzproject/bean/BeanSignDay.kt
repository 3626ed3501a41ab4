/*
 * Combines a code and a message with a non-null BeanSignDayRecord under records.
 */
package com.dorvaria.quan.videowzproject.bean

data class BeanSignDay(
        val code : Int,
        val msg : String,
        val records: BeanSignDayRecord
)
