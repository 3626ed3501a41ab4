/*
 * Holds a status code, a message and a non-null list of Recordtask entries, compared by value.
 */
package com.dorvaria.quan.videowzproject.bean

data class BeanTask(

        val code: Int,
        val msg: String,
        val records: List<Recordtask>
)
