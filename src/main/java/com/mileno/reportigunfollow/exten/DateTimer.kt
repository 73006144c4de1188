/*
 * Formats timestamps and second counts as text, and compares millisecond timestamps by calendar
 * day in the default time zone and locale.
 */
package com.mileno.reportigunfollow.exten

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

object DateTimer {

    const val Mdhms = "MM/dd HH:mm:ss"

    fun Long.format(pattern: String = Mdhms): String {
        // A new SimpleDateFormat is built on every call, so no formatter instance is shared
        // between callers.
        return SimpleDateFormat(pattern, Locale.getDefault()).format(this)
    }

    fun formatHmsBySeconds(totalSeconds: Int): String {
        val second = totalSeconds % 60
        val minutes = totalSeconds / 60 % 60
        // Hours are not wrapped at 24: 90061 seconds gives 25:01:01.
        val hour = totalSeconds / 3600
        return String.format("%02d:%02d:%02d", hour, minutes, second)
    }

    /**
     * Zeroing all four fields gives local midnight, so two times on the same local day map to one
     * value.
     */
    fun Long.ignoreHour(): Long {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = this
        calendar.set(Calendar.HOUR_OF_DAY, 0)
        calendar.set(Calendar.MINUTE, 0)
        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.MILLISECOND, 0)
        return calendar.timeInMillis
    }

    /**
     * Compares the given time against the current time.
     */
    fun isSameDay(time: Long) = time.isSameDay()

    fun Long.isSameDay(other: Long = System.currentTimeMillis()): Boolean {
        return ignoreHour() == other.ignoreHour()
    }
}
