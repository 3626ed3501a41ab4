/*
 * Describes one withdrawal entry; only lifeLimit, moneyNum and status can change after
 * construction.
 */
package com.dorvaria.quan.videowzproject.bean

data class RecordCashWithdrawInfo(
        val dayLimit: Int,
        var lifeLimit: Int,
        val sequence: Int,
        val withdrawAmount: Double,
        val withdrawCode: String,
        val withdrawConditionName: Any,
        val withdrawName: Any,
        var moneyNum: Int,
        var status: Int
)
