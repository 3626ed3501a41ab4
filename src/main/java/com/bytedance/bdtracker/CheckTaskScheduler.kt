/*
 * Each schedule drops any pending checkTask and reposts it 100 ms later.
 */
package com.bytedance.bdtracker

class CheckTaskScheduler(val checkTask: Runnable) : TimedTaskBase() {

    override fun schedule() {
        handler.removeCallbacks(checkTask)
        handler.postDelayed(checkTask, 100)
    }

}
