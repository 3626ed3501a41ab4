/*
 * Shows DPDrama items with a cover, a title and an episode count, and mixes in LoadMoreModule for
 * paging. Every cover is requested at one square size, taken from the item width passed to the
 * constructor.
 */
package com.dorvaria.quan.videowzproject.adapter

import android.annotation.SuppressLint
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bytedance.sdk.dp.DPDrama
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.shortreel.android.wzjc.R

class AdapterDramaDetail(
    itemWidth: Float,
    layoutResId: Int = R.layout.adapter_drama,
    data: MutableList<DPDrama>? = null
) : BaseQuickAdapter<DPDrama, BaseViewHolder>(
    layoutResId,
    data
), LoadMoreModule {

    /**
     * The Float width is truncated and reused as the height. For example, 320.7 gives a 320×320
     * request to Glide.
     */
    private val thumbWidth = itemWidth.toInt()
    private val thumbHeight = thumbWidth * 1

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: DPDrama) {
        val ivThumb = holder.getView<ImageView>(R.id.iv_thumb)
        val tvTitle = holder.getView<TextView>(R.id.tv_title)
        val tvDesc = holder.getView<TextView>(R.id.tv_desc)

        Glide.with(ivThumb.context).load(item.coverImage)
            .placeholder(R.drawable.holder_drama_detail)
            .override(thumbWidth, thumbHeight).into(ivThumb)
        tvTitle.text = item.title
        // Shows the drama's total episode count followed by 集全.
        tvDesc.text = "${item.total}集全"
    }

    /**
     * Indexes data directly, so a position outside 0 until data.size throws
     * IndexOutOfBoundsException.
     */
    override fun getItem(position: Int): DPDrama {
        return data[position]
    }
}
