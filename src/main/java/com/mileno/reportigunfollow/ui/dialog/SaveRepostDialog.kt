package com.mileno.reportigunfollow.ui.dialog

import android.content.Context
import android.view.View
import com.mileno.core.dialog.BaseDialog
import com.mileno.core.exten.lastClickTime
import com.mileno.reportigunfollow.R
import com.mileno.reportigunfollow.databinding.DialogSaveRepostBinding

/** Ignores clicks that come within [time] ms of the last accepted click on this view. */
private inline fun <T : View> T.singleClick(time: Long = 600, crossinline block: (T) -> Unit) {
    setOnClickListener {
        val currentTimeMillis = System.currentTimeMillis()
        if (currentTimeMillis - lastClickTime > time) {
            lastClickTime = currentTimeMillis
            block(this)
        }
    }
}

/**
 * Notice dialog whose only button, continueTv, closes it and reports nothing back to the caller.
 */
class SaveRepostDialog(mContext: Context) : BaseDialog<DialogSaveRepostBinding>(mContext) {
    init {
        // Same width ratio as RewardDialog and RewardWaitDialog.
        mWidthRatio = 0.872f
    }

    override fun getLayoutId(): Int = R.layout.dialog_save_repost

    override fun initView() {

    }

    override fun initListener() {
        mBinding.continueTv.singleClick {
            dismiss()
        }
    }
}
