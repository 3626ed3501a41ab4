/*
 * Stateless Android helpers that read device and package details: screen pixel size from the
 * default display, version name, version code and first install time from PackageManager, network
 * availability, opening a URL with ACTION_VIEW, and a reflective Huawei OS brand check. Several of
 * them catch exceptions and return a default or a fallback instead of throwing. Each call queries
 * the system services again, and nothing is cached between calls.
 */
package com.aa.base

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Build
import android.util.DisplayMetrics
import android.view.WindowManager
import java.text.SimpleDateFormat

object BaseUtils {

	/**
	 * Returns the default display's size in pixels, with width first and height second.
	 */
	@JvmStatic
	fun getScreenWidthAndHeight(context: Context): Pair<Int, Int> {
		val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
		val metrics = DisplayMetrics()
		wm.defaultDisplay.getMetrics(metrics)
		return Pair(metrics.widthPixels, metrics.heightPixels)
	}

	/**
	 * The first value is versionName and the second is the version code as a string. On P and
	 * later the long code is used, and older releases use the int versionCode. A failure leaves
	 * its field as an empty string, so a name can come back with an empty code.
	 */
	@JvmStatic
	fun getVersionNameToVersionCode(context: Context): Pair<String, String> {
		var appName = ""
		var appCode = ""
		try {
			val pi = context.packageManager.getPackageInfo(context.packageName, 0)
			appName = pi.versionName
			try {
				appCode = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
					pi.longVersionCode.toString()
				} else {
					pi.versionCode.toString()
				}
			} catch (e: Exception) {

			}
		} catch (e: Exception) {

		}
		return Pair(appName, appCode)
	}

	/**
	 * Returns true only when there is an active network that reports itself available, and false
	 * when there is no active network.
	 */
	@JvmStatic
	fun isNetworkAvailable(context: Context): Boolean {
		val manager = (context.getSystemService(Context.CONNECTIVITY_SERVICE)) as ConnectivityManager
		val networkInfo = manager.activeNetworkInfo
		var isAvailable = false
		if (networkInfo != null) isAvailable = networkInfo.isAvailable
		return isAvailable
	}

	/**
	 * If starting the activity fails, for example because no app handles the URI, the exception is
	 * swallowed and nothing happens.
	 */
	@JvmStatic
	fun openUrl(context: Context, url: String) {
		try {
			val intent = Intent(Intent.ACTION_VIEW)
			intent.data = Uri.parse(url)
			context.startActivity(intent)
		} catch (e: Exception) {

		}
	}

	/**
	 * Returns the install time in epoch milliseconds. If the package lookup throws, it returns
	 * PlayerCheck.getFirstOpenTimeNotNull() instead.
	 */
	fun getFirstInstallTime(context: Context): Long {
		var firstInstallTime = 0L
		try {
			firstInstallTime = context.packageManager.getPackageInfo(context.packageName, 0).firstInstallTime
		} catch (e: Exception) {
			firstInstallTime = PlayerCheck.getFirstOpenTimeNotNull()
		}
		return firstInstallTime
	}

	fun getFirstInstallTimeForSs(context: Context): String {
		var firstInstallTime = 0L
		try {
			firstInstallTime = context.packageManager.getPackageInfo(context.packageName, 0).firstInstallTime
		} catch (e: Exception) {
			firstInstallTime = PlayerCheck.getFirstOpenTimeNotNull()
		}
		// Formats the millisecond value in the default locale and time zone, using a 24-hour
		// clock.
		val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
		return simpleDateFormat.format(firstInstallTime)
	}

	fun isHarmonyOS(): Boolean {
		// Huawei exposes the OS brand only through a hidden system class
		return try {
			// The class is loaded by name and getOsBrand is invoked with the class as receiver. A
			// missing class or method falls through to false.
			val buildExClass = Class.forName("com.huawei.system.BuildEx")
			val osBrand = buildExClass.getMethod("getOsBrand").invoke(buildExClass)
			"harmony" == osBrand
		} catch (e: Exception) {
			false
		}
	}
}
