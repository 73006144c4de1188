@file:JvmName("EventMessageKt")

package com.mileno.reportigunfollow.data.event

import org.greenrobot.eventbus.EventBus

/**
 * Delivers only to subscribers registered on the default EventBus instance, not on any separate
 * instance.
 */
fun EventMessage.post() {
    EventBus.getDefault().post(this)
}
