/*
 * Concrete tracker events: each names itself and appends its own keys to Event's shared JSON.
 * NetworkEvent and the metric events also give getDurationText. StatusEvent overrides the
 * inherited tag, which then serves both as its log tag and as its tag field.
 */
package com.bytedance.bdtracker

import org.json.JSONObject

/** A request the tracker made: the last path segment, its duration and outcome. */
class NetworkEvent : Event() {
    var duration: Long = 0
    var path: String = ""
    var success: Int = 0
    var statusCode: Int = 0
    var responseMsg: String = ""

    override fun getEventName() = "network"

    override fun getDurationText() = duration.toString()

    /**
     * JSONObject.put returns the same object, so the chain adds these keys to the shared-field
     * object built by super.
     */
    override fun toJson(): JSONObject = super.toJson().put("path", path).put("duration", duration)
        .put("success", success).put("status_code", statusCode).put("response_msg", responseMsg)
}

class StatusEvent(val time: Long, statusTag: String, val count: Long) : Event() {
    var statusCode: Int = 0

    init {
        tag = statusTag
    }

    override fun getEventName() = "status"

    override fun toJson(): JSONObject = super.toJson().put("time", time).put("tag", tag)
        .put("count", count).put("status_code", statusCode)
}

class ExceptionEvent(val throwable: Throwable) : Event() {
    override fun getEventName() = "exception"

    override fun toJson(): JSONObject = super.toJson().put("exception", throwable.toString())
}

/** A timed metric; the event name is the metric name. */
abstract class MetricEvent(private val metricName: String, val metricTag: String?, val duration: Long) : Event() {
    override fun getEventName() = metricName

    override fun getDurationText() = duration.toString()

    /**
     * A null metricTag is sent as an empty string, so the tag key is always present.
     */
    override fun toJson(): JSONObject = super.toJson().put("duration", duration).put("tag", metricTag ?: "")
}

class SdkInitEvent(duration: Long) : MetricEvent("sdk_init", null, duration)

class ApiUsageEvent(tag: String?, duration: Long) : MetricEvent("api_usage", tag, duration)
