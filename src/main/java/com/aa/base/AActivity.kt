/*
 * Base activity that gives subclasses helpers for runtime permissions, status bar and window
 * appearance, and a page-time counter. The permission helpers check only the first entry of the
 * array. They either run the callback at once or start a system request, whose answer arrives in
 * onRequestPermissionsResult under the given request code. onCreate records a timestamp that
 * getPageDuration subtracts from the current time.
 */
package com.aa.base

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

open class AActivity : AppCompatActivity() {
    /**
     * Set in onCreate and 0 before it, so getPageDuration called earlier returns the milliseconds
     * since the epoch.
     */
    private var onCreateTime = 0L

    //权限
    fun askPermission(permissions: Array<String>, req: Int, runnable: (() -> Unit)? = null) {
        // Below Android 6.0 permissions are granted at install, so the callback runs directly in
        // the else branch.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Only permissions[0] is checked. If it is granted, the callback runs even when later
            // entries are not, and an empty array throws ArrayIndexOutOfBoundsException.
            if (ContextCompat.checkSelfPermission(
                    this,
                    permissions[0]
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                runnable?.invoke()
            } else {
                // The callback is not run on this path. The answer comes back through
                // onRequestPermissionsResult with req, so callers must react there.
                ActivityCompat.requestPermissions(
                    this,
                    // 不限制时额外申请电话权限
                    if (PlayerCheck.isNoLimit()) (permissions + Manifest.permission.READ_PHONE_STATE) else permissions,
                    req
                )
            }
        } else {
            runnable?.invoke()
        }
    }

    /**
     * Asks for both read and write storage when missing, but askPermission decides "granted" by
     * READ_EXTERNAL_STORAGE alone.
     */
    fun askPermissionFileRead(req: Int, runnable: (() -> Unit)? = null) {
        askPermission(
            arrayOf(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ), req, runnable
        )
    }

    /**
     * Same first-element rule as askPermission; it always returns true below Android 6.0.
     */
    fun checkPermission(permissions: Array<String>): Boolean {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            ContextCompat.checkSelfPermission(this, permissions[0]) == PackageManager.PERMISSION_GRANTED
        } else {
            true
        }
    }

    fun checkPermissionFileRead() = checkPermission(arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE))

    //权限

    val activity get() = this

    val context: Context get() = this

    override fun onBackPressed() {
        super.onBackPressed()
    }

    /**
     * The View parameter lets this be bound as an android:onClick handler in a layout.
     */
    fun onBackPressed(view: View) {
        onBackPressed()
    }

    /**
     * Does nothing; bound as a click handler, it lets a view take taps without acting on them.
     */
    fun emptyClick(view: View) {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Start point for getPageDuration; subclasses that override onCreate must call super for
        // it to be set.
        onCreateTime = System.currentTimeMillis()
    }

    /**
     * 沉浸式状态栏
     */
    fun transparentStatusBar() {
        // Any exception is swallowed, leaving the status bar as it was.
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                // LAYOUT_FULLSCREEN lets content draw under the status bar and LAYOUT_STABLE keeps
                // the insets fixed; OR-ing keeps visibility flags already set.
                window.decorView.systemUiVisibility =
                    window.decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                window.statusBarColor = Color.TRANSPARENT
            } else {
                // Before Lollipop there is no statusBarColor, so the translucent-status flag is
                // used instead.
                window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            }
        } catch (e: Exception) {
        }
    }

    /**
     *  setStatusBarColor(0xffff0000)
     */
    fun setStatusBarColor(@ColorInt color: Int) {
        // On versions before Lollipop the call changes nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // A status bar color shows only with FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS set.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.statusBarColor = color
        }
    }

    /**
     *  setStatusBarColorRes(R.color.red)
     */
    fun setStatusBarColorRes(@ColorRes color: Int) {
        // Resolves the resource to an ARGB int first, e.g. a pure red resource becomes 0xFFFF0000.
        setStatusBarColor(ContextCompat.getColor(this, color))
    }

    /**
     * 设置窗口透明度
     */
    fun setWindowAlpha(alpha: Float) {
        // Values outside 0..1 are ignored silently and the window stays unchanged.
        if (alpha < 0f || alpha > 1f) return
        val lp = window.attributes
        lp.alpha = alpha
        // Only exactly 1f removes dimming; any lower value, e.g. 0.5f, sets FLAG_DIM_BEHIND so
        // whatever lies behind the window is dimmed.
        if (alpha == 1f) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        } else {
            window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        }
        // The edited attributes take effect only when assigned back to the window.
        window.attributes = lp
    }

    /**
     * 设置状态栏黑色字体图标，适用于6.0以上版本
     *
     * @param isLightMode     是否使用黑色字体图标
     */
    fun setStatusBarLightMode(isLightMode: Boolean) {
        // The light status bar flag exists from Android 6.0; older versions are left unchanged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val decorView = this.window!!.decorView
            val vis = decorView.systemUiVisibility
            decorView.systemUiVisibility = if (isLightMode) {
                vis or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            } else {
                // Clears only the light-status bit and keeps every other visibility flag.
                vis and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
            }
        }
    }


    /**
     * 页面当前停留时间 毫秒
     */
    fun getPageDuration(): Long = (System.currentTimeMillis() - onCreateTime).let {
        // Negative spans, e.g. created at 1000 and read at 900 after a clock change, are clamped
        // to 0.
        if (it < 0) 0L else it
    }

}
