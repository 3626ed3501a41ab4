/*
 * Pairs exposure data with a mutable flag for whether it was exposed.
 */
package com.bytedance.bdtracker

import com.bytedance.applog.exposure.ViewExposureData

internal class ViewExposureItem(
    val data: ViewExposureData,
    var isExposed: Boolean = false
)
