/*
 * Lists a user's stories and opens the story player for a tapped one. initView reads the arguments
 * and attaches the adapter. It then either shows an empty list for WHO_BLOCK_ME or shows progress
 * and asks StoryViewModel for stories. initDataObservable collects the view model's story flow
 * into StoryCollector, which hides progress and fills the adapter.
 */
package com.mileno.reportigunfollow.ui.user

import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.mileno.core.base.BaseFragment
import com.mileno.reportigunfollow.R
import com.mileno.reportigunfollow.data.AnalysisType
import com.mileno.reportigunfollow.data.StoryPlayType
import com.mileno.reportigunfollow.databinding.FragmentUserStoryBinding
import com.mileno.reportigunfollow.ui.story.viewmodel.StoryViewModel
import com.mileno.reportigunfollow.ui.user.adapter.UserStoryAdapter
import kotlinx.coroutines.launch

class UserStoryFragment : BaseFragment<FragmentUserStoryBinding>() {

    private var mUserId: Long = 0
    private var mAnalysisType: AnalysisType = AnalysisType.FOLLOWERS

    /**
     * Not private because StoryCollector sets its list.
     */
    val mAdapter by lazy { UserStoryAdapter(mContext) }
    val mViewModel: StoryViewModel by viewModels()

    override fun getLayoutId(): Int {
        return R.layout.fragment_user_story
    }

    override fun isLazyView(): Boolean {
        return true
    }

    override fun initView() {
        mAnalysisType = arguments?.getSerializable("analysisType") as? AnalysisType
            ?: AnalysisType.FOLLOWERS

        // Missing arguments or a missing key both give 0.
        mUserId = arguments?.getLong("userId") ?: 0L

        mBinding.recyclerView.adapter = mAdapter

        if(mAnalysisType == AnalysisType.WHO_BLOCK_ME) {
            mAdapter.setList(null)
        } else {
            showProgress()
            // The request uses ALL_STORY whatever analysis type was passed in.
            mViewModel.requestStory(mUserId, AnalysisType.ALL_STORY)
        }
    }

    override fun initListener() {
        mAdapter.setOnItemClickListener { _, _, position ->
            val item = mAdapter.getItem(position)
            nav().navigate(
                R.id.action_accountFragment_to_storyPlayFragment,
                bundleOf(
                    "userId" to item.userId,
                    "storyId" to item.storyId,
                    "storyPlayType" to StoryPlayType.USER_STORY
                )
            )
        }
    }

    override fun initDataObservable() {
        lifecycleScope.launch {
            // Collection runs in lifecycleScope and suspends until the flow ends or the scope is
            // cancelled.
            mViewModel.mStoryFlow.collect(StoryCollector(this@UserStoryFragment))
        }
    }
}
