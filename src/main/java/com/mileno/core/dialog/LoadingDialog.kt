/*
 * Loading dialog that cannot be cancelled by the user, shows an animated image with an optional
 * message, and does not dim the screen behind it.
 */
package com.mileno.core.dialog

import android.text.TextUtils
import android.view.View
import android.view.WindowManager

import com.mileno.base.R
import com.mileno.base.databinding.DialogLoadingBinding
import com.mileno.core.exten.loadGif

class LoadingDialog : BaseDialogFragment<DialogLoadingBinding>() {

    init {
        isCancelable = false
    }

    private var message: String? = null

    override fun getLayoutId(): Int {
        return R.layout.dialog_loading
    }


    override fun initView() {
        // initView runs after the base class sets the dim amount, so these two calls override it.
        getWindow()?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        setDimAmount(0.0f)
        mBinding.messageTv.text = message
        mBinding.messageTv.visibility = if (TextUtils.isEmpty(message)) View.GONE else View.VISIBLE
        mBinding.loadingIv.loadGif(R.drawable.loading)
    }

    /**
     * The message is read only in initView, so set it before showing. Null or empty hides the
     * text.
     */
    fun setMessage(message: String?) {
        this.message = message
    }
}
