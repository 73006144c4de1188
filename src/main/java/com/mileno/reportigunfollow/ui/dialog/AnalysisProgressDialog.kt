/*
 * Modal progress dialog for an analysis. Callers push percentages through setProgress, which
 * updates the bar and label and closes the dialog at 100. Cancel reports back through canceled,
 * and a reward-ad entry may be offered.
 */
package com.mileno.reportigunfollow.ui.dialog

import android.content.Context
import com.mileno.core.dialog.BaseDialog
import com.mileno.core.exten.singleClick
import com.mileno.reportigunfollow.R
import com.mileno.reportigunfollow.data.VipStarter
import com.mileno.reportigunfollow.databinding.DialogAnalysisProgressBinding
import com.mileno.reportigunfollow.exten.setVisible
import com.mileno.reportigunfollow.stack.Stack
import com.mileno.reportigunfollow.ui.advertise.AdvertiseMgr
import com.mileno.reportigunfollow.ui.advertise.AdvertiseSource
import com.mileno.reportigunfollow.ui.advertise.RewardAdMgr
import com.priletec.ads.AdController

class AnalysisProgressDialog(mContext: Context, val canceled: () -> Unit) :
    BaseDialog<DialogAnalysisProgressBinding>(mContext) {
    override fun getLayoutId(): Int = R.layout.dialog_analysis_progress

    override fun initView() {
        // With no top activity, the reward entry keeps the visibility set in its layout.
        Stack.instance.topActivity?.let {
            mBinding.rewardLayout.setVisible(
                AdvertiseMgr.getInstance()
                    .shouldLoadReward(VipStarter.START_ANALYSIS) && AdController.instance().hasRewardVideo(it)
            )
        }
        // Back presses and outside taps cannot close the dialog, so the ways out are cancelTv,
        // reaching 100, or a direct dismiss call.
        setCancelable(false)
        setCanceledOnTouchOutside(false)
    }

    override fun initListener() {
        mBinding.cancelTv.singleClick {
            // The caller is notified before the dialog closes.
            canceled.invoke()
            dismiss()
        }
        mBinding.rewardLayout.singleClick {
            RewardAdMgr.getInstance().showReward(AdvertiseSource.ANALYSIS_PROGRESS)
        }
    }

    fun setProgress(progress: Int) {
        // Updates that arrive after the dialog is no longer showing are dropped.
        if (!isShowing) return
        if (isInitialized()) {
            mBinding.progressView.progress = progress
            mBinding.progressTv.text = "$progress%"
        }
        // Only exactly 100 closes the dialog; for example, setProgress(100) sets the text to 100%
        // and then dismisses.
        if (progress == 100) {
            dismiss()
        }
    }
}
