package com.mileno.reportigunfollow.utils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

object TimerUtils {

    /**
     * Counts down on the main thread in scope: onNext gets time, time - 1, ... 0, one second
     * apart, then onComplete runs. A time below 0 completes at once. Cancelling the returned Job
     * (or the scope) stops both.
     */
    fun countdown(
        time: Int,
        onNext: (Int) -> Unit,
        onComplete: () -> Unit,
        scope: CoroutineScope
    ): Job = scope.launch(Dispatchers.Main) {
        for (remaining in time downTo 0) {
            onNext(remaining)
            if (remaining > 0) delay(1000L)
        }
        onComplete()
    }
}
