/*
 * Stores the user open date in the _app_base_info preferences.
 */
package com.dorvaria.quan.videowzproject.spf

/**
 * desc: 程序基本信息
 */
object SPFAppInfo : SPFDelegate() {

	override fun getSharedPreferencesName() = "_app_base_info"

	/**
	 * 用户打开日期
	 */
	var userOpenDate by string()

}
