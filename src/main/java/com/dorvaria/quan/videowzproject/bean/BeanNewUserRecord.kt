/*
 * Holds an integer amount and a boolean status flag, compared by value.
 */
package com.dorvaria.quan.videowzproject.bean

data class BeanNewUserRecord(
        val amount: Int,
        val status: Boolean
)
