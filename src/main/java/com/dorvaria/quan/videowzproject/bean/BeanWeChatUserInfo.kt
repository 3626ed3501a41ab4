/*
 * Wraps one non-null RecordWeChat together with a status code and a message.
 */
package com.dorvaria.quan.videowzproject.bean

data class BeanWeChatUserInfo(
        val code: Int,
        val msg: String,
        val records: RecordWeChat
)
