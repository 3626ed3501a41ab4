package com.valnetor.basewzmodule.bean

/**
 * Holds a response's integer code, message text and a RecordsMod payload.
 */
data class ModuleNumBean(
    val code: Int,
    val msg: String,
    val records: RecordsMod
)
