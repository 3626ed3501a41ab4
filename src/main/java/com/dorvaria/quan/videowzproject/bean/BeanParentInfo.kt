/*
 * Wraps a code, a message and a BeanParentInfoRecord that may be null, so readers of records must
 * handle null.
 */
package com.dorvaria.quan.videowzproject.bean

data class BeanParentInfo(
        val code: Int,
        val msg: String,
        val records: BeanParentInfoRecord?
)
