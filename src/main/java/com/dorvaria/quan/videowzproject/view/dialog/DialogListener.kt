/*
 * Groups the callback interfaces a dialog calls back into. Every callback receives a DialogEnum
 * and a ModuleWorkEnum, so one implementer can serve many dialogs and branch on which dialog and
 * which module raised the event. The outer interface declares no members of its own; it only
 * serves as a namespace for the nested ones.
 */
package com.dorvaria.quan.videowzproject.view.dialog

import android.app.Activity
import android.widget.TextView

import com.dorvaria.quan.videowzproject.fragment.ModuleWorkEnum

interface DialogListener {

    /**
     * Paired hooks around a dialog's animation, with animaStart called first and animaOver called
     * after it.
     */
    interface DialogAnimaListener {
        fun animaStart(dialogEnum: DialogEnum, moduleEnum: ModuleWorkEnum)
        fun animaOver(dialogEnum: DialogEnum, moduleEnum: ModuleWorkEnum)
    }


    interface DialogBaseListener {
        fun dialogShowAd(dialogEnum: DialogEnum, moduleEnum: ModuleWorkEnum)
        /**
         * Passes the dialog's own TextViews so the implementer can fill in the amounts; the dialog
         * does not compute the values itself.
         */
        fun dialogUpdateMoney(
            dialogEnum: DialogEnum,
            money: TextView,
            moneyReward: TextView,
            moduleEnum: ModuleWorkEnum
        )

        fun dialogGetCoin(
            dialogEnum: DialogEnum,
            moduleEnum: ModuleWorkEnum
        )

        fun dialogOnClickDismiss(
            dialogEnum: DialogEnum,
            moduleEnum: ModuleWorkEnum
        )
    }

    interface DialogWeChatListener {
        fun toWeChatLoginOnClick(
            activity: Activity,
            dialogEnum: DialogEnum,
            moduleEnum: ModuleWorkEnum
        )
    }

    interface DialogWasSListener {
        fun dialogShow(dialogEnum: DialogEnum, moduleEnum: ModuleWorkEnum)
    }

    interface DialogWasDListener {
        fun dialogDismiss(dialogEnum: DialogEnum, moduleEnum: ModuleWorkEnum)
    }

    interface DialogVideoTimeListener {
        /**
         * The video-time variant of dialogUpdateMoney, which takes four TextViews for the
         * implementer to fill in.
         */
        fun dialogUpdateMoney(dialogEnum: DialogEnum, 
                              money: TextView,
                              sliverMoney: TextView,
                              goldMoney: TextView,
                              sliverPerByMoney: TextView,
                              moduleEnum: ModuleWorkEnum)
    }
}
