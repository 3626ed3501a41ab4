/*
 * Wraps an event type and its argument list, and records whether a consumer has taken it so that
 * each message is handled once.
 */
package com.aa.base.event

class EventMessage {
    var type: String
    var listAny: ArrayList<Any?>? = null
    var hasBeenHandled = false
        private set
    constructor(type:String, listAny: ArrayList<Any?>?) {
        this.type = type
        this.listAny = listAny
    }

    /**
     * Returns this on the first call and null on every later call.
     */
    fun getContentIfNotHandled(): EventMessage? {
        return if (hasBeenHandled) {
            null
        } else {
            hasBeenHandled = true
            this
        }
    }

    fun getDefaultObj(): Any? {
        if (listAny.isNullOrEmpty()) {
            return null
        }
        return listAny?.get(0)
    }

    override fun toString(): String {
        return "EventMessage(type=$type, listAny=$listAny)"
    }
}
