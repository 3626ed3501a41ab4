/*
 * Binds withdrawal-amount options as a single-choice list. Each row shows the amount with a
 * currency suffix and a remaining-count label. The row whose position equals selPos gets the
 * selected background. Assigning selPos refreshes the old and new rows, so convert runs again for
 * both and the highlight moves.
 */
package com.dorvaria.quan.videowzproject.adapter

import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorvaria.quan.videowzproject.bean.RecordCashWithdrawInfo
import com.dorvaria.quan.videowzproject.extension.ExtensionView
import com.shortreel.android.wzjc.R
import kotlin.properties.Delegates

class AdapterWithDraw constructor(layoutResId:Int = R.layout.adapter_withdraw_info,
                                  data: MutableList<RecordCashWithdrawInfo>? = null)
            :BaseQuickAdapter<RecordCashWithdrawInfo, BaseViewHolder>(layoutResId, data){

    /**
     * Starts at 0, so the first row is selected before any tap. The observer fires on every
     * assignment, even one of the same value.
     */
    var selPos by Delegates.observable(0){ _, oldPos, newPos ->
        notifyItemChanged(oldPos)
        notifyItemChanged(newPos)
    }

    override fun convert(holder: BaseViewHolder, item: RecordCashWithdrawInfo) {

        // Uses the item's index in the data list, since that is the value selPos holds.
        val adapterPosition = getItemPosition(item)
        val vSel = holder.getView<View>(R.id.v_bg_sel)
        val vUnsel = holder.getView<View>(R.id.v_bg_unsel)
        val tvCashNum = holder.getView<TextView>(R.id.tv_cash_num)
        tvCashNum.text = "${item.withdrawAmount}元"
        val tvWithdrawLimit = holder.getView<TextView>(R.id.tv_withdraw_limit)
        // A lifeLimit of exactly 9999 shows a fixed label instead of a count. For example, 3 shows
        // the remaining-3 text.
        tvWithdrawLimit.text = if(item.lifeLimit == 9999) "不限次" else String.format("剩余%s次", item.lifeLimit)

        if(adapterPosition == selPos){
            tvCashNum.isSelected = true
            ExtensionView.show(vSel)
            ExtensionView.hide(vUnsel)
        }else{
            tvCashNum.isSelected = false
            // INVISIBLE keeps the selected background's layout space.
            vSel.visibility = View.INVISIBLE
            ExtensionView.show(vUnsel)
        }
    }


}
