/*
 * Holds the process Application for global Context access. init keeps only the first Application
 * it receives. If init was never called, the context getter finds the Application by reflection on
 * hidden framework classes and caches it. It throws NullPointerException if both lookups fail.
 */
package com.mileno.core.utils

import android.app.Application
import android.content.Context

object ContextUtils {

    private var application: Application? = null

    fun init(app: Application) {
        if (application == null) {
            application = app
        }
    }

    /**
     * 获取全局Context
     */
    val context: Context
        get() {
            if (application == null) {
                try {
                    val method = Class.forName("android.app.ActivityThread")
                        .getDeclaredMethod("currentApplication")
                    method.isAccessible = true
                    // A null result fails the cast, which also falls through to the fallback
                    // lookup.
                    application = method.invoke(null) as Application
                } catch (e1: Exception) {
                    e1.printStackTrace()
                    // This second reflective source is tried only when
                    // ActivityThread.currentApplication fails.
                    try {
                        val method = Class.forName("android.app.AppGlobals")
                            .getDeclaredMethod("getInitialApplication")
                        method.isAccessible = true
                        application = method.invoke(null) as Application
                    } catch (e2: Exception) {
                        e2.printStackTrace()
                        throw NullPointerException("The acquired context is Null !")
                    }

                }

            }
            return application!!
        }
}

fun globalContext(): Context {
  return ContextUtils.context
}
