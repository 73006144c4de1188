/*
 * Offers a rewarded video as a fragment with no view, choosing a VipStarter from its arguments. In
 * onCreate it shows either a reward dialog, when a video is already available, or a wait dialog.
 * The wait dialog's callback shows a loading dialog and registers a load listener with
 * RewardAdMgr, which shows the reward once a video loads. Dismissing the reward dialog or the
 * loading dialog removes this fragment, and onDestroy clears the listener.
 */
package com.mileno.reportigunfollow.ui.advertise

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.mileno.core.dialog.LoadingDialog
import com.mileno.core.utils.ToastUtils
import com.mileno.reportigunfollow.data.VipStarter
import com.mileno.reportigunfollow.ui.dialog.RewardDialog
import com.mileno.reportigunfollow.ui.dialog.RewardWaitDialog
import com.priletec.ads.AdController
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class RewardFragment : Fragment() {

    /**
     * Both dialogs are lazy and use mContext, so they must not be touched before onAttach has set
     * it.
     */
    private val mRewardDialog by lazy { RewardDialog(mContext) }
    private val mRewardWaitDialog by lazy { RewardWaitDialog(mContext) }
    private var mVipStarter = VipStarter.LOST_FOLLOWERS
    private lateinit var mContext: Context
    private var mLoading: LoadingDialog? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Keeps LOST_FOLLOWERS when the "starter" argument is missing or is not a VipStarter.
        mVipStarter = arguments?.getSerializable("starter") as? VipStarter ?: mVipStarter
        if (AdController.instance().hasRewardVideo(requireActivity())) {
            mRewardDialog.onReward = {
                AdvertiseMgr.getInstance().showReward(mVipStarter)
            }
            mRewardDialog.show()
            // Any dismissal of the reward dialog, whether or not the reward was taken, removes the
            // fragment.
            mRewardDialog.setOnDismissListener { detach() }
        } else {
            mRewardWaitDialog.onWaiting = {
                showProgress()
                RewardAdMgr.getInstance().setRewardVideoStateStateListener(object : AdController.RewardVideoStateStateListener {
                    override fun onLoaded() {
                        hideProgress()
                        AdvertiseMgr.getInstance().showReward(mVipStarter)
                    }

                    override fun onFailed(error: String?) {
                        ToastUtils.showToast(error)
                        hideProgress()
                    }

                    override fun onClick() {}
                })
            }
            mRewardWaitDialog.show()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The manager outlives this fragment: a later load must not call back into it.
        RewardAdMgr.getInstance().setRewardVideoStateStateListener(null)
    }

    fun showProgress() {
        (mLoading ?: LoadingDialog()).also { mLoading = it }.apply {
            // After showing the loader it waits 6000 ms; if no video is available by then, it
            // shows a toast and dismisses the loader, which calls detach through the listener set
            // below.
            lifecycleScope.launch {
                show(this@RewardFragment.childFragmentManager)
                // Give the reward video some time to load before giving up
                delay(6000L)
                if (!AdController.instance().hasRewardVideo(requireActivity())) {
                    ToastUtils.showToast("No ads, please try again later")
                    dismiss()
                }
            }
        }
        // Set on each call, so the reused loader always removes this fragment when it closes.
        mLoading?.setOnDismissListener { detach() }
    }

    fun hideProgress() {
        mLoading?.dismiss()
    }

    fun detach() {
        try {
            // commitNow can throw, for example after the state is saved; the error is only printed
            // and the fragment stays.
            activity?.supportFragmentManager?.beginTransaction()?.remove(this)?.commitNow()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
