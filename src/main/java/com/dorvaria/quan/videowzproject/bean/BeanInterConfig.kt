/*
 * Holds a key string with integer enable and interval settings.
 */
package com.dorvaria.quan.videowzproject.bean

data class BeanInterConfig(
        val key: String,
        val enable: Int,
        val interval: Int
)
