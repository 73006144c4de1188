package com.mileno.reportigunfollow.ui.dialog

import android.content.Context
import android.view.View
import com.mileno.core.dialog.BaseDialog
import com.mileno.core.exten.lastClickTime
import com.mileno.reportigunfollow.R
import com.mileno.reportigunfollow.databinding.DialogRewardWaitBinding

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

class RewardWaitDialog(mContext: Context) : BaseDialog<DialogRewardWaitBinding>(mContext) {
    init {
        mWidthRatio = 0.872f
    }

    override fun getLayoutId(): Int = R.layout.dialog_reward_wait

    override fun initView() {

    }

    /**
     * When null, yesTv only closes the dialog. cancelTv never calls it.
     */
    var onWaiting: (() -> Unit)? = null

    override fun initListener() {
        mBinding.cancelTv.singleClick {
            dismiss()
        }
        mBinding.yesTv.singleClick {
            // Unlike RewardDialog, dismiss comes first, so the callback runs after this dialog has
            // been asked to close.
            dismiss()
            onWaiting?.invoke()
        }
    }
}
