/*
 * Log extension on any value, with a logMessage wrapper for Java callers.
 */
package com.dorvaria.quan.videowzproject.extension

object ExtensionLog {

    fun Any.log(extraMsg : String = "") {
    }

    @JvmName("logMessage")
    fun log(msg: Any, extraMsg: String = "") = msg.log(extraMsg)
}
