/*
 * Builds the app's reward, rules and login pop-ups. Each factory method inflates a layout, wraps
 * it in a non-cancelable, centered Dialog sized by getBaseDialog or getTraBaseDialog, and wires
 * its clicks and its show and dismiss callbacks. getDialog picks the factory from a DialogEnum
 * value. The five optional listener fields are shared by every dialog this instance builds; each
 * is set through its setter and null-checked before use, so a missing listener turns its callbacks
 * into no-ops. The callbacks read the fields when they fire, not when the dialog is built, so a
 * listener set before show or click is enough.
 */
package com.dorvaria.quan.videowzproject.view.dialog

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Paint
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.view.animation.AccelerateInterpolator
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.aa.base.toast
import com.airbnb.lottie.LottieAnimationView
import com.dorvaria.quan.videowzproject.activity.ActivityWeb
import com.dorvaria.quan.videowzproject.fragment.ModuleWorkEnum
import com.dorvaria.quan.videowzproject.utils.UtilDisplay
import com.dorvaria.quan.videowzproject.view.dialog.DialogListener.DialogBaseListener
import com.dorvaria.quan.videowzproject.view.dialog.DialogListener.DialogVideoTimeListener
import com.dorvaria.quan.videowzproject.view.dialog.DialogListener.DialogWasDListener
import com.dorvaria.quan.videowzproject.view.dialog.DialogListener.DialogWasSListener
import com.dorvaria.quan.videowzproject.view.dialog.DialogListener.DialogWeChatListener
import com.shortreel.android.wzjc.R

class DialogUtils : DialogBaseInterface {
    /**
     * Receives the login tap from the WeChat dialog; no other dialog reads it.
     */
    private var wxDialogListener: DialogWeChatListener? = null
    /**
     * Used by most dialogs: dialogUpdateMoney fills amount views on show, and the ad, coin and
     * close-tap callbacks go here too.
     */
    private var baseDialogListener: DialogBaseListener? = null
    /**
     * Told when a dialog that registered a dismiss listener closes; getGiveUserDialog,
     * getWeChatLoginDialog and getRuleDialog register none, so it never hears of those.
     */
    private var disDialogListener: DialogWasDListener? = null
    /**
     * Told once a dialog is showing; getWeChatLoginDialog and getRuleDialog never call it.
     */
    private var showDialogListener: DialogWasSListener? = null
    /**
     * Only the video-time gift dialog uses it, instead of the base listener, to fill four views on
     * show.
     */
    private var mDialogVideoTimeListener: DialogVideoTimeListener? = null

    //提现成功弹框
    override fun getTakeMoneySuccessDialog(
        activity: Activity,
        moduleWorkEnum: ModuleWorkEnum
    ): Dialog {
        val dialogView = View.inflate(activity, R.layout.dialog_take_money, null)
        // Full-screen and non-cancelable, so within this class only the two taps below dismiss it.
        val dialog = getBaseDialog(activity, dialogView)

        dialogView.findViewById<TextView>(R.id.icon_bottom_tx).text = "继续赚钱"
        dialogView.findViewById<TextView>(R.id.money_dialog_title).text = "提现提示"
        // Runs after every dismissal path, so the dismiss listener sees the close icon and the
        // bottom button alike.
        dialog.setOnDismissListener {
            if (getWasDisListener()) {
                disDialogListener!!.dialogDismiss(DialogEnum.DIALOG_TAKE_MONEY, moduleWorkEnum)
            }
        }
        // Amounts are filled in onShow, once the views are attached. isShowing is checked again
        // before each callback, so if the update callback dismisses the dialog on the main thread,
        // the show callback is skipped.
        dialog.setOnShowListener {
            if (dialog.isShowing) {
                if (getBaseListener()) {
                    baseDialogListener!!.dialogUpdateMoney(
                        DialogEnum.DIALOG_TAKE_MONEY,
                        dialogView.findViewById(R.id.tx1), dialogView.findViewById(R.id.tx2),
                        moduleWorkEnum
                    )
                }
            }
            if (dialog.isShowing) {
                if (getWasSListener()) {
                    showDialogListener!!.dialogShow(DialogEnum.DIALOG_TAKE_MONEY, moduleWorkEnum)
                }
            }
        }
        dialogView.findViewById<ImageView>(R.id.sign_box_close).setOnClickListener {
            dialog.dismiss()
        }
        // The bottom button only closes; unlike the other reward dialogs it requests no ad.
        dialogView.findViewById<LinearLayout>(R.id.get_coin_la).setOnClickListener {
            dialog.dismiss()
        }

        return dialog
    }

    override fun getVideoTimeGiftDialog(activity: Activity, moduleWorkEnum: ModuleWorkEnum): Dialog {
        // Reuses the take-money layout, relabels it and switches on the extra reward views below.
        val dialogView = View.inflate(activity, R.layout.dialog_take_money, null)
        // Built with the tradialog style; unlike getBaseDialog it does not call
        // setCanceledOnTouchOutside.
        val dialog = getTraBaseDialog(activity, dialogView)
        dialogView.findViewById<TextView>(R.id.icon_bottom_tx).text = "全部收下"
        dialogView.findViewById<TextView>(R.id.money_dialog_title).text = "观看时长奖励"

        dialogView.findViewById<ImageView>(R.id.get_coin_img).visibility = View.VISIBLE
        // The close icon is GONE, so its click listener below cannot be reached by a tap; the
        // get_pt_coin_tx link is the path that dismisses here.
        dialogView.findViewById<ImageView>(R.id.sign_box_close).visibility = View.GONE
        dialogView.findViewById<TextView>(R.id.get_pt_coin_tx).visibility = View.VISIBLE

        dialog.setOnDismissListener {
            if (getWasDisListener()) {
                disDialogListener!!.dialogDismiss(DialogEnum.DIALOG_TIME_GIFT, moduleWorkEnum)
            }
        }
        dialog.setOnShowListener {
            if (dialog.isShowing) {
                // Without a video-time listener the four text views keep their layout defaults.
                if (getVideoTimeListener()) {
                    // Passes four views, title, amount, tip and the plain-reward link, so the
                    // listener can relabel the link as well.
                    mDialogVideoTimeListener!!.dialogUpdateMoney(
                        DialogEnum.DIALOG_TIME_GIFT,
                        dialogView.findViewById(R.id.tx_title),
                        dialogView.findViewById(R.id.tx1),
                        dialogView.findViewById(R.id.tx_tip),
                        dialogView.findViewById(R.id.get_pt_coin_tx),
                        moduleWorkEnum
                    )
                }
            }
            if (dialog.isShowing) {
                if (getWasSListener()) {
                    showDialogListener!!.dialogShow(DialogEnum.DIALOG_TIME_GIFT, moduleWorkEnum)
                }
            }
        }
        dialogView.findViewById<ImageView>(R.id.sign_box_close).setOnClickListener {
            dialog.dismiss()
        }
        // Asks for an ad but leaves the dialog open.
        dialogView.findViewById<LinearLayout>(R.id.get_coin_la).setOnClickListener {
            //看广告领取jinbi
            if(getBaseListener()){
                baseDialogListener!!.dialogShowAd(DialogEnum.DIALOG_TIME_GIFT, moduleWorkEnum)
            }
        }
        // Takes the plain reward: the listener runs first, then dismiss, so dialogGetCoin comes
        // before the dismiss callback.
        dialogView.findViewById<TextView>(R.id.get_pt_coin_tx).setOnClickListener {
            if(getBaseListener()){
                baseDialogListener!!.dialogGetCoin(DialogEnum.DIALOG_TIME_GIFT, moduleWorkEnum)
            }
            dialog.dismiss()
        }

        // Assigning flags replaces the paint's whole flag set with the underline flag alone.
        dialogView.findViewById<TextView>(R.id.get_pt_coin_tx).paint.flags = Paint.UNDERLINE_TEXT_FLAG
        return dialog
    }

    //开箱子Dialog
    override fun getBoxDialog(activity: Activity, moduleWorkEnum: ModuleWorkEnum): Dialog {
        val dialogView = View.inflate(activity, R.layout.dialog_box, null)
        val dialog = getBaseDialog(activity, dialogView)
        // Close reports dialogOnClickDismiss before dismissing, so the base listener hears of the
        // tap before the dismiss listener hears of the dismissal.
        dialogView.findViewById<ImageView>(R.id.close).setOnClickListener {
            if (getBaseListener()) {
                baseDialogListener!!.dialogOnClickDismiss(DialogEnum.DIALOG_BOX, moduleWorkEnum)
            }
            dialog.dismiss()
        }
        dialog.setOnDismissListener {
            if (getWasDisListener()) {
                disDialogListener!!.dialogDismiss(DialogEnum.DIALOG_BOX, moduleWorkEnum)
            }
        }
        dialog.setOnShowListener {
            if (dialog.isShowing) {
                if (getBaseListener()) {
                    baseDialogListener!!.dialogUpdateMoney(
                        DialogEnum.DIALOG_BOX,
                        dialogView.findViewById(R.id.tx1), dialogView.findViewById(R.id.tx2),
                        moduleWorkEnum
                    )
                }
            }
            if (dialog.isShowing) {
                if (getWasSListener()) {
                    showDialogListener!!.dialogShow(DialogEnum.DIALOG_BOX, moduleWorkEnum)
                }
            }
        }
        // The animated button asks for an ad and leaves the dialog open.
        dialogView.findViewById<LottieAnimationView>(R.id.get_coin_la).setOnClickListener {
            if (getBaseListener()) {
                baseDialogListener!!.dialogShowAd(DialogEnum.DIALOG_BOX, moduleWorkEnum)
            }
        }
        return dialog
    }

    /**
     * Maps a DialogEnum to its factory. The when has no else yet yields a value, so the compiler
     * requires a branch for every DialogEnum constant; a new constant won't compile until it is
     * mapped here. DIALOG_BOX goes to getBoxDialog2 and DIALOG_MONEY to getMoneyDialog2, so
     * getBoxDialog and getRuleDialog are not reached through this method.
     */
    fun getDialog(
        type: DialogEnum,
        moduleWorkEnum: ModuleWorkEnum,
        activity: Activity
    ): Dialog {
        return when (type) {
            DialogEnum.DIALOG_BOX -> {
                getBoxDialog2(activity, moduleWorkEnum)
            }
            DialogEnum.DIALOG_GET_RED -> {
                getRedDetailDialog(activity, moduleWorkEnum)
            }
            DialogEnum.DIALOG_GET_WECHART -> {
                getWeChatLoginDialog(activity, moduleWorkEnum)
            }
            DialogEnum.DIALOG_MONEY -> {
                getMoneyDialog2(activity, moduleWorkEnum)
            }
            DialogEnum.DIALOG_TAKE_MONEY -> {
                getTakeMoneySuccessDialog(activity, moduleWorkEnum)
            }
            DialogEnum.DIALOG_GIVE_USER -> {
                getGiveUserDialog(activity, moduleWorkEnum)
            }
            //时间礼包
            DialogEnum.DIALOG_TIME_GIFT -> {
                getVideoTimeGiftDialog(activity, moduleWorkEnum)
            }
        }
    }

    //开箱子获取零钱Dialog
    override fun getBoxDialog2(activity: Activity, moduleWorkEnum: ModuleWorkEnum): Dialog {
        // Reports with DIALOG_BOX just as getBoxDialog does, so listeners cannot tell the two box
        // dialogs apart by type.
        val dialogView = View.inflate(activity, R.layout.dialog_box2, null)
        val dialog = getBaseDialog(activity, dialogView)
        dialog.setOnDismissListener {
            if (getWasDisListener()) {
                disDialogListener!!.dialogDismiss(DialogEnum.DIALOG_BOX, moduleWorkEnum)
            }
        }
        dialog.setOnShowListener {
            if (dialog.isShowing) {
                if (getBaseListener()) {
                    baseDialogListener!!.dialogUpdateMoney(
                        DialogEnum.DIALOG_BOX,
                        dialogView.findViewById(R.id.tx1), dialogView.findViewById(R.id.tx2),
                        moduleWorkEnum
                    )
                }
            }
            if (dialog.isShowing) {
                if (getWasSListener()) {
                    showDialogListener!!.dialogShow(DialogEnum.DIALOG_BOX, moduleWorkEnum)
                }
            }
        }
        dialogView.findViewById<ImageView>(R.id.sign_box_close).setOnClickListener {
            dialog.dismiss()
        }
        // Asks for an ad; the dialog stays open until the close icon is tapped.
        dialogView.findViewById<LinearLayout>(R.id.get_coin_la).setOnClickListener {
            if (getBaseListener()) {
                baseDialogListener!!.dialogShowAd(DialogEnum.DIALOG_BOX, moduleWorkEnum)
            }
        }
        return dialog
    }

    //金币翻倍Dialog
    override fun getMoneyDialog2(activity: Activity, moduleWorkEnum: ModuleWorkEnum): Dialog {
        val dialogView = View.inflate(activity, R.layout.dialog_money2, null)
        val dialog = getBaseDialog(activity, dialogView)

        // The title follows moduleWorkEnum; any other value keeps the layout's own title text.
        when (moduleWorkEnum) {
            ModuleWorkEnum.DIALOG_TASK_MONEY -> {
                dialogView.findViewById<TextView>(R.id.money_dialog_title).text = "每日任务奖励"
            }
            ModuleWorkEnum.DIALOG_AROUND_MONEY -> {
                dialogView.findViewById<TextView>(R.id.money_dialog_title).text = "转圈红包"
            }
            ModuleWorkEnum.DIALOG_SING_MONEY -> {
                dialogView.findViewById<TextView>(R.id.money_dialog_title).text = "打卡红包"
            }
            ModuleWorkEnum.DIALOG_ANSWER_CHOICE_GET_COIN -> {
                dialogView.findViewById<TextView>(R.id.money_dialog_title).text = "答题奖励"
            }
            else -> {
            }
        }

        // The double-reward area asks for an ad and leaves the dialog open.
        dialogView.findViewById<View>(R.id.double_rl).setOnClickListener {
            if (getBaseListener()) {
                baseDialogListener!!.dialogShowAd(DialogEnum.DIALOG_MONEY, moduleWorkEnum)
            }
        }
        // Collects the plain reward, then dismisses, so the coin callback runs before the dismiss
        // callback.
        dialogView.findViewById<TextView>(R.id.get_coin_tx).setOnClickListener {
            if (getBaseListener()) {
                baseDialogListener!!.dialogGetCoin(DialogEnum.DIALOG_MONEY, moduleWorkEnum)
            }
            dialog.dismiss()
        }
        dialog.setOnShowListener {
            if (dialog.isShowing) {
                if (getBaseListener()) {
                    // get_coin_tx is passed as the second view, so the update callback can relabel
                    // the same link that collects the coins.
                    baseDialogListener!!.dialogUpdateMoney(
                        DialogEnum.DIALOG_MONEY,
                        dialogView.findViewById(R.id.money_tx), dialogView.findViewById(R.id.get_coin_tx),
                        moduleWorkEnum
                    )
                }
            }
            if (dialog.isShowing) {
                if (getWasSListener()) {
                    showDialogListener!!.dialogShow(DialogEnum.DIALOG_MONEY, moduleWorkEnum)
                }
            }
        }
        dialog.setOnDismissListener {
            if (getWasDisListener()) {
                disDialogListener!!.dialogDismiss(DialogEnum.DIALOG_MONEY, moduleWorkEnum)
            }
        }
        dialogView.findViewById<TextView>(R.id.get_coin_tx).paint.flags = Paint.UNDERLINE_TEXT_FLAG
        return dialog
    }

    //点转盘收红包Dialog
    override fun getRedDetailDialog(activity: Activity, moduleWorkEnum: ModuleWorkEnum): Dialog {
        val dialogView = View.inflate(activity, R.layout.dialog_get_red_tip, null)
        // Built with the tradialog style, and it has no view listener, so nothing in this method
        // dismisses it.
        val dialog = getTraBaseDialog(activity, dialogView)

        dialog.setOnDismissListener { if (getWasDisListener()) {
            disDialogListener!!.dialogDismiss(DialogEnum.DIALOG_GET_RED, moduleWorkEnum)
        } }
        // Unlike the other dialogs, the show callback runs before the amount update here; each
        // isShowing check still skips its callback if the earlier one dismissed the dialog.
        dialog.setOnShowListener {
            if (dialog.isShowing) {
                if (getWasSListener()) {
                    showDialogListener!!.dialogShow(DialogEnum.DIALOG_GET_RED, moduleWorkEnum)
                }
            }
            if (dialog.isShowing) {
                if (getBaseListener()) {
                    baseDialogListener!!.dialogUpdateMoney(
                        DialogEnum.DIALOG_GET_RED,
                        dialogView.findViewById(R.id.tx), dialogView.findViewById(R.id.tx),
                        moduleWorkEnum
                    )
                }
            }
        }
        return dialog
    }

    //微信登录Dialog
    override fun getWeChatLoginDialog(activity: Activity, moduleWorkEnum: ModuleWorkEnum): Dialog {
        // Agreement state lives in this local, captured by the click lambdas; it starts false for
        // each new dialog, so consent is never carried over from an earlier one.
        var isAgreeChoice = false
        val dialogView = View.inflate(activity, R.layout.dialog_wechat, null)
        val dialog = getTraBaseDialog(activity, dialogView)

        // Each tap flips the flag and swaps the checkbox image to match, so the image always
        // mirrors isAgreeChoice.
        dialogView.findViewById<LinearLayout>(R.id.is_agree_ly).setOnClickListener {
            isAgreeChoice = !isAgreeChoice
            if (isAgreeChoice) {
                dialogView.findViewById<ImageView>(R.id.is_agree_img).setImageResource(R.mipmap.dialog_w_selected)
            } else {
                dialogView.findViewById<ImageView>(R.id.is_agree_img).setImageResource(R.mipmap.dialog_w_select)
            }
        }
        // Checks in order: the WeChat package is installed, then agreement is ticked, then a
        // listener is set. The first two failures show a toast; a missing listener does nothing.
        dialogView.findViewById<RelativeLayout>(R.id.wechat_login_rl).setOnClickListener {
            if (isWeixinAvilible(activity)) {
                if (isAgreeChoice) {
                    if (getWxListener()) {
                        // Passes fixed type and module values, not the moduleWorkEnum given to
                        // this method.
                        wxDialogListener!!.toWeChatLoginOnClick(
                            activity, DialogEnum.DIALOG_GET_WECHART,
                            ModuleWorkEnum.DIALOG_GET_RED_PART_MONEY
                        )
                    }
                } else {
                    toast("请先同意隐私政策")
                }
            } else {
                toast("请先安装微信")
            }
        }
        // Both text links open ActivityWeb with a fixed page and title; the dialog is not
        // dismissed.
        dialogView.findViewById<TextView>(R.id.yh_wc_tx).setOnClickListener {
            ActivityWeb.startActivity(activity, "https://docs.example/user-agreement", "用户协议")
        }
        dialogView.findViewById<TextView>(R.id.ys_wc_tx).setOnClickListener {
            ActivityWeb.startActivity(activity, "https://docs.example/privacy", "隐私说明")
        }
        return dialog
    }

    //用户给钱Dialog
    override fun getGiveUserDialog(activity: Activity, moduleWorkEnum: ModuleWorkEnum): Dialog {
        val dialogView = View.inflate(activity, R.layout.dialog_user_give, null)
        val dialog = getBaseDialog(activity, dialogView)
        // No dismiss listener is set, so this dialog's dismissal is not reported. give_money_tx
        // fills both slots of the update callback.
        dialog.setOnShowListener {
            if (dialog.isShowing) {
                if (getBaseListener()) {
                    baseDialogListener!!.dialogUpdateMoney(
                        DialogEnum.DIALOG_GIVE_USER,
                        dialogView.findViewById(R.id.give_money_tx),
                        dialogView.findViewById(R.id.give_money_tx),
                        moduleWorkEnum
                    )
                }
            }
            if (dialog.isShowing) {
                if (getWasSListener()) {
                    showDialogListener!!.dialogShow(DialogEnum.DIALOG_GIVE_USER, moduleWorkEnum)
                }
            }
        }
        // The image asks for an ad and leaves the dialog open.
        dialogView.findViewById<ImageView>(R.id.give_money_img).setOnClickListener {
            if (getBaseListener()) {
                baseDialogListener!!.dialogShowAd(DialogEnum.DIALOG_GIVE_USER, moduleWorkEnum)
            }
        }
        return dialog
    }

    /**
     * A rules dialog with no listener calls; only close_tx dismisses it.
     */
    override fun getRuleDialog(activity: Activity): Dialog {
        val dialogView = View.inflate(activity, R.layout.dialog_money, null)
        val dialog = getBaseDialog(activity, dialogView)
        dialogView.findViewById<TextView>(R.id.close_tx).setOnClickListener {
            dialog.dismiss()
        }
        return dialog
    }

    /**
     * Creates a Dialog with the Dialog style, centered and sized to the width and height that the
     * default display's getMetrics reports, e.g. 1080 x 1920 on such a screen. With cancelable and
     * outside-touch cancel both off, the back key does not close it.
     */
    private fun getBaseDialog(act: Activity, dialogView: View): Dialog {
        val dialog = Dialog(act, R.style.Dialog)
        dialog.setContentView(dialogView)
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        dialog.window?.setGravity(Gravity.CENTER); //此处可以设置dialog显示的位置
        val dialogWindow = dialog.window
        dialogWindow?.setGravity(Gravity.CENTER)

        //重要， 获取宽高
        var lp: WindowManager.LayoutParams? = dialogWindow?.attributes //获取对话框当前的参数值
        val windowManager = act.windowManager
        val outMetrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(outMetrics)
        val height = outMetrics.heightPixels
        val width = outMetrics.widthPixels
        lp?.width = width //对话框宽度
        lp?.height = height //对话框高度
        dialogWindow?.attributes = lp
        return dialog
    }

    /**
     * The same as getBaseDialog but with the tradialog style and without the
     * setCanceledOnTouchOutside call; setCancelable(false) still keeps the back key from closing
     * it.
     */
    private fun getTraBaseDialog(act: Activity, dialogView: View): Dialog {
        val dialog = Dialog(act, R.style.tradialog)
        dialog.setContentView(dialogView)
        dialog.setCancelable(false)
        dialog.window?.setGravity(Gravity.CENTER); //此处可以设置dialog显示的位置
        val dialogWindow = dialog.window
        dialogWindow?.setGravity(Gravity.CENTER)

        //重要， 获取宽高
        var lp: WindowManager.LayoutParams? = dialogWindow?.attributes //获取对话框当前的参数值
        val windowManager = act.windowManager
        val outMetrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(outMetrics)
        val height = outMetrics.heightPixels
        val width = outMetrics.widthPixels
        // 1 * width is the full screen width, the same as in getBaseDialog.
        lp?.width = 1 * width //对话框宽度
        lp?.height = height //对话框高度
        dialogWindow?.attributes = lp
        return dialog
    }

    /**
     * 判断微信是否安装
     *
     * @param context
     * @return 返回 true — 已安装 false — 未安装
     */
    fun isWeixinAvilible(context: Context): Boolean {
        val packageManager = context.packageManager// 获取packagemanager
        // Flag 0 asks for no extra package details. The loop scans linearly and returns true at
        // the first package named com.tencent.mm; a null list or no match gives false.
        val pinfo = packageManager.getInstalledPackages(0)// 获取所有已安装程序的包信息
        if (pinfo != null) {
            for (i in pinfo.indices) {
                val pn = pinfo[i].packageName
                if (pn == "com.tencent.mm") {
                    return true
                }
            }
        }
        return false
    }

    /**
     * These get checks only test for null; each call site pairs one with a !! on the same field.
     */
    private fun getBaseListener(): Boolean {
        return baseDialogListener != null
    }

    /**
     * Replaces any earlier listener. No setter takes null, so once set, a listener stays until it
     * is replaced.
     */
    fun setMoneyListener(baseDialogListen: DialogBaseListener) {
        baseDialogListener = baseDialogListen
    }

    private fun getWasDisListener(): Boolean {
        return disDialogListener != null
    }

    fun setWasDisListener(disDialogListen: DialogWasDListener) {
        disDialogListener = disDialogListen
    }

    private fun getWasSListener(): Boolean {
        return showDialogListener != null
    }

    private fun getVideoTimeListener(): Boolean{
        return mDialogVideoTimeListener != null
    }

    fun setVideoTimeListener(videoTimeListen: DialogVideoTimeListener){
        mDialogVideoTimeListener = videoTimeListen
    }

    fun setWasSisListener(showDialogListen: DialogWasSListener) {
        showDialogListener = showDialogListen
    }

    private fun getWxListener(): Boolean {
        return wxDialogListener != null
    }

    fun setWxListener(wxDialogListen: DialogWeChatListener) {
        wxDialogListener = wxDialogListen
    }

    /**
     * 金币开始动画
     * @param activity 页面
     * @param view 开始View
     */
    fun startAnima(activity: Activity, view: View) {
        // Uses getRealMetrics, the full physical display size including system bars, unlike the
        // getMetrics call in the dialog builders.
        val outMetrics = DisplayMetrics()
        activity.windowManager.defaultDisplay.getRealMetrics(outMetrics)
        val maxX = outMetrics.widthPixels
        val maxY = outMetrics.heightPixels

        // Moves the view from its own place up and to the left by half the screen less a margin on
        // each axis, using integer division. With maxX 1080 and dip2px(25f) returning 75, toX =
        // -(540 - 75) = -465; with maxY 1920, dip2px(5f) returning 15 and a status bar of 60, toY
        // = -(960 - 75) = -885.
        val animation = TranslateAnimation(
            0F,
            -(maxX / 2 - UtilDisplay.dip2px(activity, 25f)).toFloat(),
            0F,
            -(maxY / 2 - (UtilDisplay.dip2px(activity, 5f) + UtilDisplay.getStatusBarHeight(activity))).toFloat()
        )
        animation.duration = 1000
        // fillAfter keeps the end position, but onAnimationEnd sets the view GONE, so it vanishes
        // once it reaches the destination.
        animation.fillAfter = true
        animation.isFillEnabled = true
        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {
                // The view is made visible at the start, so a view that begins hidden can be
                // passed in.
                view.visibility = View.VISIBLE
            }

            override fun onAnimationEnd(animation: Animation) {
                view.visibility = View.GONE
            }

            override fun onAnimationRepeat(animation: Animation) {
            }
        })
        // AccelerateInterpolator with factor 1 follows t squared, so the view speeds up toward the
        // end of the 1000 ms.
        animation.interpolator = AccelerateInterpolator(1f)
        view.startAnimation(animation)
    }

}
