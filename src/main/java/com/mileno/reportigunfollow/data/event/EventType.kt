/*
 * Integer codes for EventMessage.what; each value is distinct, so subscribers can tell events
 * apart by comparing against them.
 */
package com.mileno.reportigunfollow.data.event

object EventType {
    const val FOLLOWING_CHANGED = 0
    const val MEDIA_REQUESTED = 1
    const val EVENT_SWITCH_ACCOUNT = 2
    const val EVENT_RESET_DATA = 3
    const val EVENT_VIP_CHANGED = 4
    const val STORY_REQUESTED = 5
    const val ANALYSIS_SUCCESS = 6
    const val ADVERTISE_INIT_SUCCESS = 7
}
