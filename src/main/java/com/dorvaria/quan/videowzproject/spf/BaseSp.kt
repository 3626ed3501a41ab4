/*
 * Wraps one named SharedPreferences file, fetched in private mode from the application instance on
 * every call. Its typed getters fall back to the caller's default, and setValue picks the putter
 * by runtime type.
 */
package com.dorvaria.quan.videowzproject.spf

import android.content.Context
import com.dorvaria.quan.videowzproject.base.AppBase

open class BaseSp(val name: String = "Clear") {

    private fun sp() = AppBase.instance.getSharedPreferences(name, Context.MODE_PRIVATE)

    fun clearAll() {
        sp()?.edit()?.clear()?.apply()
    }

    /**
     * Any exception while reading all entries yields null instead.
     */
    fun getAll(): MutableMap<String, *>? = try {
        sp()?.all
    } catch (e: Exception) {
        null
    }

    fun getBooleanValue(key: String, defValue: Boolean): Boolean = sp()?.getBoolean(key, defValue) ?: defValue

    fun getFloatValue(key: String, defValue: Float): Float = sp()?.getFloat(key, defValue) ?: defValue

    fun getIntValue(key: String, defValue: Int): Int = sp()?.getInt(key, defValue) ?: defValue

    fun getLongValue(key: String, defValue: Long): Long = sp()?.getLong(key, defValue) ?: defValue

    fun getStringValue(key: String, defValue: String = ""): String = sp()?.getString(key, defValue) ?: defValue

    /**
     * Values other than String, Boolean, Int, Long and Float are stored as their toString() text.
     * A Double 1.5 is saved as "1.5" and must be read back with getStringValue.
     */
    fun setValue(key: String, value: Any) {
        sp()?.run {
            edit()?.also {
                if(value is String) it.putString(key, value)
                else if (value is Boolean) it.putBoolean(key, value)
                else if (value is Int) it.putInt(key, value)
                else if (value is Long) it.putLong(key, value)
                else if (value is Float) it.putFloat(key, value)
                else it.putString(key, value.toString())
            }?.apply()
        }
    }

}
