/*
 * Caches strings and JsonModel objects in a private SharedPreferences file, each stored as a JSON
 * string with an absolute expiry time in "expire_ts". The put methods turn a time-to-live in
 * milliseconds into that expiry, where -1 means it never expires. The get methods check the expiry
 * on read, delete an expired entry and return null for it.
 */
package com.bytedance.bdtracker

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import org.json.JSONException
import org.json.JSONObject

class ExpiringSpCache(applicationContext: Application, spName: String) {

    private var preferences:SharedPreferences? = PrefsProvider.getSharedPreferences(applicationContext, spName, Context.MODE_PRIVATE)

    @Throws(JSONException::class)
    fun putData(key: String, data: String?, timeToLive: Long) {
        val jsonObject = JSONObject()
        // Under org.json, putting a null data removes the key, so getData later returns an empty
        // string rather than null.
        jsonObject.put("data", data)
        // With timeToLive 5000 written at time 1000, expire_ts is 6000: a read at 5999 returns the
        // data, and a read at 6000 removes the entry.
        jsonObject.put("expire_ts", if (timeToLive != -1L) System.currentTimeMillis() + timeToLive else -1L)
        preferences?.edit()?.putString(key, jsonObject.toString())?.apply()
    }

    @Throws(JSONException::class)
    fun putModel(key: String, data: JsonModel, timeToLive: Long) {
        val jsonObject: JSONObject = data.toJson()
        jsonObject.put("expire_ts", if (timeToLive != -1L) System.currentTimeMillis() + timeToLive else -1L)
        preferences?.edit()?.putString(key, jsonObject.toString())?.apply()
    }

    fun getData(key: String): String? {
        var result: String? = null
        // Any failure, such as stored text that is not valid JSON, is swallowed and leaves the
        // result null.
        try {
            preferences?.getString(key, null)?.apply {
                val jsonCache = JSONObject(this)
                // optLong gives 0 when expire_ts is missing, so such an entry counts as expired
                // and is removed.
                val expiryTimestamp = jsonCache.optLong("expire_ts")
                if (expiryTimestamp == -1L || (expiryTimestamp > 0 && System.currentTimeMillis() < expiryTimestamp)) {
                    result =  jsonCache.optString("data")
                } else {
                    preferences?.edit()?.remove(key)?.apply()
                }
            }
        } catch (throwable: Throwable) {
        }
        return result
    }

    fun <T : JsonModel> getModel(key: String, clazz: Class<T>): T? {
        var result: T? = null
        try {
            preferences?.getString(key, null)?.apply {
                val jsonCache = JSONObject(this)
                val expiryTimestamp: Long = jsonCache.optLong("expire_ts")
                if (expiryTimestamp == -1L || expiryTimestamp > 0 && System.currentTimeMillis() < expiryTimestamp) {
                    result =  JsonModel.fromJson(jsonCache, clazz)
                } else {
                    preferences?.edit()?.remove(key)?.apply()
                }
            }
        } catch (th: Throwable) {
            result = null
        }
        return result
    }
}
