/*
 * Immutable value pairing two integer amounts with seven string fields; callNum and total stay
 * strings, so arithmetic needs conversion.
 */
package com.dorvaria.quan.videowzproject.bean

data class Recordsgr(
    val amount: Int,
    val amountFreeze: Int,
    val itemCode: String,
    val itemName: String,
    val type: String,
    val callNum: String,
    val propId: String,
    val total: String,
    val itemId: String

)
