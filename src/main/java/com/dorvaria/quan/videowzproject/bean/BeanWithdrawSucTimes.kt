/*
 * Wraps one non-null BeanWithdrawSucTimesRecord together with a status code and a message.
 */
package com.dorvaria.quan.videowzproject.bean

data class BeanWithdrawSucTimes(

        val code: Int,
        val msg: String,
        val records: BeanWithdrawSucTimesRecord
)
