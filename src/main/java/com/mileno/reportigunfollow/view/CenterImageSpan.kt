/*
 * Centres an image span on the middle of the surrounding text. getSize widens the line's font
 * metrics just enough to hold the drawable around that middle. draw then paints the drawable at
 * the same offset from the baseline. Both methods read the paint's own font metrics, so the image
 * follows the span's text size.
 */
package com.mileno.reportigunfollow.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.text.style.ImageSpan
import androidx.annotation.DrawableRes

/**
 * ImageSpan drawn centred on the text's vertical middle instead of sitting on the baseline. A
 * drawable taller than the text makes the line taller by the same amount above and below.
 */
class CenterImageSpan(context: Context, @DrawableRes resourceId: Int) : ImageSpan(context, resourceId) {

    override fun getSize(paint: Paint, text: CharSequence?, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int {
        val bounds = drawable.bounds
        // fm is null when only the width is wanted, so the metrics are changed only when the
        // caller passes them in.
        if (fm != null) {
            val fontFm = paint.fontMetricsInt
            // Ascent is negative and descent positive, so their average is the text's middle
            // relative to the baseline; ascent -30 and descent 10 give -10.
            val centerY = (fontFm.ascent + fontFm.descent) / 2
            val half = bounds.height() / 2
            // With that middle of -10, a 40px drawable (half 20) leaves ascent -30 and descent 10
            // unchanged; a 60px drawable (half 30) stretches them to -40 and 20.
            fm.ascent = minOf(fontFm.ascent, centerY - half)
            fm.descent = maxOf(fontFm.descent, centerY + half)
            fm.top = minOf(fontFm.top, fm.ascent)
            fm.bottom = maxOf(fontFm.bottom, fm.descent)
        }
        return bounds.right
    }

    override fun draw(
        canvas: Canvas, text: CharSequence?, start: Int, end: Int,
        x: Float, top: Int, y: Int, bottom: Int, paint: Paint
    ) {
        val d = drawable
        val fontFm = paint.fontMetricsInt
        // y is the baseline; the text's middle lies (ascent + descent) / 2 from it.
        val transY = y + (fontFm.ascent + fontFm.descent) / 2 - d.bounds.height() / 2
        // save and restore keep the translation from carrying over to whatever is drawn next on
        // the same canvas.
        canvas.save()
        canvas.translate(x, transY.toFloat())
        d.draw(canvas)
        canvas.restore()
    }
}
