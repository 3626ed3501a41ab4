/*
 * Holds upgrade details, where only forceUpdate is a var and can change after construction.
 */
package com.dorvaria.quan.videowzproject.bean

data class BeanUpgrade(
        var forceUpdate: Boolean,
        val version: Int,
        val title: String,
        val content: String,
        val filePath: String
)
