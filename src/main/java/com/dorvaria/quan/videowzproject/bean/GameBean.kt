/*
 * Implements java.io.Serializable, but serializing it also needs the list and every RecordGame
 * inside to be serializable.
 */
package com.dorvaria.quan.videowzproject.bean

import java.io.Serializable

data class GameBean(
    val code: Int,
    val msg: String,
    val records: List<RecordGame>
) : Serializable
