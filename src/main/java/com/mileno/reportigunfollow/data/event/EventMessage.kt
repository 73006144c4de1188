package com.mileno.reportigunfollow.data.event

/**
 * what holds an EventType constant; arg and arg1 are untyped, so receivers must cast them.
 */
data class EventMessage(
    var what: Int,
    var arg: Any? = null,
    var arg1: Any? = null,
)
