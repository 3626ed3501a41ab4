/*
 * Activity callback that, whichever activity it gets, reschedules the exposure manager's task
 * scheduler.
 */
package com.bytedance.bdtracker

import android.app.Activity
import com.bytedance.applog.exposure.ViewExposureManager

class ExposureStartListener(val manager: ViewExposureManager) : (Activity) -> Unit {

    override fun invoke(activity: Activity) {
        manager.task.scheduler.schedule()
    }
}
