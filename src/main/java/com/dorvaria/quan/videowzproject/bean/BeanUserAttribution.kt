/*
 * Carries only a message and a status code, with no records payload.
 */
package com.dorvaria.quan.videowzproject.bean

data class BeanUserAttribution(
        val msg: String,
        val code: Int
)
