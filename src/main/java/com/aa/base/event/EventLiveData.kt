/*
 * Broadcasts events app-wide through one LiveData holding EventMessage objects, which observers
 * read by type and argument list. Because every method assigns value directly, each call must be
 * made on the main thread.
 */
package com.aa.base.event

import androidx.lifecycle.LiveData

object EventLiveData : LiveData<EventMessage>() {
        const val EVENT_PERMISSION_RESULT = "BASE_EVENT_PERMISSION_RESULT"
        fun emptyValue() {
            value = null
        }

        fun sendError(type: String, errorCode: Int, errorMessage: String, errorObject: Any? = null) {
            value = EventMessage(type, arrayListOf(EventError(errorCode, errorMessage, errorObject)))
            // Resetting to null right after delivery keeps observers that attach later from
            // receiving this error, so observers must tolerate a null value.
            emptyValue()
        }

        fun sendEvent(type: String, vararg any: Any?) {
            val list = ArrayList<Any?>()
            any.forEach {
                list.add(it)
            }
            value = EventMessage(type, list)
            emptyValue()
        }

        // Unlike sendEvent, the value is kept for later observers
        fun stickEvent(type: String, vararg any: Any?) {
            val list = ArrayList<Any?>()
            any.forEach {
                list.add(it)
            }
            value = EventMessage(type, list)
        }
}
