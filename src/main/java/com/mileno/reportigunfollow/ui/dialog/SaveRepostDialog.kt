/*
 * Notice dialog shown with a width ratio of 0.872 and nothing set up in initView. continueTv is
 * its only wired control; it simply dismisses the dialog and reports nothing back to the caller.
 */
package com.mileno.reportigunfollow.ui.dialog

import android.content.Context
import com.mileno.core.dialog.BaseDialog
import com.mileno.core.exten.singleClick
import com.mileno.reportigunfollow.R
import com.mileno.reportigunfollow.databinding.DialogSaveRepostBinding

class SaveRepostDialog(mContext: Context) : BaseDialog<DialogSaveRepostBinding>(mContext) {
    init {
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
