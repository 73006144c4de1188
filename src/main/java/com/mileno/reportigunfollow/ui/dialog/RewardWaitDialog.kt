/*
 * Confirmation dialog about waiting for a reward. yesTv dismisses first and then calls onWaiting,
 * while cancelTv only dismisses.
 */
package com.mileno.reportigunfollow.ui.dialog

import android.content.Context
import com.mileno.core.dialog.BaseDialog
import com.mileno.core.exten.singleClick
import com.mileno.reportigunfollow.R
import com.mileno.reportigunfollow.databinding.DialogRewardWaitBinding

class RewardWaitDialog(mContext: Context) : BaseDialog<DialogRewardWaitBinding>(mContext) {
    init {
        mWidthRatio = 0.872f
    }

    override fun getLayoutId(): Int = R.layout.dialog_reward_wait

    override fun initView() {

    }

    /**
     * Assigned by the caller; if it is null, yesTv just closes the dialog.
     */
    var onWaiting: (() -> Unit)? = null

    override fun initListener() {
        mBinding.cancelTv.singleClick {
            dismiss()
        }
        mBinding.yesTv.singleClick {
            // The dialog is dismissed before the callback runs, the reverse of RewardDialog's
            // order.
            dismiss()
            onWaiting?.invoke()
        }
    }
}
