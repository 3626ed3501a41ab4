/*
 * Binds each bound-friend record into one row showing its name, a status label and an amount. The
 * record's boolean status alone picks between the two row styles, and the two status colors are
 * parsed once and reused for every row.
 */
package com.dorvaria.quan.videowzproject.adapter

import android.graphics.Color
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorvaria.quan.videowzproject.bean.BeanBindFriendInfoRecord
import com.dorvaria.quan.videowzproject.utils.UtilCoin
import com.shortreel.android.wzjc.R

class AdapterBindFriendInfo(
    layoutResId: Int = R.layout.adapter_bind_friend_info,
    data: MutableList<BeanBindFriendInfoRecord>? = null
) : BaseQuickAdapter<BeanBindFriendInfoRecord, BaseViewHolder>(
    layoutResId,
    data
) {

    /**
     * NONE skips lazy's locking; row binding runs on the main thread.
     */
    private val activeStatusColor by lazy(LazyThreadSafetyMode.NONE) {
        Color.parseColor("#FF08BE28")
    }

    private val inActiveStatusColor by lazy(LazyThreadSafetyMode.NONE) {
        Color.parseColor("#FFFF4562")
    }

    override fun convert(holder: BaseViewHolder, item: BeanBindFriendInfoRecord) {
        val tvName = holder.getView<TextView>(R.id.tv_bind_friend_name)
        val tvStatus = holder.getView<TextView>(R.id.tv_bind_friend_status)
        val tvAmount = holder.getView<TextView>(R.id.tv_bind_friend_amount)

        tvName.run {
            text = item.name
        }
        // A true status shows the amount from UtilCoin.convertCoin2Money with 2 as its second
        // argument, plus the 有效 label in the first color. A false status shows "-" as the amount
        // and the 待激活 label in the second color. Both branches set the text color, so a recycled
        // row never keeps the other style.
        if (item.status) {
            tvAmount.text = "${UtilCoin.convertCoin2Money(item.amount, 2)}元"
            tvStatus.text = "有效"
            tvStatus.setTextColor(activeStatusColor)
        } else {
            tvAmount.text = "-"
            tvStatus.text = "待激活"
            tvStatus.setTextColor(inActiveStatusColor)
        }
    }
}
