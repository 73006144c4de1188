/*
 * Holds the placeholder a list shows when it is empty. The default image-and-message content is
 * inflated once, at construction. The adapter then either fills that content with setEmptyResource
 * or swaps it for its own layout.
 */
package com.mileno.reportigunfollow.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.annotation.DrawableRes
import androidx.annotation.LayoutRes
import com.mileno.reportigunfollow.databinding.LayoutEmptyBinding

/**
 * Empty state shown by BaseAdapter when its list is empty: layout_empty (an image over a message)
 * by default, or a whole layout of the adapter's own.
 */
class EmptyLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val mBinding = LayoutEmptyBinding.inflate(LayoutInflater.from(context), this, true)

    fun setEmptyResource(message: String, @DrawableRes drawableRes: Int) {
        mBinding.messageTv.text = message
        mBinding.emptyIv.setImageResource(drawableRes)
    }

    /**
     * Replaces the default content with layoutId.
     */
    fun setEmptyContentLayoutId(@LayoutRes layoutId: Int) {
        // After removeAllViews the default views are detached. setEmptyResource still writes to
        // mBinding, but nothing it sets appears on screen.
        removeAllViews()
        LayoutInflater.from(context).inflate(layoutId, this, true)
    }
}
