/*
 * Inflates a data-binding layout for a fragment and reads the app's own package info for its
 * version code, version name and label. Each helper catches any exception, prints its stack trace
 * and returns null, 0 or an empty string instead of throwing.
 */
package com.mileno.reportigunfollow.exten

import android.content.Context
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment

fun Fragment.inflateBinding(layoutId: Int): View? {
    return try {
        val viewDataBinding =
            DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(context), layoutId, null, false)
        viewDataBinding?.root
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }
}

fun Context.versionCode(): Long {
    return try {
        val packInfo = packageManager.getPackageInfo(packageName, 0)
        // From API 28 the long version code is read; older releases widen the int versionCode to
        // Long.
        packInfo?.run { if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) this.longVersionCode else this.versionCode.toLong() } ?: 0L
    } catch (e: Exception) {
        e.printStackTrace()
        0L
    }
}

fun Context.versionName(): String {
    return try {
        val packInfo = packageManager.getPackageInfo(packageName, 0)
        packInfo?.run {  this.versionName ?: "" } ?: ""
    } catch (e: Exception) {
        e.printStackTrace()
        ""
    }
}

fun Context.appName(): String {
    return try {
        val packInfo = packageManager.getPackageInfo(packageName, 0)
        // When the label is a plain string, labelRes is 0, so getString throws and the catch
        // returns an empty string.
        packInfo?.applicationInfo?.labelRes?.let {
            resources.getString(it)
        } ?: ""
    } catch (e: Exception) {
        e.printStackTrace()
        ""
    }
}
