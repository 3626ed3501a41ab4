/*
 * Holds a single integer count, compared by value like every other data class here.
 */
package com.dorvaria.quan.videowzproject.bean

data class BeanWithdrawSucTimesRecord(
        val count: Int
)
