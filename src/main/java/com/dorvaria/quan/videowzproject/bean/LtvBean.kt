/*
 * Holds an integer code and a message string, with no nested records.
 */
package com.dorvaria.quan.videowzproject.bean

data class LtvBean(
        val code: Int,
        val msg: String
)
