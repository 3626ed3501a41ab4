package com.dorvaria.quan.videowzproject.bean

/**
 * 个人可提现次数
 */
data class BeanWithdrawTimes(
    val code: Int,
    val msg: String,
    val records: BeanWithdrawTimesRecord
)
