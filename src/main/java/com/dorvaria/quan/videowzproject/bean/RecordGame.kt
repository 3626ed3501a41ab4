/*
 * Holds one draw record with its project, prop, item and probability; every property is read-only,
 * so changed values need copy().
 */
package com.dorvaria.quan.videowzproject.bean

/**
 * Serializable lets instances go through Java serialization streams; globalLimit and updater are
 * typed Any and take any value.
 */
data class RecordGame(
    val amount: Int,
    val createTime: Long,
    val creator: Long,
    val deleted: Int,
    val drawType: String,
    val globalLimit: Any,
    val id: String,
    val itemCode: String,
    val itemName: String,
    val probability: Double,
    val projectId: Int,
    val projectName: String,
    val propId: String,
    val propName: String,
    val updateTime: Long,
    val updater: Any,
    val redEnvelope : String
    ): java.io.Serializable
