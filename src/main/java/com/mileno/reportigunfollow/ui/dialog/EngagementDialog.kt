package com.mileno.reportigunfollow.ui.dialog

import android.content.Context
import android.view.View
import com.mileno.core.dialog.BaseDialog
import com.mileno.core.exten.lastClickTime
import com.mileno.reportigunfollow.R
import com.mileno.reportigunfollow.databinding.DialogEngagementBinding

/** Ignores clicks that come within [time] ms of the last accepted click on this view. */
private inline fun <T : View> T.singleClick(time: Long = 600, crossinline block: (T) -> Unit) {
    setOnClickListener {
        val currentTimeMillis = System.currentTimeMillis()
        // Taps within 600 ms of the last accepted one are ignored, so a double tap cannot run the
        // block twice.
        if (currentTimeMillis - lastClickTime > time) {
            lastClickTime = currentTimeMillis
            block(this)
        }
    }
}

/**
 * Dialog with one control: closeTv just dismisses and reports nothing back.
 */
class EngagementDialog(mContext: Context) : BaseDialog<DialogEngagementBinding>(mContext) {
    override fun getLayoutId(): Int = R.layout.dialog_engagement

    override fun initView() {

    }

    override fun initListener() {
        mBinding.closeTv.singleClick {
            dismiss()
        }
    }
}
