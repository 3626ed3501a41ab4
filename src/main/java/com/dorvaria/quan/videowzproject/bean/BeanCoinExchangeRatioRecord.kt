/*
 * Wraps a single integer rate, the nullable records payload of BeanCoinExchangeRatio.
 */
package com.dorvaria.quan.videowzproject.bean

data class BeanCoinExchangeRatioRecord(val rate: Int)
