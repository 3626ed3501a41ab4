/*
 * Formats the current date as yyyyMMdd and checks whether two such dates lie at least a given
 * number of days apart.
 */
package com.dorvaria.quan.videowzproject.utils

import java.text.SimpleDateFormat
import java.util.Locale
import kotlin.math.abs

object UtilSign {

    private val sdf = SimpleDateFormat("yyyyMMdd", Locale.CHINESE)

    private fun timeDifference(time1: Long, time2: Long, day: Int): Boolean {
        val dif = abs(time1 - time2)
        // Uses the absolute gap, so argument order does not matter; day 1 needs at least
        // 86,400,000 ms.
        return dif >= day * 24L * 3600 * 1000
    }

    /**
     * return true 如果在 [day] 天以上
     */
    fun dateDifference(date1: String, date2: String, day: Int) = runCatching {
        timeDifference(sdf.parse(date1)!!.time, sdf.parse(date2)!!.time, day)
    }.getOrElse { false }

    fun getCurDate(): String = sdf.format(System.currentTimeMillis())
}
