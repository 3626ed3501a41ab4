/*
 * Pairs a status code and message with a non-null BeanNewUserRecord.
 */
package com.dorvaria.quan.videowzproject.bean

data class BeanNewUser(
        val code: Int,
        val msg: String,
        val records: BeanNewUserRecord
)
