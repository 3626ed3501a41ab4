/*
 * Immutable value holder for six strings plus secret and token strings, compared field by field as
 * a data class.
 */
package com.valnetor.basewzmodule.bean

data class Records(
    val s1: String,
    val s2: String,
    val s3: String,
    val s4: String,
    val s5: String,
    val s6: String,
    val secret: String,
    val token: String
)
