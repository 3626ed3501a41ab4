/*
 * Keeps the last permission request time and the protocol agreement flag in the _protocol_config
 * preferences.
 */
package com.dorvaria.quan.videowzproject.spf

/**
 * desc: 公共配置保存
 */
object CommonConfig : SPFDelegate() {



	override fun getSharedPreferencesName() = "_protocol_config"

	/**
	 * 上一次申请权限的时间
	 */
	var permissionHintTime by long(0L)

	/**
	 * 是否同意协议弹窗
	 */
	var agreeProtocol by boolean(false)


}
