/*
 * Immutable value grouping eight strings; generated equality compares all eight, and destructuring
 * follows declared order.
 */
package com.dorvaria.quan.videowzproject.bean

data class Recordsg(
    val content1: String,
    val content2: String,
    val content3: String,
    val content4: String,
    val content5: String,
    val content6: String,
    val content7: String,
    val content8: String
)
