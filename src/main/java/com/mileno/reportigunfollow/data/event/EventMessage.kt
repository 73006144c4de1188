/*
 * An event made of an integer code and two optional payloads, which post() sends on the default
 * EventBus.
 */
package com.mileno.reportigunfollow.data.event

import org.greenrobot.eventbus.EventBus

data class EventMessage(
    var what: Int,
    var arg: Any? = null,
    var arg1: Any? = null,
)

fun EventMessage.post() {
    EventBus.getDefault().post(this)
}
