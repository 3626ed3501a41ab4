/*
 * Declares factories that build the app's Android dialogs for a given Activity. Every builder
 * except getRuleDialog also takes a ModuleWorkEnum, which callers can use to tell which module
 * opened the dialog. Each method returns the Dialog to the caller, which decides when to show it.
 */
package com.dorvaria.quan.videowzproject.view.dialog

import android.app.Activity
import android.app.Dialog

import com.dorvaria.quan.videowzproject.fragment.ModuleWorkEnum

interface DialogBaseInterface {
    fun getBoxDialog(activity: Activity, moduleWorkEnum: ModuleWorkEnum): Dialog
    fun getRedDetailDialog(
        activity: Activity,
        moduleWorkEnum: ModuleWorkEnum
    ): Dialog

    fun getWeChatLoginDialog(activity: Activity, moduleWorkEnum: ModuleWorkEnum): Dialog
    fun getBoxDialog2(activity: Activity, moduleWorkEnum: ModuleWorkEnum): Dialog
    fun getMoneyDialog2(activity: Activity, moduleWorkEnum: ModuleWorkEnum): Dialog
    fun getTakeMoneySuccessDialog(
        activity: Activity,
        moduleWorkEnum: ModuleWorkEnum
    ): Dialog

    fun getGiveUserDialog(
        activity: Activity,
        moduleWorkEnum: ModuleWorkEnum
    ): Dialog

    /**
     * The one builder with no ModuleWorkEnum, so nothing it creates can be tied to a calling
     * module.
     */
    fun getRuleDialog(activity: Activity): Dialog
    fun getVideoTimeGiftDialog(
        activity: Activity,
        moduleWorkEnum: ModuleWorkEnum
    ): Dialog
}
