package com.dorvaria.quan.videowzproject.component

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

/**
 * Spacing is split so every column gets the same width: column c gets left = c*s/n and right = s -
 * (c+1)*s/n. With s=30, n=3: columns get (0,20), (10,10), (20,0).
 */
class ItemDecorationGrid(
    private val spanCount : Int,
    private val rowSpacing : Int,
    private val columnSpacing : Int,
    private val headerViewCnt : Int = 0
) : RecyclerView.ItemDecoration() {


    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        var position : Int = parent.getChildAdapterPosition(view) // item position
        position -= headerViewCnt
        // Headers and a NO_POSITION view (-1), a view being removed, get no offsets.
        if (position < 0) {
            return
        }
        val column = position % spanCount // item column

        outRect.left = column * columnSpacing / spanCount
        outRect.right = columnSpacing - (column + 1) * columnSpacing / spanCount // spacing - (column + 1) * (spacing / spanCount)
        // Only rows after the first get top spacing, so the grid's top edge stays flush.
        if (position >= spanCount) {
            outRect.top = rowSpacing // item top
        }
    }

}
