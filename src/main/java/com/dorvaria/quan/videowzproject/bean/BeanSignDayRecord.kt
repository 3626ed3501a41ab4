/*
 * Holds an integer times count and a signInToday boolean flag.
 */
package com.dorvaria.quan.videowzproject.bean

data class BeanSignDayRecord(
    val times :Int,
    val signInToday : Boolean
)
