/*
 * Holds a cash amount paired with a user name and numeric user id.
 */
package com.dorvaria.quan.videowzproject.bean

data class Recorddm(
    val cashAmount: Double,
    val userName: String,
    val userid: Int
)
