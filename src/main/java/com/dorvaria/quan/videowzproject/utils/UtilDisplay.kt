/*
 * Converts between dp and pixels, reads toolbar and status bar heights, and sets status bar
 * appearance flags on a window.
 */
package com.dorvaria.quan.videowzproject.utils

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.os.Build
import android.view.View
import android.view.Window
import android.view.WindowManager

import androidx.appcompat.app.AppCompatActivity

/**
 * 密度与状态栏工具类
 */
object UtilDisplay
{

    fun dip2px(context: Context, dpValue: Float): Int
    {
        val scale: Float = context.resources.displayMetrics.density
        // Adding 0.5 rounds to the nearest pixel; for example, 10dp at density 2.0 gives 20.5,
        // which truncates to 20.
        return (dpValue * scale + 0.5f).toInt()
    }

    fun px2dip(context: Context, pxValue: Float): Int
    {
        val scale: Float = context.resources.displayMetrics.density
        // Same rounding in reverse: 25px at density 2.0 gives 12.5 + 0.5, which truncates to 13.
        return (pxValue / scale + 0.5f).toInt()
    }

    fun getToolBarHeight(activity: AppCompatActivity): Float
    {
        val array =
            activity.obtainStyledAttributes(intArrayOf(android.R.attr.actionBarSize))
        // Reads actionBarSize from the theme and gives 0 if it is unset. The TypedArray is
        // recycled only after the value is taken.
        return array.getDimension(0, 0f).also { array.recycle() }
    }

    fun getStatusBarHeight(context: Context): Int
    {
        // This fallback is returned unchanged if the reflective lookup below throws.
        var height = 75
        try
        {
            // Reflection reads the internal resource id of status_bar_height, then resolves it to
            // pixels with the caller's resources.
            val c = Class.forName("com.android.internal.R\$dimen")
            val instance = c.newInstance()
            val field = c.getField("status_bar_height")
            val temp = field.get(instance).toString()
            val resId = Integer.parseInt(temp)
            height = context.resources.getDimensionPixelSize(resId)
        }
        catch (e: Exception)
        {
            e.printStackTrace()
        }
        return height
    }

    fun displayFullScreen(window: Window)
    {
        val decorView = window.decorView
        val option = (View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                or View.SYSTEM_UI_FLAG_LAYOUT_STABLE)
        // The content is laid out behind the status bar; on Lollipop and above the bar is drawn
        // transparent over it.
        decorView.systemUiVisibility = option
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
        {
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.statusBarColor = Color.TRANSPARENT
        }
    }

    /**
     * 用此方法将状态栏设置为明亮
     */
    fun setAndroidNativeLightStatusBar(activity: Activity, dark: Boolean)
    {
        val decorView: View = activity.window.decorView
        // The flags are assigned, not or-ed, so any earlier system UI flags are replaced. True
        // requests dark status bar icons, and false restores plain layout flags.
        if (dark)
        {
            decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        }
        else
        {
            decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        }
    }
}
