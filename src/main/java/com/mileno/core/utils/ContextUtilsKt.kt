@file:JvmName("ContextUtilsKt")

package com.mileno.core.utils

import android.content.Context

/**
 * Top-level accessor for Java callers; it throws when no Application can be resolved.
 */
fun globalContext(): Context {
  return ContextUtils.context
}
