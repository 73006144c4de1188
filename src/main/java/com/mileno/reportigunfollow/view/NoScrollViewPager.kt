/*
 * Gates ViewPager's touch handling with one flag. While the flag is false, neither interception
 * nor touch events reach ViewPager. Swipes then pass to the children and never drag pages.
 */
package com.mileno.reportigunfollow.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

/**
 * ViewPager whose swipe paging can be switched off; pages still change through setCurrentItem
 * (for example from a TabLayout).
 */
class NoScrollViewPager @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ViewPager(context, attrs) {

    private var mScrollEnabled = true

    fun setScrollEnabled(enabled: Boolean) {
        mScrollEnabled = enabled
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        // Returning false leaves the touches to the child views, so taps inside a page still work
        // while paging is off.
        return mScrollEnabled && super.onInterceptTouchEvent(ev)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(ev: MotionEvent): Boolean {
        // The flag is read on every event, so turning it off mid-drag keeps the rest of that
        // gesture from reaching ViewPager.
        return mScrollEnabled && super.onTouchEvent(ev)
    }
}
