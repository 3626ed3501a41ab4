/*
 * Code-and-message wrapper whose records list is var, so it can be reassigned after construction.
 */
package com.dorvaria.quan.videowzproject.bean

data class DmBean(
    val code: Int,
    val msg: String,
    var records: List<Recorddm>
)
