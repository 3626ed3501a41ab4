/*
 * Only the last adapter item gets a bottom offset of ExtensionCommon.getDp(20f), truncated to
 * whole pixels.
 */
package com.dorvaria.quan.videowzproject.component

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView
import com.dorvaria.quan.videowzproject.utils.ExtensionCommon

/**
 * 列表最后一项底部留白
 */
class ItemDecorationBottomOffset : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // last is the final adapter index, for example 9 for ten items.
        val last = (parent.adapter?.itemCount ?: 0) - 1
        if (parent.getChildAdapterPosition(view) == last) outRect.bottom = ExtensionCommon.getDp(20f).toInt()
    }
}
