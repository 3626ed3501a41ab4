/*
 * Wraps a DPDrama with a type code and optional date text, defaulting to empty, for multi-type
 * list items.
 */
package com.dorvaria.quan.videowzproject.bean

import com.bytedance.sdk.dp.DPDrama
import com.chad.library.adapter.base.entity.MultiItemEntity

data class BeanDpDramaWrapper(val type: Int, val dpDrama: DPDrama,
                              val dateDes: String = "") : MultiItemEntity {

    /**
     * Returns the constructor's type as the item's view type.
     */
    override val itemType: Int get() {
        return type
    }
}
