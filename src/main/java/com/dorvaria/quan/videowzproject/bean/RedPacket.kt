/*
 * Holds a mutable integer range, minValue to maxValue, plus an extend3 string.
 */
package com.dorvaria.quan.videowzproject.bean

data class RedPacket(var minValue: Int, var maxValue: Int, var extend3: String)
