/*
 * Pairs a code and message with one Recordstb of amounts.
 */
package com.valnetor.basewzmodule.bean

data class TaskResultBean(
    val code: Int,
    val msg: String,
    val records: Recordstb
)
