/*
 * Offer dialog for a reward. The reward button runs the caller-assigned onReward and then
 * dismisses, while cancel just dismisses.
 */
package com.mileno.reportigunfollow.ui.dialog

import android.content.Context
import com.mileno.core.dialog.BaseDialog
import com.mileno.core.exten.singleClick
import com.mileno.reportigunfollow.R
import com.mileno.reportigunfollow.databinding.DialogRewardBinding

class RewardDialog(mContext: Context) : BaseDialog<DialogRewardBinding>(mContext) {
    init {
        mWidthRatio = 0.872f
    }

    override fun getLayoutId(): Int = R.layout.dialog_reward

    /**
     * Optional; when left null, a reward tap only closes the dialog.
     */
    var onReward: (() -> Unit)? = null

    override fun initView() {
        mBinding.specialTv.text = "✨🎁 Special Offer✨🎁"
    }

    override fun initListener() {
        mBinding.rewardLayout.singleClick {
            onReward?.invoke()
            dismiss()
        }
        mBinding.cancelTv.singleClick {
            dismiss()
        }
    }
}
