/*
 * Turns network results, status codes, exceptions and timing metrics into event objects and sends
 * each one through the given handle, cast to TrackerHandleImpl. A null handle means nothing is
 * sent. Durations subtract startTime from SystemClock.elapsedRealtime, so callers must take
 * startTime from that same clock.
 */
package com.bytedance.bdtracker

import android.os.SystemClock
import android.text.TextUtils
import java.net.URL

object TrackReporter {

    @JvmStatic
    fun reportNetwork(handle: TrackerHandle?, url: URL, startTime: Long, statusCode: Int, responseMsg: String) {
        if (handle != null) {
            // Requests whose path starts with /simulator/ are not reported.
            val monitor = TextUtils.isEmpty(url.path) || !url.path.startsWith("/simulator/")
            if (monitor) {
                var path = url.path ?: ""
                // Only the last non-empty segment is kept, so "/api/v1/log/" is reported as "log".
                if (!TextUtils.isEmpty(path) && path.contains("/")) {
                    // Trailing empty parts are dropped, as String.split(regex) does
                    val paths = url.path.split("/").dropLastWhile { it.isEmpty() }
                    if (paths.isNotEmpty()) {
                        path = paths[paths.size - 1]
                    }
                }
                val networkEvent = NetworkEvent()
                networkEvent.duration = SystemClock.elapsedRealtime() - startTime
                networkEvent.path = path
                // Only status 200 counts as success; any other code also records the code and the
                // message.
                if (statusCode == 200) {
                    networkEvent.success = 1
                } else {
                    networkEvent.success = 0
                    networkEvent.statusCode = statusCode
                    networkEvent.responseMsg = responseMsg
                }
                (handle as TrackerHandleImpl).sendEvent(networkEvent)
            }
        }
    }

    @JvmStatic
    fun reportStatus(handle: TrackerHandle?, time: Long, tag: String?, statusCode: Int) {
        val statusEvent = StatusEvent(time, tag ?: "", 1L)
        statusEvent.statusCode = statusCode
        if (handle != null) {
            (handle as TrackerHandleImpl).sendEvent(statusEvent)
        }
    }

    @JvmStatic
    fun reportException(handle: TrackerHandle?, e: Throwable) {
        if (handle != null) {
            (handle as TrackerHandleImpl).sendEvent(ExceptionEvent(e))
        }
    }

    @JvmStatic
    fun reportMetric(handle: TrackerHandle?, metricsName: String, tag: String?, startTime: Long) {
        val currentTime = SystemClock.elapsedRealtime()
        // Any name other than sdk_init or api_usage produces no event.
        val metricEvent: MetricEvent? = when (metricsName) {
            "sdk_init" -> SdkInitEvent(currentTime - startTime)
            "api_usage" -> ApiUsageEvent(tag, currentTime - startTime)
            else -> null
        }

        if (metricEvent != null && handle != null) {
            (handle as TrackerHandleImpl).sendEvent(metricEvent)
        }
    }
}
