/*
 * Wraps one named SharedPreferences file with typed getters and a generic setter. Every call looks
 * the file up again through PlayerCheck.getContext(). When that returns null, getters fall back to
 * their default and writes are dropped without notice. Writes use apply, so they are saved
 * asynchronously.
 */
package com.aa.base.sp

import android.content.Context
import android.content.SharedPreferences
import com.aa.base.PlayerCheck

open class BaseSp(val name:String = "Clear") {
    private fun sp(): SharedPreferences? {
        return PlayerCheck.getContext()?.getSharedPreferences(name, Context.MODE_PRIVATE)
    }

    fun clearAll() {
        sp()?.edit()?.clear()?.apply()
    }

    /**
     * Returns null both when an exception is thrown and when no context is available.
     */
    fun getAll(): MutableMap<String, *>? = try {
        sp()?.all
    } catch (e: Exception) {
        null
    }

    //------------------------------------SharePreferences---------------------------------------//
    /**
     * 功能描述: 从SharePreferences中获取传递过来的值
     *
     * @param key String String类型key值
     * @param defaultValue String 创建初始数据的默认值
     * @return 从SharePreferences中获取到的数据值
     */
    fun getStringValue(key: String, defaultValue: String = ""): String =
        sp()?.getString(key, defaultValue) ?: defaultValue


    fun getIntValue(key: String, defaultValue: Int): Int =
        sp()?.getInt(key, defaultValue) ?: defaultValue


    fun getBooleanValue(key: String, defaultValue: Boolean): Boolean =
        sp()?.getBoolean(key, defaultValue) ?: defaultValue


    fun getFloatValue(key: String, defaultValue: Float): Float =
        sp()?.getFloat(key, defaultValue) ?: defaultValue


    fun getLongValue(key: String, defaultValue: Long): Long =
        sp()?.getLong(key, defaultValue) ?: defaultValue


    fun setValue(key: String, any: Any) {
        val editor = sp()?.edit() ?: return
        // Values of any type other than the five handled here are stored as their toString() text,
        // so they can be read back only through getStringValue.
        when (any) {
            is String -> editor.putString(key, any)
            is Boolean -> editor.putBoolean(key, any)
            is Int -> editor.putInt(key, any)
            is Long -> editor.putLong(key, any)
            is Float -> editor.putFloat(key, any)
            else -> editor.putString(key, any.toString())
        }
        editor.apply()
    }
}
