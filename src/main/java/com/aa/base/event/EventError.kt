/*
 * Carries an error code, message and optional payload for error events.
 */
package com.aa.base.event

data class EventError(val errCode:Int, val errMsg:String, var errorObj : Any?=null)
