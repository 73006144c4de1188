package com.mileno.reportigunfollow.http

import kotlin.random.Random
import kotlin.ranges.LongRange

/**
 * Suspends for a random time between 200 and 500 ms, both inclusive.
 */
suspend fun delayed() {
    val delay = LongRange(200L, 500L).random(Random)
    kotlinx.coroutines.delay(delay)
}
