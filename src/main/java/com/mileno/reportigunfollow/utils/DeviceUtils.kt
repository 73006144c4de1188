/*
 * Wraps clipboard access and install-time lookup. Each method does nothing, or returns null or 0,
 * when the clipboard service is missing or the data can't be read.
 */
package com.mileno.reportigunfollow.utils

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build

object DeviceUtils {
    fun copy(context: Context, text: String) {
        val cmb = context.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager
        val clip = ClipData.newPlainText(null, text)
        cmb?.setPrimaryClip(clip)
    }

    /**
     * 获取剪切板最新文本
     */
    fun getClipboardFirst(context: Context): String? {
        val cmb =
            context.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager
        // Only the first item of the primary clip is read. An empty clip, or an item whose text is
        // null, gives null.
        return cmb?.primaryClip?.takeIf {
            it.itemCount > 0
        }?.getItemAt(0)?.text?.toString()
    }

    /**
     * 获取剪切板中文本内容的时间
     */
    fun getClipboardTimestamp(context: Context): Long {
        var timestamp = 0L
        val cmb =
            context.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager
        val clipData = cmb?.primaryClip
        // From API 26 the timestamp comes from ClipDescription. Older versions read the private
        // mTimeStamp field by reflection, and any failure or non-Long value leaves 0.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            timestamp = clipData?.description?.timestamp ?: 0L
        } else {
            try {
                val description = clipData?.description
                val timeStampField = description?.javaClass?.getDeclaredField("mTimeStamp")
                timeStampField?.isAccessible = true
                val fieldValue = timeStampField?.get(description)
                timestamp = if (fieldValue is Long) {
                    fieldValue
                } else {
                    0L
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return timestamp
    }

    fun getInstallTime(context: Context): Long {
        var installTime = 0L
        try {
            // firstInstallTime is in milliseconds since the epoch. NameNotFoundException leaves 0.
            installTime =
                context.packageManager.getPackageInfo(context.packageName, 0).firstInstallTime
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }

        return installTime
    }
}
