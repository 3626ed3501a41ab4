/*
 * Keeps the Application from init and exposes the package name, version name, an MD5 hex helper
 * and login persistence. init must run before any property is read, or lateinit throws.
 */
package com.dorvaria.quan.videowzproject.net

import android.app.Application
import com.dorvaria.quan.videowzproject.spf.SPFNetAuth
import com.valnetor.basewzmodule.bean.LoginBean
import java.security.MessageDigest

/**
 * 接口公共参数（包名、版本）、签名用的 md5 与登录信息保存
 */
object ApiUtlis {

    private lateinit var app: Application

    fun init(app: Application) {
        this.app = app
    }

    @get:JvmName("packageName")
    val packageName: String
        get() = app.packageName

    @get:JvmName("version")
    val version: String
        get() = app.packageManager.getPackageInfo(app.packageName, 0).versionName ?: "1.0.0"

    fun getPackageName() = packageName

    fun getVersion() = version

    /**
     * Each byte becomes two lowercase hex digits, so the result is 32 characters.
     */
    fun md5(s: String) = MessageDigest.getInstance("MD5").digest(s.toByteArray()).joinToString("") { "%02x".format(it) }

    fun setLoginSuccess(st: String, tk: String, bean: LoginBean) {
        SPFNetAuth.authKey = st
        SPFNetAuth.setAuthorization(tk)
    }
}
