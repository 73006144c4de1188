/*
 * Inflates the subclass's layout while the base is being constructed, then runs initView and
 * initListener from init. All of this happens before any subclass constructor body or property
 * initializer. getLayoutId, widthRatio and both hooks must therefore not depend on subclass state.
 */
package com.mileno.core.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.mileno.core.exten.screenWidth

/**
 * Popup whose content is a data-binding layout, sized as a share of the screen width. The layout is
 * inflated and initView/initListener run once, when the popup is built.
 */
abstract class BasePopupWindow<T : ViewDataBinding>(val mContext: Context) : PopupWindow(mContext) {

    /**
     * Declared above init, so it is already set when init reads mBinding.root.
     */
    val mBinding: T = DataBindingUtil.inflate(LayoutInflater.from(mContext), getLayoutId(), null, false)

    abstract fun getLayoutId(): Int

    abstract fun initView()

    open fun initListener() {}

    /** Width as a share of the screen width; 0 or less wraps the content. */
    open fun widthRatio(): Float = 0f

    init {
        contentView = mBinding.root
        // Example: ratio 0.8 with a screenWidth of 1080 gives 864; ratio 0 gives WRAP_CONTENT.
        width = if (widthRatio() > 0) (screenWidth * widthRatio()).toInt() else ViewGroup.LayoutParams.WRAP_CONTENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        isFocusable = true
        isOutsideTouchable = true
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        initView()
        initListener()
    }
}
