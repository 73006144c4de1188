/*
 * Shows a list of repost usage steps under a banner ad, plus a save-repost dialog the first time a
 * higher app version code is seen. Each resume schedules a link check 200 ms later on the main
 * looper, and pausing cancels it. The check asks the view model for a parsed link and, if one
 * comes back, offers a prompt that opens either a media dialog by media id or the story player by
 * username. The save-repost dialog blocks the check while it is showing, and only one prompt is
 * kept at a time.
 */
package com.mileno.reportigunfollow.ui.repost

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.mileno.core.base.BaseFragment
import com.mileno.reportigunfollow.R
import com.mileno.reportigunfollow.data.StoryPlayType
import com.mileno.reportigunfollow.databinding.FragmentRepostBinding
import com.mileno.reportigunfollow.exten.versionCode
import com.mileno.reportigunfollow.ui.advertise.AdvertiseSource
import com.mileno.reportigunfollow.ui.base.PromptDialog
import com.mileno.reportigunfollow.ui.dialog.SaveRepostDialog
import com.mileno.reportigunfollow.ui.repost.adapter.UsageRepostAdapter
import com.mileno.reportigunfollow.ui.repost.viewmodel.RepostViewModel
import com.mileno.reportigunfollow.ui.user.MediaPostDialog
import com.mileno.reportigunfollow.utils.ConstUtils
import kotlinx.coroutines.launch

class RepostFragment : BaseFragment<FragmentRepostBinding>() {

    /**
     * Scoped to this fragment through viewModels(), so it outlives configuration changes but not
     * the fragment.
     */
    val mViewModel: RepostViewModel by viewModels()

    val mAdapter: UsageRepostAdapter by lazy { UsageRepostAdapter(mContext) }
    val mSaveRepostDialog : SaveRepostDialog by lazy { SaveRepostDialog(mContext) }



    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The base call runs before mBinding is touched, so the layout exists when the banner is
        // set up.
        val view = super.onCreateView(inflater, container, savedInstanceState)
        mBinding.bannerContainer.setup(this, AdvertiseSource.REPOST_BANNER)
        return view
    }

    override fun getLayoutId(): Int = R.layout.fragment_repost

    override fun isLazyView(): Boolean = true

    override fun initView() {
        mBinding.recyclerView.adapter = mAdapter
        mAdapter.setList(mViewModel.getRepostUsage(mContext))
        showNewVersionDesc()
    }

    // Shows the save-repost dialog once after the app version code has increased.
    fun showNewVersionDesc(){
        val currentVersionCode = ConstUtils.getCurrentVersionCode()
        val newVersionCode = mContext.versionCode()
        // With a stored code of 12 and an installed code of 13, the dialog shows and 13 is saved,
        // so later launches skip it; equal or lower codes do nothing.
        if (currentVersionCode < newVersionCode){
            ConstUtils.saveCurrentVersionCode(newVersionCode)
            mSaveRepostDialog.show()
        }
    }

    val mHandler: Handler by lazy { Handler(Looper.getMainLooper()) }

    override fun onResume() {
        super.onResume()
        // Runs once per resume; if the fragment pauses within 200 ms, onPause drops the pending
        // check.
        mHandler.postDelayed({ repostLinkParse() }, 200)
    }

    override fun onPause() {
        // A null token removes every pending callback and message on this handler, not just the
        // link check.
        mHandler.removeCallbacksAndMessages(null)
        super.onPause()
    }

    var mRepostDialog: PromptDialog? = null

    fun repostLinkParse() {
        // Skipped while the upgrade dialog is up, so the prompt never stacks on top of it.
        if (mSaveRepostDialog.isShowing) {
            return
        }
        lifecycleScope.launch {
            // A null result means no link was found, and nothing is shown.
            val repostLink = mViewModel.repostLinkParse(mContext) ?: return@launch
            // Any earlier prompt is closed first, so repeated resumes leave at most one open.
            mRepostDialog?.dismiss()
            mRepostDialog = PromptDialog.Builder(mContext)
                .setTitle("Instagram Link Found")
                .setMessage("Do you want to open It")
                .setPositiveButton("Open") { dialog, _ ->
                    dialog.dismiss()
                    // The media id wins when both are set; the username is used only when the id
                    // is null or empty, and if both are empty the tap just closes the prompt.
                    if (repostLink.mediaId.isNullOrEmpty().not()) {
                        val bundle = bundleOf("mediaId" to repostLink.mediaId)
                        MediaPostDialog().apply { arguments = bundle }.show(childFragmentManager)
                    } else {
                        if (repostLink.username.isNullOrEmpty().not()) {
                            val argumentsStory =
                                bundleOf("username" to repostLink.username, "storyPlayType" to StoryPlayType.REPOST_STORY)
                            nav().navigate(R.id.action_mainFragment_to_storyPlayFragment ,argumentsStory)
                        }
                    }
                }
                .setNegativeButton("Cancel")
                .builder()
            mRepostDialog?.show()
        }
    }

}
