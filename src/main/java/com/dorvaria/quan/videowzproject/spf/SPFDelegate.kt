/*
 * Each subclass names one private preferences file. The int, long, boolean, float and string
 * helpers return delegates that read and write the key equal to the Kotlin property name. Every
 * access goes back through AppBase.instance, and nothing is cached here.
 */
package com.dorvaria.quan.videowzproject.spf

import android.content.Context
import android.content.SharedPreferences
import com.dorvaria.quan.videowzproject.base.AppBase
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * Base of the SPF objects: one preferences file per object, each delegated property stored under its own name.
 */
abstract class SPFDelegate {

    abstract fun getSharedPreferencesName(): String

    /**
     * A getter, not a stored value, so the file is looked up on each access and AppBase.instance
     * must already exist.
     */
    protected val sp: SharedPreferences
        get() = AppBase.instance.getSharedPreferences(getSharedPreferencesName(), Context.MODE_PRIVATE)

    fun clear() = sp.edit().clear().apply()

    private fun <T> pref(read: SharedPreferences.(String) -> T, write: SharedPreferences.Editor.(String, T) -> Unit) =
        object : ReadWriteProperty<Any, T> {
            // The key is property.name, so renaming a property leaves its old value under the old
            // key.
            override fun getValue(thisRef: Any, property: KProperty<*>) = sp.read(property.name)
            override fun setValue(thisRef: Any, property: KProperty<*>, value: T) = sp.edit().apply { write(property.name, value) }.apply()
        }

    protected fun int(def: Int = 0) = pref({ getInt(it, def) }, { k, v -> putInt(k, v) })

    protected fun long(def: Long = 0L) = pref({ getLong(it, def) }, { k, v -> putLong(k, v) })

    protected fun boolean(def: Boolean = false) = pref({ getBoolean(it, def) }, { k, v -> putBoolean(k, v) })

    protected fun float(def: Float = 0f) = pref({ getFloat(it, def) }, { k, v -> putFloat(k, v) })

    /**
     * getString may return null, so the default is applied again.
     */
    protected fun string(def: String = "") = pref({ getString(it, def) ?: def }, { k, v -> putString(k, v) })
}
