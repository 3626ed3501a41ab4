/*
 * Activity callback that sets isExposed to false on every item tracked for that activity; a null
 * or untracked activity changes nothing.
 */
package com.bytedance.bdtracker

import android.app.Activity
import com.bytedance.applog.exposure.ViewExposureManager

class ExposureStopListener(val manager: ViewExposureManager) : (Activity?) -> Unit {
    override fun invoke(activity: Activity?) {
        if (activity != null) {
            manager.activitiesMap[activity]?.let { weakHashMap ->
                for (exposeItem in weakHashMap) {
                    exposeItem.value.isExposed = false
                }
            }
        }
    }
}
