/*
 * Base for plain dialogs whose content is a data-binding layout chosen by the subclass. On first
 * creation it inflates that layout, runs initView and initListener, then sizes the window from
 * mWidthRatio and mHeight and applies the dim amount and any custom animation. These fields are
 * read only then, so set them before the first show. show and dismiss ignore calls that would not
 * change the showing state.
 */
package com.mileno.core.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.WindowManager

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import com.mileno.base.R

/**
 * 通用对话框
 */
abstract class BaseDialog<T : ViewDataBinding> : Dialog {

    var mContext: Context
    lateinit var mBinding: T
    val TAG = javaClass.simpleName

    //尺寸
    var mWidthRatio = 1f
    open var mHeight = WindowManager.LayoutParams.WRAP_CONTENT
    var mAnimationResId: Int = 0 //进入退出动画
    var mWindowAnimations = R.style.bottom_spread_anim
    var mDimAmount = 0.45f

    constructor(mContext: Context, theme: Int = R.style.DialogStyle) : super(mContext, theme) {
        this.mContext = mContext
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding =
            DataBindingUtil.inflate(LayoutInflater.from(context), getLayoutId(), null, false)
        setContentView(mBinding.root)
        setCanceledOnTouchOutside(true)
        initView()
        initListener()


        window?.let {
            val layoutParams = it.attributes
            // Width is a share of the screen width: 1080 px with mWidthRatio 0.8 gives 864 px, and
            // the default 1f fills it.
            layoutParams.width = (mContext.resources.displayMetrics.widthPixels * mWidthRatio).toInt()
            layoutParams.height = mHeight
            it.attributes = layoutParams
            it.setDimAmount(mDimAmount)
            // Zero keeps the theme's window animations.
            if (mAnimationResId != 0) {
                it.setWindowAnimations(mAnimationResId)
            }
        }
    }


    abstract fun getLayoutId(): Int

    abstract fun initView()

    open fun initListener() {}

    /**
     * mBinding is assigned only in onCreate, so callers can check this before touching it.
     */
    fun isInitialized(): Boolean {
        return ::mBinding.isInitialized
    }


    /**
     * 显示底部弹框
     */
    fun showAtBottom() {
        // Gravity and the bottom animation are set before show, so they are in place when the
        // window first appears.
        window?.let {
            it.setGravity(Gravity.BOTTOM)
            it.setWindowAnimations(mWindowAnimations)
        }
        show()
    }


    override fun show() {
        if (!isShowing) {
            super.show()
        }
    }


    override fun dismiss() {
        if (isShowing) {
            super.dismiss()
        }
    }

}
