/*
 * Draws a ring progress indicator. init reads the stroke, colours, max and starting progress into
 * two stroke paints. The progress setter clamps each new value and requests a redraw. onDraw fits
 * a circle into the padded content box and sweeps an arc in proportion to progress.
 */
package com.mileno.reportigunfollow.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import com.mileno.core.exten.dp
import com.mileno.reportigunfollow.R

/**
 * Ring progress: a full track in pv_color and, over it, an arc in pv_progress_color that starts at
 * 12 o'clock and runs clockwise for progress / max of the circle.
 */
class ProgressView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val mTrackPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val mProgressPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val mOval = RectF()

    private val mMax: Int

    /**
     * Clamped to 0..pv_max.
     */
    var progress: Int = 0
        set(value) {
            field = value.coerceIn(0, mMax)
            invalidate()
        }

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.ProgressView, defStyleAttr, 0)
        val strokeWidth = a.getDimension(R.styleable.ProgressView_pv_stroke_width, 4.dp.toFloat())
        mTrackPaint.color = a.getColor(R.styleable.ProgressView_pv_color, Color.parseColor("#26FFFFFF"))
        mProgressPaint.color = a.getColor(R.styleable.ProgressView_pv_progress_color, Color.WHITE)
        // A pv_max of 0 or less would otherwise give coerceIn in the setter an empty range, which
        // throws, and would make the sweep divide by zero.
        mMax = a.getInt(R.styleable.ProgressView_pv_max, 100).coerceAtLeast(1)
        // This goes through the setter, so an XML pv_progress above pv_max is clamped as well;
        // mMax must already be set at this point.
        progress = a.getInt(R.styleable.ProgressView_pv_progress, 0)
        a.recycle()
        // Both paints get the same width, which lines the arc up on the track; onDraw insets the
        // radius by the track's width only.
        for (paint in arrayOf(mTrackPaint, mProgressPaint)) {
            paint.style = Paint.Style.STROKE
            paint.strokeWidth = strokeWidth
            paint.strokeCap = Paint.Cap.ROUND
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val contentWidth = width - paddingLeft - paddingRight
        val contentHeight = height - paddingTop - paddingBottom
        // Half the stroke is kept inside the view so the ring is not cut at the edges.
        val radius = (minOf(contentWidth, contentHeight) - mTrackPaint.strokeWidth) / 2f
        // A view too small to hold the stroke draws nothing at all.
        if (radius <= 0f) return
        val cx = paddingLeft + contentWidth / 2f
        val cy = paddingTop + contentHeight / 2f
        mOval.set(cx - radius, cy - radius, cx + radius, cy + radius)
        canvas.drawOval(mOval, mTrackPaint)
        if (progress > 0) {
            // -90° is 12 o'clock in Canvas angles, which grow clockwise; a progress of 25 out of
            // 100 sweeps 90°. The round caps reach past both ends of the arc.
            canvas.drawArc(mOval, -90f, 360f * progress / mMax, false, mProgressPaint)
        }
    }
}
