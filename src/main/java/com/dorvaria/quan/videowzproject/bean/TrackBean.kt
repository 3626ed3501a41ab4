/*
 * Holds an ecpm range, a name, a type and a rewardvideo_times count.
 */
package com.dorvaria.quan.videowzproject.bean

data class TrackBean(
    val max_ecpm: Double,
    val min_ecpm: Double,
    val name: String,
    val rewardvideo_times: Int,
    val type: String
)
