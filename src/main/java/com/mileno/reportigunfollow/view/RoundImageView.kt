/*
 * Clips an image view to a rounded rectangle. init turns the radius attributes into the
 * eight-value radii array. onSizeChanged rebuilds the clip path whenever the view is resized.
 * onDraw clips to that path around the normal image drawing.
 */
package com.mileno.reportigunfollow.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.mileno.reportigunfollow.R

/**
 * ImageView clipped to a rounded rectangle. riv_radius sets every corner; riv_lt/rt/rb/lb_radius
 * override single corners. A radius of half the side or more gives a circle or pill.
 */
class RoundImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    /**
     * Corner radii in Path order: top-left, top-right, bottom-right, bottom-left, two values each.
     */
    private val mRadii = FloatArray(8)
    private val mClipPath = Path()
    private val mRect = RectF()

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.RoundImageView, defStyleAttr, 0)
        val radius = a.getDimension(R.styleable.RoundImageView_riv_radius, 0f)
        // Each corner attribute falls back to riv_radius, so riv_radius 8dp with riv_lt_radius 0
        // rounds every corner except the top-left.
        val lt = a.getDimension(R.styleable.RoundImageView_riv_lt_radius, radius)
        val rt = a.getDimension(R.styleable.RoundImageView_riv_rt_radius, radius)
        val rb = a.getDimension(R.styleable.RoundImageView_riv_rb_radius, radius)
        val lb = a.getDimension(R.styleable.RoundImageView_riv_lb_radius, radius)
        a.recycle()
        // Each corner is written twice, as its x and its y radius, which makes every corner a
        // circular arc.
        floatArrayOf(lt, lt, rt, rt, rb, rb, lb, lb).copyInto(mRadii)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        mRect.set(0f, 0f, w.toFloat(), h.toFloat())
        mClipPath.reset()
        // The path spans the whole view from 0,0, so the padding lies inside the clipped area.
        mClipPath.addRoundRect(mRect, mRadii, Path.Direction.CW)
    }

    override fun onDraw(canvas: Canvas) {
        // With every radius at zero, the clip is skipped and the view draws as a plain ImageView.
        if (mRadii.all { it <= 0f }) {
            super.onDraw(canvas)
            return
        }
        val count = canvas.save()
        canvas.clipPath(mClipPath)
        super.onDraw(canvas)
        // Restoring to the saved count ends the clip once this view's own content has been drawn.
        canvas.restoreToCount(count)
    }
}
