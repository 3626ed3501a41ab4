@file:JvmName("BaseUtilsKt")

package com.aa.base

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import java.io.Serializable
import kotlin.math.abs

fun String.absHash(): Int {
	// abs of Int.MIN_VALUE stays negative, so the result can still be below zero.
	return abs(hashCode())
}

fun Float.dp2px(): Int {
	// Falls back to density 1 when no context is available; adding 0.5 rounds to nearest, e.g. 10
	// at 2.75 gives 28.
	val scale = PlayerCheck.getContext()?.resources?.displayMetrics?.density ?: 1f
	return (this * scale + 0.5f).toInt()
}

fun <T : AActivity> Context.startAActivity(clazz: Class<T>, vararg pas: Pair<String, Any?>) {
	val intent = Intent(this, clazz)
	for (pair in pas) {
		val pasName = pair.first
		val pasValue = pair.second
		// Empty keys are skipped, and values of any other type, including null, are silently
		// dropped.
		if (pasName.isEmpty()) continue
		if (pasValue is String) {
			intent.putExtra(pasName, pasValue)
		} else if (pasValue is Long) {
			intent.putExtra(pasName, pasValue)
		} else if (pasValue is Double) {
			intent.putExtra(pasName, pasValue)
		} else if (pasValue is Float) {
			intent.putExtra(pasName, pasValue)
		} else if (pasValue is Int) {
			intent.putExtra(pasName, pasValue)
		} else if (pasValue is Short) {
			intent.putExtra(pasName, pasValue)
		} else if (pasValue is Byte) {
			intent.putExtra(pasName, pasValue)
		} else if (pasValue is Char) {
			intent.putExtra(pasName, pasValue)
		} else if (pasValue is Boolean) {
			intent.putExtra(pasName, pasValue)
		} else if (pasValue is Bundle) {
			intent.putExtra(pasName, pasValue)
		} else if (pasValue is Serializable) {
			intent.putExtra(pasName, pasValue)
		} else if (pasValue is Parcelable) {
			intent.putExtra(pasName, pasValue)
		}
	}
	startActivity(intent)
}
