/*
 * Wraps one non-null BeanUserAccountRecord together with a status code and a message.
 */
package com.dorvaria.quan.videowzproject.bean

data class BeanUserAccount(

        val code: Int,
        val msg: String,
        val records: BeanUserAccountRecord
)
