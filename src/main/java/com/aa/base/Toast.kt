/*
 * Shows short toasts through PlayerCheck's context, posted to the main looper so any thread may
 * call; before PlayerCheck.init nothing is shown.
 */
package com.aa.base

import android.os.Handler
import android.os.Looper
import android.widget.Toast

fun toast(msg: String) {
    val context = PlayerCheck.getContext() ?: return
    Handler(Looper.getMainLooper()).post { Toast.makeText(context, msg, Toast.LENGTH_SHORT).show() }
}

@JvmName("toastString")
fun String.toast() = toast(this)

/**
 * Shown only in debug mode.
 */
fun debugToast(msg: String) {
    if (PlayerCheck.isDebugMode()) toast(msg)
}
