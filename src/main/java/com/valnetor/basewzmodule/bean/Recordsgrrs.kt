/*
 * Pairs a coin amount with a Boolean award flag in one immutable value.
 */
package com.valnetor.basewzmodule.bean

data class Recordsgrrs(
    val coinAmount: Int,
    val awardFlag: Boolean
)
