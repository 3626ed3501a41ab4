package com.dorvaria.quan.videowzproject.bean

/**
 * 功能描述: 金币兑换比例
 **/
data class BeanCoinExchangeRatio(val code: Int, val msg: String, val records: BeanCoinExchangeRatioRecord?)
