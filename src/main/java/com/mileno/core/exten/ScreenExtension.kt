package com.mileno.core.exten

import android.content.res.Resources

/**
 * Adding 0.5 before truncating rounds to the nearest pixel; at density 2.75, 10.dp() gives 27.5 +
 * 0.5, so 28.
 */
fun Number.dp(): Int = (Resources.getSystem().displayMetrics.density * toFloat() + 0.5f).toInt()
val Number.dp: Int get() = dp()
@JvmName("dpOf")
fun dp(value: Number): Int = value.dp()
fun Number.sp(): Int = (Resources.getSystem().displayMetrics.scaledDensity * toFloat() + 0.5f).toInt()
/**
 * Uses system display metrics, not those of a particular Activity.
 */
fun Number.px2dp(): Int = (toFloat() / Resources.getSystem().displayMetrics.density + 0.5f).toInt()

val screenWidth get() = Resources.getSystem().displayMetrics.widthPixels
val screenHeight get() = Resources.getSystem().displayMetrics.heightPixels

/**
 * Returns the on-screen height of the status bar in pixels. 0 returned indicates a non-existent
 * status bar.
 */
val statusBarHeight: Int
  get() {
    val resources = Resources.getSystem()
    // A zero resource id means the framework defines no such dimension, so 0 is returned.
    val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")

    return if (resourceId != 0) {
      resources.getDimensionPixelSize(resourceId)
    } else {
      0
    }
  }

/**
 * Returns the height of the navigation bar in pixels, or 0 if the dimension is not defined.
 */
val navBarHeight: Int
  get() {
    val resources = Resources.getSystem()
    val resourceId = resources.getIdentifier("navigation_bar_height", "dimen", "android")

    return if (resourceId != 0) {
      resources.getDimensionPixelSize(resourceId)
    } else {
      0
    }
  }
