/*
 * Immutable holder for one event's fields; as a data class, equality and copy cover all seven,
 * including the Double value.
 */
package com.dorvaria.quan.videowzproject.bean

data class KeyEventCdnBean(
    val isavarge: Boolean,//是否平均统计上报
    val limit_time: Int,
    val name: String,
    val show_times: Int,//显示次数
    val type: String,
    val value: Double,
    val reach_times: Int
)
