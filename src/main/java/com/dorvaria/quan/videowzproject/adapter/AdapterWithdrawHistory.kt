/*
 * Binds withdrawal-history rows showing the amount, the timestamp and a status label. It mixes in
 * LoadMoreModule so the list can page in more records. The status has just two outcomes, both
 * decided by transferFlag alone.
 */
package com.dorvaria.quan.videowzproject.adapter

import android.annotation.SuppressLint
import android.graphics.Color
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorvaria.quan.videowzproject.bean.WithdrawHistoryRecord
import com.shortreel.android.wzjc.R

class AdapterWithdrawHistory(layoutResId:Int = R.layout.adapter_withdraw_history,
                        data: MutableList<WithdrawHistoryRecord>? = null):
        BaseQuickAdapter<WithdrawHistoryRecord, BaseViewHolder>(layoutResId, data), LoadMoreModule{

    /**
     * The colours are parsed once per adapter, not on every bind.
     */
    private val colorWithdrawSuc = Color.parseColor("#FF0CDAB7")
    private val colorWithdrawFailed = Color.parseColor("#FFFE404D")
    private val colorWithdrawReview = Color.parseColor("#FFFF8D1A")

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: WithdrawHistoryRecord) {
        val tvMoney = holder.getView<TextView>(R.id.money_tx)
        val tvTime = holder.getView<TextView>(R.id.time_tx)
        val tvStatus = holder.getView<TextView>(R.id.status_tx)

        tvMoney.text = "${item.cashAmount}元"
        tvTime.text = item.dateTimes

        // Any non-empty flag other than "0" counts as transferred. For example, "1" gives the
        // success label in colorWithdrawSuc, while "" or "0" gives the pending label in
        // colorWithdrawReview.
        if(item.transferFlag.isNotEmpty() && item.transferFlag != "0"){
            tvStatus.text = "提现成功"
            tvStatus.setTextColor(colorWithdrawSuc)
        }else{
            tvStatus.text = "提现中"
            tvStatus.setTextColor(colorWithdrawReview)
        }

    }
}
