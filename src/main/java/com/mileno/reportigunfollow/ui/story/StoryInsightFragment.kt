/*
 * Shows the current user's stories, filtered by an AnalysisType picked from a dropdown popup.
 * requestData puts the chosen type into the header label and the adapter, then asks StoryViewModel
 * to load. Results arrive on mStoryFlow and drive the progress indicator and the adapter list.
 * Types marked isLock go through Navigator.navigationVip, whose callback either sets the adapter's
 * isRewardUnlock flag or opens the story viewer. onPause clears that flag again.
 */
package com.mileno.reportigunfollow.ui.story

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope

import com.mileno.core.base.BaseFragment
import com.mileno.core.exten.dp
import com.mileno.core.exten.singleClick
import com.mileno.core.utils.StatusBarUtils
import com.mileno.reportigunfollow.R
import com.mileno.reportigunfollow.data.AnalysisType
import com.mileno.reportigunfollow.data.StoryStyle
import com.mileno.reportigunfollow.data.convertVipStarter
import com.mileno.reportigunfollow.data.response.Result
import com.mileno.reportigunfollow.databinding.FragmentStoryInsightBinding
import com.mileno.reportigunfollow.exten.setVisible
import com.mileno.reportigunfollow.ui.advertise.AdvertiseSource
import com.mileno.reportigunfollow.ui.story.adapter.StoryAdapter
import com.mileno.reportigunfollow.ui.story.viewmodel.StoryViewModel
import com.mileno.reportigunfollow.utils.Navigator
import com.mileno.reportigunfollow.utils.UserUtils

import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class StoryInsightFragment : BaseFragment<FragmentStoryInsightBinding>() {

    /**
     * Defaults used when the fragment arguments lack the matching key; initView may overwrite
     * both.
     */
    var mAnalysisType: AnalysisType = AnalysisType.ALL_STORY

    var mStyle = StoryStyle.MY_STORY

    val mViewModel: StoryViewModel by viewModels()

    val mAdapter: StoryAdapter by lazy { StoryAdapter(mContext) }
    val mTypePopup: StoryTypePopWindow by lazy { StoryTypePopWindow(mContext) }

    override fun getLayoutId() = R.layout.fragment_story_insight

    override fun isLazyView() = true

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val rootView = super.onCreateView(inflater, container, savedInstanceState)
        mBinding.bannerContainer.setup(this, AdvertiseSource.MY_STORY_BANNER)
        return rootView
    }

    override fun initView() {
        StatusBarUtils.setPadding(mBinding.titleBar)
        // The as? cast gives null for a missing or wrongly typed argument, so the current default
        // is kept.
        mAnalysisType = (arguments?.getSerializable("analysisType") as? AnalysisType) ?: mAnalysisType
        mStyle = (arguments?.getSerializable("storyStyle") as? StoryStyle) ?: mStyle
        mBinding.recyclerView.adapter = mAdapter
        // The MY_STORY style gets a fixed title and no left icon. The 80dp bottom padding keeps
        // the last rows scrollable above whatever sits at the bottom.
        if (mStyle == StoryStyle.MY_STORY) {
            mBinding.titleBar.titleTv.text = "My Story"
            mBinding.titleBar.leftIv.setVisible(false)
            mBinding.recyclerView.setPadding(0, 0, 0, 80.dp())
        }
        requestData()
    }

    fun requestData() {
        mBinding.typeTv.text = mAnalysisType.type
        mAdapter.analysisType = mAnalysisType
        mViewModel.requestStory(UserUtils.getUserId(), mAnalysisType)
    }

    override fun initListener() {
        mBinding.typesLayout.singleClick {
            mTypePopup.mAnaType = mAnalysisType
            // The listener is reassigned on every click. The list reloads for the new type before
            // the lock check, so a locked type is still requested even if the VIP flow is
            // abandoned.
            mTypePopup.mOnTypeChangeListener = { storyType ->
                mAnalysisType = storyType
                requestData()
                if (mAnalysisType.isLock) {
                    Navigator.navigationVip(
                        this,
                        mAnalysisType.convertVipStarter()
                    ) {
                        mAdapter.isRewardUnlock = true
                    }
                }
            }
            mTypePopup.showAsDropDown(it, 0, 20.dp())
        }
        mAdapter.setOnItemClickListener { _, _, position ->
            val item = mAdapter.getItem(position)
            // For a locked type the viewer opens only inside the VIP callback, never directly.
            if (mAnalysisType.isLock) {
                Navigator.navigationVip(
                    this,
                    mAnalysisType.convertVipStarter()
                ) {
                    showStoryViewer(item.storyId)
                }
            } else {
                showStoryViewer(item.storyId)
            }
        }
    }

    fun showStoryViewer(storyId: Long) {
        val storyDialog = StoryViewerDialog()
        // This reuses the fragment's own arguments object, so the dialog also sees analysisType
        // and storyStyle, and storyId is written into this fragment's arguments too.
        val bundle = arguments ?: Bundle()
        bundle.putLong("storyId", storyId)
        storyDialog.arguments = bundle
        storyDialog.showAtBottom(childFragmentManager)
    }

    override fun initDataObservable() {
        lifecycleScope.launch {
            // Loading shows progress. Error hides it, toasts the message and passes null to clear
            // the list. Success hides it and replaces the list.
            mViewModel.mStoryFlow.collect { result ->
                if (result is Result.Loading) showProgress()
                if (result is Result.Error) {
                    hideProgress()
                    showToast(result.msg)
                    mAdapter.setList(null)
                }
                if (result is Result.Success) {
                    val data = result.data
                    hideProgress()
                    mAdapter.setList(data)
                }
            }
        }
    }

    override fun onPause() {
        // The reward unlock lasts only until the fragment pauses.
        mAdapter.isRewardUnlock = false
        super.onPause()
    }

}
