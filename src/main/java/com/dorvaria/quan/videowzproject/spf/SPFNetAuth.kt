/*
 * An empty stored token is reported as null by authorization; setAuthorization is the only writer
 * of token.
 */
package com.dorvaria.quan.videowzproject.spf

/**
 * desc: 登录后的接口签名 key 与 token
 */
object SPFNetAuth : SPFDelegate() {

    override fun getSharedPreferencesName() = "_net_auth"

    var authKey by string()

    private var token by string()

    val authorization: String?
        get() = token.ifEmpty { null }

    fun setAuthorization(value: String) {
        token = value
    }
}
