/*
 * One process-wide flag, changed by setDebug, is checked on every d and i call, while e ignores
 * it. Null messages are written as the text "null".
 */
package com.mileno.core.utils

import android.util.Log

/**
 * Log wrapper: debug and info lines are written only while debug is on; errors always are.
 */
object Logger {

    private var debug = false

    @JvmStatic
    fun setDebug(debug: Boolean) {
        this.debug = debug
    }

    @JvmStatic
    fun d(tag: String?, msg: String?) {
        if (debug) Log.d(tag, msg.toString())
    }

    @JvmStatic
    fun i(tag: String?, msg: String?) {
        if (debug) Log.i(tag, msg.toString())
    }

    @JvmStatic
    fun e(tag: String?, msg: String?) {
        Log.e(tag, msg.toString())
    }
}
