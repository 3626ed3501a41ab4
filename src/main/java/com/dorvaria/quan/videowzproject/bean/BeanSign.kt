/*
 * Pairs an integer day with an integer coinNum, compared by value.
 */
package com.dorvaria.quan.videowzproject.bean

data class BeanSign(
        val day: Int,
        val coinNum: Int
)
