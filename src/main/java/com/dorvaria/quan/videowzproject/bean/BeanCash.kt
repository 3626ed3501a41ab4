package com.dorvaria.quan.videowzproject.bean

/**
 * 功能描述: 提现
 **/

data class BeanCash(val code: Int, val msg: String, var records: List<RecordCashWithdrawInfo>)
