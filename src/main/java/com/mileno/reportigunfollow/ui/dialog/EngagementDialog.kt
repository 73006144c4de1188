/*
 * Static informational dialog: initView sets nothing, and the only wired action is closeTv, which
 * dismisses it. Unlike the reward dialogs, it leaves mWidthRatio unchanged.
 */
package com.mileno.reportigunfollow.ui.dialog

import android.content.Context
import com.mileno.core.dialog.BaseDialog
import com.mileno.core.exten.singleClick
import com.mileno.reportigunfollow.R
import com.mileno.reportigunfollow.databinding.DialogEngagementBinding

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
