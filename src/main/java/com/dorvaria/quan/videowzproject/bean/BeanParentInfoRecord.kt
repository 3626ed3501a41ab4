/*
 * Holds a numeric id, a name and a headImgUrl string, none of them nullable.
 */
package com.dorvaria.quan.videowzproject.bean

data class BeanParentInfoRecord(
        val id: Long,
        val name: String,
        val headImgUrl: String
)
