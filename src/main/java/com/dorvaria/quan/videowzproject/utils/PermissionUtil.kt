/*
 * Checks and requests groups of runtime permissions for an Activity. The caller's callback runs at
 * once when every permission is granted, or on devices older than API 23. When a permission is
 * missing, a centred hint chosen by the request code is shown, rate-limited through
 * CommonConfig.permissionHintTime, and the system is then asked for the permissions. The grant
 * arrives later through the Activity's permission result callback, not through the lambda.
 */
package com.dorvaria.quan.videowzproject.utils

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.provider.Settings

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import com.dorvaria.quan.videowzproject.spf.CommonConfig
import com.dorvaria.quan.videowzproject.utils.ExtensionCommon.absHash
import com.dorvaria.quan.videowzproject.utils.ExtensionCommon.toast

import kotlin.math.abs

object PermissionUtil {

    /**
     * The callback runs only when every permission of the array is granted.
     */
    private fun checkPermission(context:Activity,permission:Array<String>,code:Int,hasPermission:()->Unit):Boolean{

        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

            // all is true for an empty array, so an empty request would run the callback.
            if (permission.all { ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED }) {
                hasPermission.invoke()
                true
            } else {
                // abs tolerates a clock that moved backwards. Hints within 3000 ms of the last one
                // are skipped, but the request is still made.
                val currentTimeMillis = System.currentTimeMillis()
                /*防止方法调用过于频繁，多次弹窗*/
                if (abs(currentTimeMillis - CommonConfig.permissionHintTime) > 3000) {
                    (when(code){
                       "step".absHash()-> "没有开启计步权限，或手机不支持"
                        "storage".absHash()-> "没有存储权限，或手机不支持"
                        "camera".absHash()-> "没有摄像头权限，或手机不支持"
                        "location".absHash()-> "没有定位权限，或手机不支持"
                        else->"请检查权限及手机配置"
                    }).toast()
                    // The time is stored only when a hint is shown, so the window counts from the
                    // last visible hint.
                    CommonConfig.permissionHintTime = System.currentTimeMillis()
                }
                // code comes back as the requestCode in the Activity's result callback. The hint
                // text only matches when code equals absHash of step, storage, camera or location.
                ActivityCompat.requestPermissions(context, permission, code)
                false
            }
        } else {
            hasPermission.invoke()
            true
        }
    }

    /**
     * 定位权限
     */
    fun checkLocationPermission(context:Activity,code:Int,runnable:()->Unit):Boolean{
        // Returns true only when the callback has already run synchronously.
        return checkPermission(context,
                arrayOf(
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION), code, runnable)
    }

    /**
     * 相机权限
     */
    fun checkCameraPermission(context:Activity,code: Int, runnable: () -> Unit) {

        checkPermission(context, arrayOf(
                Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE), code, runnable)
    }

    /**
     * 步权限
     */
    fun checkStepPermission(context:Activity,code: Int, runnable: () -> Unit) {
        // ACTIVITY_RECOGNITION exists from API 29; below it step counting needs no grant.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            // Runs directly because checkPermission would request ACTIVITY_RECOGNITION on API 23
            // to 28, where it does not exist yet.
            runnable.invoke()
            return
        }
        checkPermission(context, arrayOf(
                Manifest.permission.ACTIVITY_RECOGNITION), code, runnable)
    }

    /**
     * 检查存储权限
     */
    fun checkStoragePermissions(context:Activity,code: Int, runnable: () -> Unit): Boolean {
        return checkPermission(context, arrayOf(
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE), code, runnable)

    }

    /**
     * 单个权限
     */
    fun checkSinglePermission(context:Context, permissionName: String):Boolean {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Only checks and never requests or shows a hint, so any Context works here.
            if (ContextCompat.checkSelfPermission(context, permissionName) ==
                    PackageManager.PERMISSION_GRANTED
            ) {
                true
            } else {
                false
            }
        } else {
            true
        }
    }

    /*跳转系统设置权限界面*/
    fun jumpSysSetting(context:Activity) {
        val intent = Intent()
        intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // The package URI opens this app's own details page.
        intent.data = Uri.fromParts("package", context.packageName, null)
        context.startActivity(intent)
    }

}
