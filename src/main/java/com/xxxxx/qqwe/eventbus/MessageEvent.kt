package com.xxxxx.qqwe.eventbus

/**
 * EventBus 消息：type 区分事件，data 携带内容
 */
class MessageEvent(val type: String, val data: Any? = null)
