/*
 * A screen listing story viewer analysis entries. initView asks the view model for a local
 * analysis with a true flag. initDataObservable collects viewerFlow and turns Loading into the
 * progress indicator, Error into a toast and Success into a replacement of the adapter's list.
 * Tapping an entry sends its type through Navigator.navigationVip, whose callback opens the user
 * screen. A FOLLOWING_CHANGED event reloads the data using the parameter's default value.
 */
package com.mileno.reportigunfollow.ui.story

import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.mileno.core.base.BaseFragment
import com.mileno.core.eventbus.BindEventBus
import com.mileno.core.utils.StatusBarUtils
import com.mileno.reportigunfollow.R
import com.mileno.reportigunfollow.data.AnalysisType
import com.mileno.reportigunfollow.data.convertVipStarter
import com.mileno.reportigunfollow.data.event.EventMessage
import com.mileno.reportigunfollow.data.event.EventType
import com.mileno.reportigunfollow.databinding.FragmentStoryViewerBinding
import com.mileno.reportigunfollow.ui.story.adapter.StoryViewerAdapter
import com.mileno.reportigunfollow.ui.story.viewmodel.StoryViewerViewModel
import com.mileno.reportigunfollow.utils.Navigator
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.mileno.reportigunfollow.data.response.Result

@BindEventBus
class StoryViewerFragment : BaseFragment<FragmentStoryViewerBinding>() {

    val mViewModel: StoryViewerViewModel by viewModels()
    val mAdapter by lazy { StoryViewerAdapter(mContext) }

    override fun getLayoutId() = R.layout.fragment_story_viewer

    override fun initView() {
        StatusBarUtils.setPadding(mBinding.titleBar)
        mBinding.recyclerView.adapter = mAdapter
        // The first load passes true, while the event-driven reload relies on the default. The
        // flag's meaning lives in the view model.
        mViewModel.queryLocalAnalysis(true)
    }

    override fun initListener() {
        mAdapter.setOnItemClickListener { _, _, position ->
            mAdapter.getItem(position).let { item ->
                Navigator.navigationVip(this@StoryViewerFragment, item.type.convertVipStarter()) {
                    // This runs only if navigationVip invokes the callback.
                    navigateUser(item.type)
                }
            }
        }
    }

    fun navigateUser(type: AnalysisType) {
        // The type travels under the bundle key "analysisType", so the destination must read that
        // same key.
        nav().navigate(
            R.id.action_storyViewerFragment_to_userFragment,
            bundleOf("analysisType" to type)
        )
    }


    override fun initDataObservable() {
        // The collection is tied to the fragment's lifecycleScope and stops when that lifecycle is
        // destroyed.
        lifecycleScope.launch {
            mViewModel.viewerFlow.collect {
                when (it) {
                    is Result.Loading -> showProgress()
                    //请求异常
                    is Result.Error -> {
                        hideProgress()
                        showToast(it.msg)
                    }
                    is Result.Success -> {
                        hideProgress()
                        // setList replaces the whole list rather than appending to it.
                        mAdapter.setList(it.data)
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * MAIN delivery means the reload below is started from the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: EventMessage) {
        // Only FOLLOWING_CHANGED triggers a reload, and other codes are ignored.
        when (event.what) {
            EventType.FOLLOWING_CHANGED -> mViewModel.queryLocalAnalysis()
        }
    }
}
