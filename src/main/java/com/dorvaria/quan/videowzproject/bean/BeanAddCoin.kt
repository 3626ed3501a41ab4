/*
 * Pairs an integer code with a message string, both read-only.
 */
package com.dorvaria.quan.videowzproject.bean

data class BeanAddCoin(val code: Int, val msg: String)
