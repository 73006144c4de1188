/*
 * DialogFragment base that builds its Dialog from mStyle and the context saved in onAttach. It
 * inflates the subclass's data-binding layout as the view, then sizes, dims, positions and
 * animates the window before calling initView and initListener. Size, gravity, style and the show
 * listener are read during creation, so set them before showing. Of these fields, only
 * mCanceledOnTouchOutside also reaches an existing dialog. Showing uses showNow with the class
 * name as tag and is skipped when already shown, and a failing dismiss falls back to state-loss
 * dismissal.
 */
package com.mileno.core.dialog

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

import com.mileno.base.R

/**
 * 项目的dialog基类
 */
abstract class BaseDialogFragment<T : ViewDataBinding> : DialogFragment(), DialogInterface.OnKeyListener {

    var mOnDismissListener: DialogInterface.OnDismissListener? = null
    var mOnShowListener: DialogInterface.OnShowListener? = null

    lateinit var mContext: Context


    lateinit var mBinding: T
    val TAG = javaClass.simpleName

    //尺寸
    var mWidthRatio = 1f
    open var mHeight: Int = WindowManager.LayoutParams.WRAP_CONTENT
    open var mStyle: Int = R.style.DialogStyle // 默认的dialog样式
    var mGravity = Gravity.CENTER//设置dialog相对其父界面的位置

    var mCanceledOnTouchOutside = true
        set(value) {
            field = value
            //show()之后才赋值的情况
            dialog?.setCanceledOnTouchOutside(value)
        }


    var mAnimationResId: Int = 0 //进入退出动画
    var mWindowAnimations = R.style.bottom_spread_anim

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // mContext comes from onAttach, which runs before the fragment creates its dialog.
        return Dialog(mContext, mStyle).apply {
            setOnKeyListener(this@BaseDialogFragment)
            setCanceledOnTouchOutside(mCanceledOnTouchOutside)
            // The show listener is read only here, so one set after the dialog exists does not
            // reach it.
            setOnShowListener(mOnShowListener)
        }
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mBinding =
            DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        getWindow()?.let {
            val layoutParams = it.attributes
            // 1080 px wide with mWidthRatio 0.5 gives a 540 px window.
            layoutParams.width = (mContext.resources.displayMetrics.widthPixels * mWidthRatio).toInt()
            layoutParams.height = mHeight
            it.attributes = layoutParams
            // Always 0.45. setDimAmount changes only the window, not this value.
            it.setDimAmount(getDimAmount())
            it.setGravity(mGravity)
            if (mAnimationResId != 0) {
                it.setWindowAnimations(mAnimationResId)
            }
            // 适配底部弹出dialog的动画
            if (mGravity == Gravity.BOTTOM) {
                it.setWindowAnimations(mWindowAnimations)
            }
        }


        initView()
        initListener()
    }


    /**
     *  设置shadow
     */
    fun setDimAmount(dimAmount: Float) {
        // Has no effect until the dialog and its window exist.
        getWindow()?.let {
            it.setDimAmount(dimAmount)
        }
    }

    fun getDimAmount() = 0.45f


    abstract fun getLayoutId(): Int

    fun isInitialized(): Boolean {
        return ::mBinding.isInitialized
    }

    fun getWindow(): Window? {
        return dialog?.window
    }


    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        mOnDismissListener?.onDismiss(dialog)
    }

    fun setOnDismissListener(listener: DialogInterface.OnDismissListener?) {
        mOnDismissListener = listener
    }

    fun setOnShowListener(listener: DialogInterface.OnShowListener?) {
        mOnShowListener = listener
    }

    abstract fun initView()
    open fun initListener() {}


    fun isShowing(): Boolean {
        try {
            // Reads DialogFragment's private shown flag by reflection. If that fails, it falls
            // back to the dialog's own showing state, or to isAdded when there is no dialog.
            val clazz = Class.forName("androidx.fragment.app.DialogFragment")
            val fShown = clazz.getDeclaredField("mShownByMe")
            fShown.isAccessible = true
            return fShown.getBoolean(this)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        //如果失败
        val dialog = dialog
        return dialog?.isShowing ?: isAdded
    }


    override fun dismiss() {
        try {
            super.dismiss()
        } catch (e: Exception) {
            e.printStackTrace()
            // When the normal dismiss throws, the state-loss variant is tried instead.
            dismissAllowingStateLoss()
        }

    }


    fun show(manager: FragmentManager) {
        try {
            if (!isShowing()) {
                // showNow commits at once, so the view exists when this returns. Any exception is
                // printed and swallowed.
                super.showNow(manager, TAG)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * 显示底部弹框
     */
    open fun showAtBottom(manager: FragmentManager) {
        mGravity = Gravity.BOTTOM
        show(manager)
    }


    override fun onKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean {
        // Returning false leaves every key to default handling, such as back cancelling when the
        // dialog is cancelable.
        return false
    }
}
