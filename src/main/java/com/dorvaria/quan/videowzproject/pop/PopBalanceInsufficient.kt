/*
 * Popup that shows how much balance is still missing before a withdrawal. show writes the amount
 * into the text. The action button calls onBalanceInsufficientAction and then closes the popup.
 */
package com.dorvaria.quan.videowzproject.pop

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import com.dorvaria.quan.videowzproject.component.SoundPoolManager
import com.shortreel.android.wzjc.R

class PopBalanceInsufficient(context: Context) : PopBase(context) {
    private val tvContent: TextView
    var onBalanceInsufficientAction: IOnBalanceInsufficientAction? = null

    init {
        // 设置背景
        setBackgroundDrawable(null)
        // 布局view
        val view = LayoutInflater.from(context).inflate(R.layout.pop_balance_insufficient, null)
        // 设置内容
        setContentView(view)
        tvContent = view.findViewById(R.id.tv_content)
        view.findViewById<View>(R.id.tv_action).setOnClickListener {
            // The listener is called before the popup closes. With no listener set, the button
            // only closes the popup, and unlike the close icon it plays no tap sound.
            onBalanceInsufficientAction?.onBalanceInsufficientActionClick()
            dismiss()
        }
        view.findViewById<View>(R.id.iv_balance_insufficient_close).setOnClickListener {
            SoundPoolManager.showSound(R.raw.tap_button)
            dismiss()
        }
    }

    fun show(parent: View, balanceShowNum: Double) {
        // %.2f rounds to two decimals, e.g. 3.456 becomes 3.46.
        val content = String.format("您的可打款余额不足，还差%.2f元即可提现，继续赚钱吧～", balanceShowNum)
        tvContent.text = content
        showAtLocation(parent, Gravity.NO_GRAVITY, 0, 0)
    }

    interface IOnBalanceInsufficientAction {
        fun onBalanceInsufficientActionClick()
    }
}
