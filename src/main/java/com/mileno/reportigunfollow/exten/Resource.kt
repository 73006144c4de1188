/*
 * Context extensions that look up colors, color state lists, drawables, dimensions and string
 * arrays by resource id.
 */
package com.mileno.reportigunfollow.exten

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import androidx.annotation.ArrayRes
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.core.content.ContextCompat

/**
 * 资源相关
 */
fun Context.color(@ColorRes id: Int): Int {
    return ContextCompat.getColor(this, id)
}

fun Context.colorStateList(@ColorRes id: Int): ColorStateList {
    // Passing the context's theme lets theme attributes referenced in the list resolve.
    return resources.getColorStateList(id, theme)
}

fun Context.drawable(id: Int?): Drawable? {
    // A null id returns null without any lookup.
    return id?.let { ContextCompat.getDrawable(this, it) }
}

fun Context.dimen(@DimenRes id: Int): Float {
    // The dimension is returned in pixels, scaled for the display and not rounded.
    return resources.getDimension(id)
}

fun Context.stringArray(@ArrayRes id: Int):Array<String> {
    return resources.getStringArray(id)
}
