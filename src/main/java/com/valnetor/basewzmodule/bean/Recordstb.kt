/*
 * Holds immutable amounts, pairing each Int coin field with a Double counterpart.
 */
package com.valnetor.basewzmodule.bean

data class Recordstb(
    val awardFlag: Any,
    val coinAmount: Int,
    val coinAmountRmb: Double,
    val coinFreeze: Int,
    val coinFreezeRmb: Double,
    val originalAmount: Int,
    val amount: Int
)
