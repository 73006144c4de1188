/*
 * Binding adapters for XML attributes that build shape backgrounds through DrawableCreator, swap
 * images and text colours by selected state, tint or resize compound drawables, toggle visibility
 * and load images with Coil. These methods are instance members, so data binding reaches them
 * through a DataBindingComponent's getDataBindingAdapter instead of calling them statically.
 */
package com.mileno.core.databinding

import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.Drawable
import android.graphics.drawable.StateListDrawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.BindingAdapter
import coil.Coil
import coil.request.ImageRequest
import com.mileno.core.drawable.DrawableCreator

class DataBindingAdapter {

    /**
     * With requireAll false, any missing attribute arrives as its type's default: 0 for numbers,
     * and null for the nullable colours.
     */
    @BindingAdapter(
        value = ["rectRadius", "rectLtRadius", "rectLbRadius", "rectRtRadius", "rectRbRadius", "gradientStartColor", "gradientCenterColor",
            "gradientEndColor", "gradientAngle", "rectStrokeColor", "rectStrokeWidth", "rectSolidColor", "rippleColor"],
        requireAll = false
    )
    fun rectangleDrawable(
        view: View,
        radius: Float,
        ltRadius: Float,
        lbRadius: Float,
        rtRadius: Float,
        rbRadius: Float,
        gradientStartColor: Int,
        gradientCenterColor: Int?,
        gradientEndColor: Int,
        gradientAngle: Int,
        strokeColor: Int?,
        strokeWidth: Float,
        solidColor: Int?,
        rippleColor: Int
    ) {
        view.background = DrawableCreator.Builder().apply {
            setShape(DrawableCreator.Shape.Rectangle)
            setCornersRadius(lbRadius, rbRadius, ltRadius, rtRadius)
            setCornersRadius(radius)
            // A null centre colour selects a two-stop gradient from start to end; otherwise a
            // three-stop gradient is used.
            gradientCenterColor.takeIf { it != null }?.let {
                setGradientColor(gradientStartColor, it, gradientEndColor)
            } ?: setGradientColor(gradientStartColor, gradientEndColor)
            setGradientAngle(gradientAngle)
            setSolidColor(solidColor)
            setStrokeColor(strokeColor)
            setStrokeWidth(strokeWidth)
            // A ripple colour of 0, which is also the value when the attribute is absent, turns
            // the ripple off.
            setRipple(rippleColor != 0, rippleColor)
        }.build()
    }

    /**
     * Each absent attribute arrives as 0, so an oval with no ovalCenterColor gets a two-stop
     * radial gradient.
     */
    @BindingAdapter(
        value = ["ovalSolidColor", "ovalStrokeColor", "ovalStrokeWidth", "ovalStartColor", "ovalCenterColor", "ovalEndColor", "ovalGradientAngle", "ovalGradientRadius", "rippleColor"],
        requireAll = false
    )
    fun ovalDrawable(
        view: View,
        solidColor: Int,
        strokeColor: Int,
        strokeWidth: Float,
        startColor: Int,
        centerColor: Int,
        endColor: Int,
        gradientAngle: Int,
        ovalGradientRadius: Int,
        rippleColor: Int
    ) {
        view.background = DrawableCreator.Builder().apply {
            setShape(DrawableCreator.Shape.Oval)
            setSolidColor(solidColor)
            setStrokeColor(strokeColor)
            setStrokeWidth(strokeWidth)
            setGradient(DrawableCreator.Gradient.Radial)
            setGradientRadius(ovalGradientRadius)
            setGradientAngle(gradientAngle)
            setRipple(rippleColor != 0, rippleColor)
            if (centerColor == 0) {
                setGradientColor(startColor, endColor)
                // This returns from the apply block only, so build still runs and the background
                // is still set.
                return@apply
            }
            setGradientColor(startColor, centerColor, endColor)
        }.build()
    }

    @BindingAdapter(
        value = ["strokeDashWidth", "strokeDashGap", "lineStrokeColor", "lineStrokeWidth"],
        requireAll = false
    )
    fun dashDrawable(view: View, strokeDashWidth: Float, strokeDashGap: Float, lineStrokeColor: Int, lineStrokeWidth: Float) {
        view.background = DrawableCreator.Builder().apply {
            setShape(DrawableCreator.Shape.Line)
            setStrokeColor(lineStrokeColor)
            setStrokeWidth(lineStrokeWidth)
            setStrokeDashWidth(strokeDashWidth)
            setStrokeDashGap(strokeDashGap)
        }.build()
    }

    /**
     * Accepts a drawable resource id from a binding expression and applies it through
     * setImageResource.
     */
    @BindingAdapter(value = ["src"])
    fun setImageResource(view: ImageView, resId: Int) {
        view.setImageResource(resId)
    }

    @BindingAdapter(value = ["selected"])
    fun setSelected(view: View, selected: Boolean) {
        view.isSelected = selected
    }

    /**
     * Both drawables are required. The first state list entry matches views that are not selected,
     * and the second matches selected ones.
     */
    @BindingAdapter(value = ["normalSrc", "selectedSrc"])
    fun setImageDrawables(imageView: ImageView, normalSrc: Drawable, selectedSrc: Drawable) {
        imageView.setImageDrawable(StateListDrawable().apply {
            addState(intArrayOf(-android.R.attr.state_selected), normalSrc)
            addState(intArrayOf(android.R.attr.state_selected), selectedSrc)
        })
    }

    @BindingAdapter(value = ["goneUnless"], requireAll = true)
    fun goneUnless(view: View, visible: Boolean) {
        view.visibility = if (visible) View.VISIBLE else View.GONE
    }

    @BindingAdapter(value = ["normalColor", "selectedColor"])
    fun setTextColor(textView: TextView, normalColor: Int, selectedColor: Int) {
        // ColorStateList picks the first matching state set, so selected views get selectedColor,
        // and the empty set matches every other state with normalColor.
        textView.setTextColor(ColorStateList(arrayOf(intArrayOf(android.R.attr.state_selected), intArrayOf()), intArrayOf(selectedColor, normalColor)))
    }

    @BindingAdapter(value = ["colorFilter"])
    fun setColorFilter(view: ImageView, colorFilter: Int) {
        view.setColorFilter(colorFilter)
    }

    @BindingAdapter(value = ["drawableColor"])
    fun setColorFilter(view: TextView, drawableColor: Int) {
        // mutate gives each drawable its own state, so the tint does not spread to other views
        // sharing the same drawable resource.
        view.compoundDrawables.forEach { drawable ->
            drawable?.mutate()?.colorFilter = PorterDuffColorFilter(drawableColor, PorterDuff.Mode.SRC_ATOP)
        }
    }

    @BindingAdapter(value = ["drawableLw", "drawableTw", "drawableRw", "drawableBw"], requireAll = false)
    fun resizeTextDrawable(view: TextView, drawableLw: Float? = null, drawableTw: Float? = null, drawableRw: Float? = null, drawableBw: Float? = null) {
        // The widths line up with compoundDrawables order: left, top, right, bottom. A null entry
        // leaves that drawable's bounds untouched.
        val fs = arrayOf(drawableLw, drawableTw, drawableRw, drawableBw)
        var i = 0
        view.compoundDrawables.forEach { drawable ->
            val index = i++
            if (drawable != null && fs[index] != null) {
                val compoundDrawableW = fs[index]!!
                // Keeps the aspect ratio of the drawable. For example, a width of 48 on a drawable
                // with an intrinsic size of 24x12 gives a height of 48*12/24 = 24.
                val compoundDrawableH = compoundDrawableW * drawable.intrinsicHeight / drawable.intrinsicWidth
                drawable.setBounds(0, 0, compoundDrawableW.toInt(), compoundDrawableH.toInt())
            }
        }
        // Passes the same drawables back in, so the TextView picks up the bounds that were just
        // changed.
        view.setCompoundDrawables(view.compoundDrawables[0], view.compoundDrawables[1], view.compoundDrawables[2], view.compoundDrawables[3])
    }

    @BindingAdapter(value = ["load"])
    fun loadUrl(view: ImageView, load: String?) {
        // Enqueues an asynchronous request on the context's shared Coil image loader; the result
        // is set into the ImageView when it completes.
        Coil.imageLoader(view.context).enqueue(
            ImageRequest.Builder(view.context)
                .data(load)
                .target(view)
                .build()
        )
    }


}
