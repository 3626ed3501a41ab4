/*
 * Binds a row of sign-in day cells whose look depends on how many days have been signed. signDay
 * holds that count, and setting it to a new value redraws every cell. Each cell compares its own
 * list position with signDay: cells before it get the signed colours and a selected icon, the
 * others the unsigned ones. Every cell is labelled with its 1-based day. The last cell swaps its
 * icon and coin count for a finish marker.
 */
package com.dorvaria.quan.videowzproject.adapter

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorvaria.quan.videowzproject.bean.BeanSign
import com.dorvaria.quan.videowzproject.extension.ExtensionView.hide
import com.dorvaria.quan.videowzproject.extension.ExtensionView.show
import com.shortreel.android.wzjc.R

import kotlin.properties.Delegates

/**
 * <pre>
 *     desc   : 签到适配器
 * </pre>
 */
class AdapterSign(resId: Int = R.layout.adapter_sign, data: MutableList<BeanSign>? = null) :
    BaseQuickAdapter<BeanSign, BaseViewHolder>(resId, data) {
    /**
     * Count of signed days, so positions 0 to signDay-1 are drawn as signed; with signDay = 3,
     * positions 0, 1 and 2 are signed and 3 onward are not. The whole list is redrawn only when
     * the value actually changes.
     */
    var signDay: Int by Delegates.observable(0) { _, oldValue, newValue ->
        if (oldValue != newValue) {
            notifyDataSetChanged()
        }
    }

    /**
     * Colours are parsed once per adapter rather than on every bind.
     */
    private val signedBgColor = Color.parseColor("#9C9C9C")
    private val unSignBgColor = Color.parseColor("#FFEEED")
    private val signedTvColor = Color.parseColor("#FFFFFFFF")
    private val unSignTvColor = Color.parseColor("#FFFF524F")

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: BeanSign) {
        val ivSign = holder.getView<ImageView>(R.id.iv_sign)
        val sivBg = holder.getView<ImageView>(R.id.siv_bg)
        val tvDay = holder.getView<TextView>(R.id.tv_day)
        val tvNum = holder.getView<TextView>(R.id.tv_coin_num)
        val ivSignFinish = holder.getView<View>(R.id.iv_sign_finish)


        when {
            // The position comes from the item's place in the data list, and it is compared with
            // signDay as a 0-based index.
            getItemPosition(item) >= signDay -> {  // 未签到
                ivSign.isSelected = false
                sivBg.setBackgroundColor(unSignBgColor)
                tvNum.setTextColor(unSignTvColor)
            }

            else -> { // 已签到
                ivSign.isSelected = true
                sivBg.setBackgroundColor(signedBgColor)
                tvNum.setTextColor(signedTvColor)
            }
        }
        // Day labels are 1-based: position 0 shows "1天".
        tvDay.text = "${getItemPosition(item) + 1}天"
        tvNum.text = item.coinNum.toString()


        // Both branches set visibility explicitly because holders are recycled; otherwise a holder
        // reused from the last cell would keep the finish marker and hidden views.
        if (getItemPosition(item) == itemCount - 1) {
            // 最后一个签到项
            ivSignFinish.show()
            ivSign.hide()
            tvNum.hide()
        } else {
            ivSignFinish.hide()
            ivSign.show()
            tvNum.show()
        }
    }
}
