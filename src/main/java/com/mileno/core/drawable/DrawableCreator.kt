/*
 * Collects drawable settings in a mutable Builder and turns them into a GradientDrawable only when
 * build is called. build applies shape, corners, solid colour, gradient and stroke in that order.
 * If ripple is on, it then wraps the result in a RippleDrawable whose mask is a white shape of the
 * same kind. Each setter returns the builder so calls chain, and build makes new drawables each
 * time, so one builder can be built more than once.
 */
package com.mileno.core.drawable

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.RippleDrawable

/**
 * Builds shape drawables (GradientDrawable) from code: shape, corners, solid or gradient fill,
 * stroke with optional dashes, and an optional ripple around the result.
 */
object DrawableCreator {

    enum class Shape(val value: Int) {
        Rectangle(GradientDrawable.RECTANGLE),
        Oval(GradientDrawable.OVAL),
        Line(GradientDrawable.LINE)
    }

    enum class Gradient(val value: Int) {
        Linear(GradientDrawable.LINEAR_GRADIENT),
        Radial(GradientDrawable.RADIAL_GRADIENT),
        Sweep(GradientDrawable.SWEEP_GRADIENT)
    }

    class Builder {
        private var shape = Shape.Rectangle
        private var gradient = Gradient.Linear
        private var radius = 0f
        private var bottomLeft = 0f
        private var bottomRight = 0f
        private var topLeft = 0f
        private var topRight = 0f
        private var gradientColors: IntArray? = null
        private var gradientAngle = 0
        private var gradientRadius = 0
        private var solidColor: Int? = null
        private var strokeColor: Int? = null
        private var strokeWidth = 0f
        private var dashWidth = 0f
        private var dashGap = 0f
        private var ripple = false
        private var rippleColor = 0

        fun setShape(shape: Shape) = apply { this.shape = shape }

        fun setGradient(gradient: Gradient) = apply { this.gradient = gradient }

        /** A radius above 0 rounds every corner alike; 0 keeps the per-corner values. */
        fun setCornersRadius(radius: Float) = apply { this.radius = radius }

        fun setCornersRadius(bottomLeft: Float, bottomRight: Float, topLeft: Float, topRight: Float) = apply {
            this.bottomLeft = bottomLeft
            this.bottomRight = bottomRight
            this.topLeft = topLeft
            this.topRight = topRight
        }

        /** Colours that are all 0 set no gradient, so the solid colour shows. */
        fun setGradientColor(startColor: Int, endColor: Int) = setColors(intArrayOf(startColor, endColor))

        fun setGradientColor(startColor: Int, centerColor: Int, endColor: Int) =
            setColors(intArrayOf(startColor, centerColor, endColor))

        private fun setColors(colors: IntArray) = apply {
            // Example: (0, 0) clears any gradient set earlier, while (0, a non-zero colour) keeps
            // both entries.
            gradientColors = if (colors.all { it == 0 }) null else colors
        }

        fun setGradientAngle(angle: Int) = apply { gradientAngle = angle }

        fun setGradientRadius(radius: Int) = apply { gradientRadius = radius }

        fun setSolidColor(color: Int?) = apply { solidColor = color }

        fun setStrokeColor(color: Int?) = apply { strokeColor = color }

        fun setStrokeWidth(width: Float) = apply { strokeWidth = width }

        fun setStrokeDashWidth(width: Float) = apply { dashWidth = width }

        fun setStrokeDashGap(gap: Float) = apply { dashGap = gap }

        fun setRipple(enable: Boolean, color: Int) = apply {
            ripple = enable
            rippleColor = color
        }

        fun build(): Drawable {
            val drawable = GradientDrawable()
            drawable.shape = shape.value
            // The uniform radius wins; per-corner values apply only when radius is 0 or less and
            // at least one corner is above 0, otherwise the corners stay square.
            if (radius > 0) {
                drawable.cornerRadius = radius
            } else if (topLeft > 0 || topRight > 0 || bottomRight > 0 || bottomLeft > 0) {
                // cornerRadii takes an x and a y radius per corner, clockwise from top-left, so
                // each value is written twice.
                drawable.cornerRadii = floatArrayOf(
                    topLeft, topLeft, topRight, topRight, bottomRight, bottomRight, bottomLeft, bottomLeft
                )
            }
            // The solid colour is set first, so a gradient, when present, is applied after it and
            // becomes the fill.
            solidColor?.let { drawable.setColor(it) }
            gradientColors?.let {
                drawable.gradientType = gradient.value
                drawable.colors = it
                drawable.orientation = orientation(gradientAngle)
                // The gradient radius matters only for radial gradients, so it is set only then.
                if (gradient == Gradient.Radial) drawable.gradientRadius = gradientRadius.toFloat()
            }
            if (strokeWidth > 0) {
                // Without a stroke colour the stroke is transparent but still takes its width; a
                // dash width of 0 draws a solid line.
                drawable.setStroke(strokeWidth.toInt(), strokeColor ?: Color.TRANSPARENT, dashWidth, dashGap)
            }
            if (!ripple) return drawable
            // The ripple colour is used in every state; the white mask only limits where the
            // ripple draws, and its colour does not show.
            return RippleDrawable(ColorStateList.valueOf(rippleColor), drawable, GradientDrawable().apply {
                shape = drawable.shape
                setColor(Color.WHITE)
                if (radius > 0) cornerRadius = radius
            })
        }

        /** Angles count anticlockwise from left-to-right, in steps of 45 degrees. */
        private fun orientation(angle: Int) = when (((angle % 360) + 360) % 360 / 45) {
            // The angle is first folded into 0..359 and then divided by 45. Example: -45 becomes
            // 315, giving 7 and TL_BR; 90 gives 2, BOTTOM_TOP; 100 also gives 2, because the
            // division rounds down.
            1 -> GradientDrawable.Orientation.BL_TR
            2 -> GradientDrawable.Orientation.BOTTOM_TOP
            3 -> GradientDrawable.Orientation.BR_TL
            4 -> GradientDrawable.Orientation.RIGHT_LEFT
            5 -> GradientDrawable.Orientation.TR_BL
            6 -> GradientDrawable.Orientation.TOP_BOTTOM
            7 -> GradientDrawable.Orientation.TL_BR
            else -> GradientDrawable.Orientation.LEFT_RIGHT
        }
    }
}
