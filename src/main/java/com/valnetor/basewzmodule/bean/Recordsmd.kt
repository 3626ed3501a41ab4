/*
 * Holds one record as twenty immutable properties, with equality, hashing and copy generated from
 * all of them.
 */
package com.valnetor.basewzmodule.bean

/**
 * Properties typed Any accept a value of any type, so callers must check or cast before use.
 */
data class Recordsmd(
    val bizCode: String,
    val bizName: String,
    val createTime: Long,
    val creator: Long,
    val deleted: Int,
    val endDateTime: Any,
    val extend1: Any,
    val extend2: Any,
    val extend3: String,
    val frequency: Int,
    val id: String,
    val limitAmount: Int,
    val limitType: String,
    val maxValue: Int,
    val minValue: Int,
    val projectId: Long,
    val startDateTime: Any,
    val title: String,
    val updateTime: Long,
    val updater: Any
)
