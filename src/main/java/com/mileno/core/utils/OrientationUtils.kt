/*
 * Detects and relaxes orientation locks for translucent or floating activities through hidden
 * framework APIs. isNeedFix is true only on API level O and when isTranslucentOrFloating reports
 * true. fixOrientation then resets the activity's stored screenOrientation to unspecified. Both
 * reflective methods print any exception and return, so a failure reads as false or leaves the
 * activity unchanged.
 */
package com.mileno.core.utils

import android.annotation.SuppressLint
import android.app.Activity
import android.content.pm.ActivityInfo
import android.content.res.TypedArray
import android.os.Build
import java.lang.reflect.Field

object OrientationUtils {

  fun isNeedFix(activity: Activity): Boolean {
    return (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) && isTranslucentOrFloating(activity)
  }

  @SuppressLint("SoonBlockedPrivateApi")
  fun isTranslucentOrFloating(activity: Activity): Boolean {
    var isTranslucentOrFloating = false
    try {
      val styleableRes = Class.forName("com.android.internal.R\$styleable")
        .getField("Window").get(null) as IntArray
      val ta = activity.obtainStyledAttributes(styleableRes)
      val method = ActivityInfo::class.java.getMethod(
        "isTranslucentOrFloating",
        TypedArray::class.java
      )
      method.isAccessible = true
      // The styled TypedArray is recycled even when the invoke throws.
      isTranslucentOrFloating = try { method.invoke(null, ta) as Boolean } finally { ta.recycle() }
      method.isAccessible = false
    } catch (e: Exception) {
      e.printStackTrace()
    }

    return isTranslucentOrFloating
  }

  @SuppressLint("SoonBlockedPrivateApi")
  fun fixOrientation(activity: Activity) {
    try {
      val field: Field = Activity::class.java.getDeclaredField("mActivityInfo")
      field.isAccessible = true

      val o = field.get(activity) as ActivityInfo
      o.screenOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
      field.isAccessible = false
    } catch (e: Exception) {
      e.printStackTrace()
    }
  }
}
