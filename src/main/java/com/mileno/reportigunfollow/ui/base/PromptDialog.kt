/*
 * Shows a prompt dialog with a title, a message and three buttons, all configured through the
 * nested Builder. Builder setters store text, resolving string resources through the builder's
 * context, and store listeners. builder() passes the whole Builder to the dialog, which reads the
 * values in initView. Each button has its own click throttle. A button with a listener passes the
 * dialog and its button constant to that listener; a button without one just dismisses the dialog.
 */
package com.mileno.reportigunfollow.ui.base

import android.content.Context
import android.content.DialogInterface
import androidx.annotation.StringRes
import com.mileno.core.dialog.BaseDialog
import com.mileno.core.exten.lastClickTime
import com.mileno.reportigunfollow.R
import com.mileno.reportigunfollow.databinding.DialogPromptBinding

class PromptDialog(private val mBuilder:Builder) : BaseDialog<DialogPromptBinding>(mBuilder.mContext){

    init {
        mWidthRatio = 0.872f
    }

    override fun initView() {
        // Text is assigned to the binding once here, so later changes to the Builder fields are
        // not pushed into the binding by this code.
        mBinding.title = mBuilder.title
        mBinding.message = mBuilder.message
        mBinding.negative = mBuilder.negativeButtonText
        mBinding.neutral = mBuilder.neutralButtonText
        mBinding.positive = mBuilder.positiveButtonText
        // Both flags default to true in the Builder, so back presses and outside touches cancel
        // the dialog unless the caller turns them off.
        setCancelable(mBuilder.cancelable)
        setCanceledOnTouchOutside(mBuilder.canceledOnTouchOutside)
    }

    // Clicks within 600 ms of the previous one on the same button are ignored
    override fun initListener() {
        mBinding.positiveTv.setOnClickListener { view ->
            val currentTimeMillis = System.currentTimeMillis()
            // Example: with a stored time of 400 ms, a click at 1000 gives 600, which is not above
            // 600L, so it is ignored; a click at 1001 passes and moves the stamp. The stamp is
            // kept on the view, so each button is throttled separately.
            if (currentTimeMillis - view.lastClickTime > 600L) {
                view.lastClickTime = currentTimeMillis
                // With a listener, this code does not dismiss the dialog, so the listener must
                // close it if it should close.
                mBuilder.mPositiveButtonListener.let {
                    if (it==null) this.dismiss()
                    else it.onClick(this, DialogInterface.BUTTON_POSITIVE)
                }
            }
        }
        mBinding.negativeTv.setOnClickListener { view ->
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - view.lastClickTime > 600L) {
                view.lastClickTime = currentTimeMillis
                mBuilder.mNegativeButtonListener.let {
                    if (it==null) this.dismiss()
                    else it.onClick(this, DialogInterface.BUTTON_NEGATIVE)
                }
            }
        }
        // Same throttle and fallback as the positive button, but BUTTON_NEUTRAL is passed to the
        // listener.
        mBinding.neutralTv.setOnClickListener { view ->
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - view.lastClickTime > 600L) {
                view.lastClickTime = currentTimeMillis
                mBuilder.mNeutralButtonListener.let {
                    if (it==null) this.dismiss()
                    else it.onClick(this, DialogInterface.BUTTON_NEUTRAL)
                }
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.dialog_prompt

    /**
     * Setters return the same Builder for chaining, and the public vars can also be set directly.
     */
    class Builder(val mContext:Context){

        var title:String?=null

        var message:String?=null

        var positiveButtonText:String?=null

        var negativeButtonText:String?=null

        var neutralButtonText:String?=null

        var mPositiveButtonListener:DialogInterface.OnClickListener?=null

        var mNegativeButtonListener:DialogInterface.OnClickListener?=null

        var mNeutralButtonListener:DialogInterface.OnClickListener?=null

        fun setCancelable(cancelable:Boolean):Builder{
            this.cancelable = cancelable
            return this
        }

        var cancelable = true

        fun setCanceledOnTouchOutside(canceledOnTouchOutside:Boolean):Builder{
            this.canceledOnTouchOutside = canceledOnTouchOutside
            return this
        }

        var canceledOnTouchOutside = true

        fun setTitle(title: String?):Builder{
            this.title = title
            return this
        }

        fun setTitle(@StringRes resId: Int):Builder{
            this.title = mContext.getString(resId)
            return this
        }

        fun setMessage(message: String?):Builder{
            this.message = message
            return this
        }

        fun setMessage(@StringRes resId: Int):Builder{
            this.message = mContext.getString(resId)
            return this
        }

        /**
         * The listener defaults to null, which makes the button dismiss the dialog when clicked; a
         * second call replaces both the text and the listener.
         */
        fun setNegativeButton(text: String?, listener: DialogInterface.OnClickListener?=null):Builder{
            this.negativeButtonText = text
            this.mNegativeButtonListener = listener
            return this
        }

        fun setNegativeButton(@StringRes resId: Int, listener: DialogInterface.OnClickListener?=null):Builder{
            this.negativeButtonText = mContext.getString(resId)
            this.mNegativeButtonListener = listener
            return this
        }

        fun setPositiveButton(text: String?, listener: DialogInterface.OnClickListener?=null):Builder{
            this.positiveButtonText = text
            this.mPositiveButtonListener = listener
            return this
        }

        fun setPositiveButton(@StringRes resId: Int, listener: DialogInterface.OnClickListener?=null):Builder{
            this.positiveButtonText = mContext.getString(resId)
            this.mPositiveButtonListener = listener
            return this
        }

        fun setNeutralButton(text: String?, listener: DialogInterface.OnClickListener?=null):Builder{
            this.neutralButtonText = text
            this.mNeutralButtonListener = listener
            return this
        }

        fun setNeutralButton(@StringRes resId: Int, listener: DialogInterface.OnClickListener?=null):Builder{
            this.neutralButtonText = mContext.getString(resId)
            this.mNeutralButtonListener = listener
            return this
        }

        /**
         * Creates a new, unshown PromptDialog on each call, and every such dialog shares this
         * Builder.
         */
        fun builder():PromptDialog = PromptDialog(this)

    }
}
