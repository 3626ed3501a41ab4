/*
 * Kotlin extension helpers compiled into the BaseUtilsKt class so Java code can call them. They
 * cover the absolute value of a string's hashCode, dp-to-pixel conversion, and starting an
 * AActivity subclass with typed intent extras.
 */
@file:JvmName("BaseUtilsKt")

package com.aa.base

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import java.io.Serializable
import kotlin.math.abs

fun String.absHash(): Int {
	return abs(hashCode())
}

/**
 * The result is rounded to the nearest pixel. At density 2.75, 16f gives 16 × 2.75 + 0.5 = 44.5,
 * which truncates to 44. When PlayerCheck gives no context, the density is 1.
 */
fun Float.dp2px(): Int {
	val scale = PlayerCheck.getContext()?.resources?.displayMetrics?.density ?: 1f
	return (this * scale + 0.5f).toInt()
}

/**
 * Each extra goes to the putExtra overload that matches its runtime type. Pairs with an empty key,
 * null values and unlisted types are skipped. Because Serializable is tested first, a value that
 * is both Serializable and Parcelable is stored as Serializable.
 */
fun <T : AActivity> Context.startAActivity(clazz: Class<T>, vararg params: Pair<String, Any?>) {
	val intent = Intent(this, clazz)
	for (pair in params) {
		val key = pair.first
		val value = pair.second
		if (key.isEmpty()) continue
		if (value is String) {
			intent.putExtra(key, value)
		} else if (value is Long) {
			intent.putExtra(key, value)
		} else if (value is Double) {
			intent.putExtra(key, value)
		} else if (value is Float) {
			intent.putExtra(key, value)
		} else if (value is Int) {
			intent.putExtra(key, value)
		} else if (value is Short) {
			intent.putExtra(key, value)
		} else if (value is Byte) {
			intent.putExtra(key, value)
		} else if (value is Char) {
			intent.putExtra(key, value)
		} else if (value is Boolean) {
			intent.putExtra(key, value)
		} else if (value is Bundle) {
			intent.putExtra(key, value)
		} else if (value is Serializable) {
			intent.putExtra(key, value)
		} else if (value is Parcelable) {
			intent.putExtra(key, value)
		}
	}
	startActivity(intent)
}
