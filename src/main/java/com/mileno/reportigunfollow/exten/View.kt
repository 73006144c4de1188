/*
 * View and TextView helpers: fixing the width of a TabLayout indicator, loading compound drawables
 * and colors from resources, painting text with a horizontal gradient, switching visibility,
 * changing margins, building state and ripple backgrounds, and drawing a view into a bitmap. Each
 * function acts on the receiver directly and keeps no state between calls. setShader defers its
 * work with post so that it can read the measured width.
 */
package com.mileno.reportigunfollow.exten

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Shader
import android.graphics.drawable.Drawable
import android.graphics.drawable.RippleDrawable
import android.graphics.drawable.StateListDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.HorizontalScrollView
import android.widget.ScrollView
import android.widget.TextView

import androidx.annotation.ColorRes
import androidx.appcompat.graphics.drawable.DrawableWrapper
import androidx.core.widget.NestedScrollView

import com.mileno.core.drawable.DrawableCreator
import com.google.android.material.tabs.TabLayout

/**
 * 设置tabLayout指示器宽度
 */
fun TabLayout.setIndicatorWidth(width:Int) {
    val indicator = tabSelectedIndicator
    // TabLayout calls setBounds with each tab's span, and the wrapper re-centres it at the fixed
    // width: bounds 100..300 with width 80 give left = 100 - (80 - 200) / 2 = 160 and right = 240,
    // keeping the centre at 200.
    setSelectedTabIndicator(object : DrawableWrapper(indicator) {
        override fun setBounds(left: Int, top: Int, right: Int, bottom: Int) {
            var left = left
            var right = right
            if (right - left != width) {
                left -= (width - (right - left)) / 2
                right = left + width
            }
            super.setBounds(left, top, right, top + indicator.bounds.height())
        }
    })
}

fun TextView.setCompoundDrawablesRes(
    left: Int? = null,
    top: Int? = null,
    right: Int? = null,
    bottom: Int? = null
) {
    // setCompoundDrawables draws nothing for a drawable whose bounds are empty, so each drawable
    // is given its intrinsic size first.
    this.setCompoundDrawables(
        context.drawable(left)?.apply { setBounds(0, 0, intrinsicWidth, intrinsicHeight) },
        context.drawable(top)?.apply { setBounds(0, 0, intrinsicWidth, intrinsicHeight) },
        context.drawable(right)?.apply { setBounds(0, 0, intrinsicWidth, intrinsicHeight) },
        context.drawable(bottom)?.apply { setBounds(0, 0, intrinsicWidth, intrinsicHeight) }
    )
}

fun TextView.setTextColor(@ColorRes normalRes: Int, @ColorRes selectedRes: Int) {
    // ColorStateList uses the first state set that matches, and the empty set matches everything,
    // so it must come last or the selected color never shows.
    this.setTextColor(
        ColorStateList(
            arrayOf(
                intArrayOf(android.R.attr.state_selected),
                intArrayOf()
            ), intArrayOf(context.color(selectedRes), context.color(normalRes))
        )
    )
}

fun TextView.setTextColorRes(@ColorRes colorId: Int) {
    this.setTextColor(context.color(colorId))
}

fun TextView.setShader(vararg colors: Int) {
    if (colors.size < 2) return
    val positions=ArrayList<Float>(colors.size)
    for (i in colors.indices){
        // Stops are spread evenly: three colors give 0, 0.5 and 1.0. Setting the last stop
        // afterwards guarantees it is exactly 1.0 despite float rounding.
        positions.add(1.0f/ (colors.size-1)*i)
    }
    positions[colors.size-1]=1.0f
    // Before layout the width is 0. Posting runs the code after layout, so the gradient spans the
    // measured width from x = 0.
    post {
        paint.shader = LinearGradient(
            0f,
            0f,
            this.width.toFloat(),
            0f,
            colors,positions.toFloatArray(),
            Shader.TileMode.CLAMP
        )
        invalidate()
    }
}

fun View.setVisible(visibility: Boolean) {
    this.visibility = if (visibility) View.VISIBLE else View.GONE
}

/**
 * INVISIBLE keeps the view's space in the layout, while setVisible's GONE gives it up.
 */
fun View.setInVisibility(visibility: Boolean) {
    this.visibility = if (visibility) View.VISIBLE else View.INVISIBLE
}

fun View.setMargins(
    left: Int? = null,
    top: Int? = null,
    right: Int? = null,
    bottom: Int? = null
) {
    (layoutParams as? ViewGroup.MarginLayoutParams)?.let {
        // A null argument keeps the current margin. A view whose layoutParams are not
        // MarginLayoutParams is left unchanged.
        if (left != null)
            it.leftMargin = left
        if (top != null)
            it.topMargin = top
        if (right != null)
            it.rightMargin = right
        if (bottom != null)
            it.bottomMargin = bottom
        this.layoutParams = it
    }
}

fun View.background(
    radius: Float = 0f,
    strokeColor: Int = 0,
    stateStrokeColor: Int = 0,
    strokeWidth: Float = 0f,
    solidColor: Int = 0,
    stateSolidColor: Int = 0,
    state: Int = android.R.attr.state_selected,
    rippleColor:Int=0,
) {
    val drawable = DrawableCreator.Builder()
        .setShape(DrawableCreator.Shape.Rectangle)
        .setCornersRadius(radius)
        .setStrokeColor(strokeColor)
        .setStrokeWidth(strokeWidth)
        .setSolidColor(solidColor)
        .build()
    var stateDrawable: Drawable? = null
    // The state drawable is built only when a state color is given. Otherwise the same drawable is
    // used for both entries, so the background does not change with state.
    if (stateSolidColor != 0 || stateStrokeColor != 0)
        stateDrawable = DrawableCreator.Builder()
            .setShape(DrawableCreator.Shape.Rectangle)
            .setCornersRadius(radius)
            .setStrokeColor(stateStrokeColor)
            .setStrokeWidth(strokeWidth)
            .setSolidColor(stateSolidColor)
            .build()
    stateDrawable = stateDrawable ?: drawable
    val stateListDrawable = StateListDrawable()
    // -state matches when the state is absent. The two entries together cover every case: a
    // selected view shows stateDrawable and any other view shows drawable.
    stateListDrawable.addState(intArrayOf(-state), drawable)
    stateListDrawable.addState(intArrayOf(state), stateDrawable)
    background = if (rippleColor!=0)
        RippleDrawable(ColorStateList.valueOf(rippleColor),stateListDrawable,null)
    else
        stateListDrawable
}

fun View.createBitmap(): Bitmap? {
    var bitmap: Bitmap? = null
    try {
        // For a scroll container, its first child is drawn instead, so the whole scrolled content
        // is captured and not just the visible viewport.
        val view =
            if (this is NestedScrollView
                || this is ScrollView
                || this is HorizontalScrollView
            )
                (this as? ViewGroup)?.getChildAt(0) ?: this
            else
                this
        // Bitmap.createBitmap throws when the width or height is 0, as happens before layout. The
        // catch then leaves the result null.
        val created =
            Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(created)
        view.draw(canvas)
        bitmap = created
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return bitmap
}
