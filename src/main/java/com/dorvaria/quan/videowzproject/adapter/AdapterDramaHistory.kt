/*
 * Builds watch-history rows for DPDrama items. Each row shows a square cover, the title, the last
 * episode reached (item.index) and the total episode count.
 */
package com.dorvaria.quan.videowzproject.adapter

import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bytedance.sdk.dp.DPDrama
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorvaria.quan.videowzproject.utils.ExtensionCommon
import com.shortreel.android.wzjc.R

class AdapterDramaHistory(
    layoutResId: Int = R.layout.adapter_drama_history,
    data: MutableList<DPDrama>? = null
) : BaseQuickAdapter<DPDrama, BaseViewHolder>(
    layoutResId,
    data
) {

    /**
     * 68 dp in pixels, computed once and used for both sides of the square cover request.
     */
    private val itemDimension = ExtensionCommon.getDp(68.0F).toInt()

    override fun convert(holder: BaseViewHolder, item: DPDrama) {
        val tvTitle = holder.getView<TextView>(R.id.tv_title)
        val tvCur = holder.getView<TextView>(R.id.tv_cur)
        val tvTotal = holder.getView<TextView>(R.id.tv_total)
        val sivThumb = holder.getView<ImageView>(R.id.siv_history_thumb)

        Glide.with(sivThumb.context).load(item.coverImage).placeholder(R.drawable.holder_drama_detail)
            .override(itemDimension, itemDimension).into(sivThumb)
        tvTitle.text = item.title
        // Shows item.index as the episode watched up to.
        tvCur.text = "观看到第${item.index}集"
        tvTotal.text = "${item.total}集全"
    }
}
