/*
 * Caps a ScrollView's height at the maximumHeight dimension by rewriting the height measure spec
 * before ScrollView measures. The cap is read once in init and never changes afterwards.
 */
package com.mileno.reportigunfollow.view

import android.content.Context
import android.util.AttributeSet
import android.widget.ScrollView
import com.mileno.reportigunfollow.R

/**
 * ScrollView that grows with its content up to maximumHeight and scrolls beyond it. Without
 * maximumHeight (or with 0) it measures like a plain ScrollView.
 */
class MaximumScrollView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ScrollView(context, attrs, defStyleAttr) {

    private val mMaximumHeight: Int

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.MaximumScrollView, defStyleAttr, 0)
        mMaximumHeight = a.getDimensionPixelSize(R.styleable.MaximumScrollView_maximumHeight, 0)
        a.recycle()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if (mMaximumHeight <= 0) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
            return
        }
        val mode = MeasureSpec.getMode(heightMeasureSpec)
        val size = MeasureSpec.getSize(heightMeasureSpec)
        // An exact height stays exact but capped; otherwise the content decides, up to the cap.
        val spec = when (mode) {
            // A parent offering EXACTLY 800 with a 500 cap gets exactly 500; AT_MOST 300 stays
            // AT_MOST 300, since it is already under the cap.
            MeasureSpec.EXACTLY -> MeasureSpec.makeMeasureSpec(minOf(size, mMaximumHeight), MeasureSpec.EXACTLY)
            MeasureSpec.AT_MOST -> MeasureSpec.makeMeasureSpec(minOf(size, mMaximumHeight), MeasureSpec.AT_MOST)
            else -> MeasureSpec.makeMeasureSpec(mMaximumHeight, MeasureSpec.AT_MOST)
        }
        // Only the height spec changes. In UNSPECIFIED mode, as inside another scrolling parent,
        // the offered size is ignored and the cap alone bounds the content.
        super.onMeasure(widthMeasureSpec, spec)
    }
}
