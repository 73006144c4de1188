/*
 * Base for drawables that paint with one shared anti-aliased fill Paint: the color, alpha and
 * color-filter setters all write into it, and the size-only setBounds anchors the bounds at the
 * origin.
 */
package com.mileno.core.drawable

import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable

abstract class AbsDrawable : Drawable() {
  var mPaint: Paint = Paint()

  init {
    mPaint.style = Paint.Style.FILL
    mPaint.isAntiAlias = true
  }

  fun setColor(color: Int) {
    mPaint.color = color
  }

  fun setBounds(width: Int, height: Int) {
    super.setBounds(0, 0, width, height)
  }

  override fun setAlpha(alpha: Int) {
    mPaint.alpha = alpha
  }

  override fun setColorFilter(colorFilter: ColorFilter?) {
    mPaint.colorFilter = colorFilter
  }

  override fun getOpacity(): Int {
    return PixelFormat.TRANSLUCENT
  }
}
