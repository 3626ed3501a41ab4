/*
 * Carries a single integer rate, and instances with the same rate are equal.
 */
package com.dorvaria.quan.videowzproject.bean

data class BeanRateRecord(
        val rate: Int
)
