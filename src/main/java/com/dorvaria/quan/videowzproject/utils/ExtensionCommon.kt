/*
 * Provides extension helpers for screen size, unit conversion and toasts, plus plain functions
 * with JVM names for callers outside Kotlin. dp2px and px2dp scale by the density of
 * AppBase.instance resources, and use 1 when that is null. getDp and getSp use the system display
 * metrics instead.
 */
package com.dorvaria.quan.videowzproject.utils

import android.content.Context
import android.content.res.Resources
import android.util.TypedValue
import android.view.Gravity
import android.widget.Toast

import com.dorvaria.quan.videowzproject.base.AppBase

import kotlin.math.abs

object ExtensionCommon {
    /**
     * PermissionUtil compares request codes against this value for fixed keys, so a given string
     * always maps to the same code.
     */
    fun String.absHash(): Int = abs(hashCode())
    fun Context.deviceHeight(): Int {
        return this.resources.displayMetrics.heightPixels
    }

    fun Context.deviceWidth(): Int {
        return this.resources.displayMetrics.widthPixels
    }

    fun Float.dp2px(): Int {
        val scale: Float? =
            AppBase.instance.getResources()?.displayMetrics?.density
        // Adding 0.5 before truncating rounds positive values to the nearest pixel: 10f at density
        // 2.75 gives 27.5 + 0.5, which becomes 28.
        return (this * (scale ?: 1f) + 0.5f).toInt()
    }
    fun Float.getDp(): Float {
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            this,
            Resources.getSystem().displayMetrics
        )
    }
    /**
     * Without this JVM name the getter would compile to the same signature as the getDp extension
     * above.
     */
    val Float.dp: Float
        @JvmName("dpOf") get() = getDp()

    @JvmName("getDpOf")
    fun getDp(v: Float) = v.getDp()

    @JvmName("deviceWidthOf")
    fun deviceWidth(context: Context) = context.deviceWidth()

    @JvmName("deviceHeightOf")
    fun deviceHeight(context: Context) = context.deviceHeight()

    @JvmName("px2dpOf")
    fun px2dp(px: Int) = px.toFloat().px2dp()

    fun Float.getSp(): Float {
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_SP,
            this,
            Resources.getSystem().displayMetrics
        )
    }
    fun Float.px2dp(): Int {
        val scale: Float? =
            AppBase.instance.getResources()?.displayMetrics?.density
        // Rounds the same way as dp2px: 100f px at density 3 gives 33.33 + 0.5, which is truncated
        // to 33.
        return (this / (scale ?: 1f) + 0.5f).toInt()
    }

    /**
     * The two branches differ only in duration, and both centre the toast using the application
     * context.
     */
    fun String.toast(timeLong:Boolean = false) {
        if(timeLong){
            val toast = Toast.makeText(AppBase.instance, this, Toast.LENGTH_LONG)
            toast.setGravity(Gravity.CENTER, 0, 0)
            toast.show()
        }else{
            val toast = Toast.makeText(AppBase.instance, this, Toast.LENGTH_SHORT)
            toast.setGravity(Gravity.CENTER, 0, 0)
            toast.show()
        }

    }
    fun Int.toast() {
        try {
            // The receiver is taken as a string resource id, and an unknown id throws an exception
            // that is only logged.
            AppBase.instance.getString(this).toast()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
