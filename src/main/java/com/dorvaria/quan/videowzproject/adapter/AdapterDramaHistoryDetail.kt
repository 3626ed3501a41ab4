/*
 * Binds a viewing-history list in which each wrapper is either a date heading (itemType 0) or a
 * watched drama (itemType 1). The init block links each type number to its layout, and convert
 * sends each item to the binder for its type. The drama binder fills the title, progress and
 * episode-count text, then loads the cover through Glide at a fixed square size. Items of any
 * other type are not bound.
 */
package com.dorvaria.quan.videowzproject.adapter

import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorvaria.quan.videowzproject.bean.BeanDpDramaWrapper
import com.dorvaria.quan.videowzproject.utils.ExtensionCommon.dp
import com.shortreel.android.wzjc.R

/**
 * <pre>
 *     desc   : 短剧播放历史,详情,中间做日期分隔
 * </pre>
 */
class AdapterDramaHistoryDetail(data: MutableList<BeanDpDramaWrapper>? = null) :
    BaseMultiItemQuickAdapter<BeanDpDramaWrapper, BaseViewHolder>(data) {

    /**
     * These two type numbers must match the ones convert checks; each row's itemType selects which
     * layout is inflated for it.
     */
    init {
        addItemType(0, R.layout.adapter_date_desc)
        addItemType(1, R.layout.adapter_drama_history_normal)
    }

    /**
     * 84dp is converted to pixels once per adapter and truncated to Int; it is used as both width
     * and height of the cover.
     */
    private val itemDimension = 84f.dp.toInt()

    override fun convert(holder: BaseViewHolder, item: BeanDpDramaWrapper) {
        when {
            item.itemType == 0 -> dealWithDateDesc(holder, item)
            item.itemType == 1 -> dealWithDramaNormal(holder, item)
        }
    }

    private fun dealWithDateDesc(holder: BaseViewHolder, item: BeanDpDramaWrapper) {
        holder.getView<TextView>(R.id.tv_date_desc).text = item.dateDes
    }

    private fun dealWithDramaNormal(holder: BaseViewHolder, item: BeanDpDramaWrapper) {
        val tvTitle = holder.getView<TextView>(R.id.tv_title)
        val tvCur = holder.getView<TextView>(R.id.tv_cur)
        val tvTotal = holder.getView<TextView>(R.id.tv_total)
        val siv = holder.getView<ImageView>(R.id.siv_drama_history_thumb)

        tvTitle.text = item.dpDrama.title
        // index and total go in through %s, so they print as their plain string form.
        tvCur.text = "观看到第%s集".format(item.dpDrama.index)
        tvTotal.text = "%s集全".format(item.dpDrama.total)


        // Glide ties the request to the view's context, and override decodes the cover at
        // itemDimension × itemDimension pixels whatever the source size.
        Glide.with(siv.context)
            .load(item.dpDrama.coverImage)
            .override(itemDimension, itemDimension)
            .into(siv)
    }
}
