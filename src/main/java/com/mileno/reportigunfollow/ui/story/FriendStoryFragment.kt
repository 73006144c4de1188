/*
 * Shows a paged list of friends with a banner ad and opens a friend's story when one is tapped.
 * initView starts the first query, and each Success on the view model's mFriendsFlow is handed to
 * the adapter's setNewData. The load-more listener asks for the next page through the same query.
 * Tapping a friend who has a story cover opens the player at once. Otherwise the story is
 * requested first, and a Success on mStoryFlow updates the list and then navigates. An
 * ANALYSIS_SUCCESS event on the event bus queries the list again if it is still empty.
 */
package com.mileno.reportigunfollow.ui.story

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.mileno.core.base.BaseFragment
import com.mileno.core.eventbus.BindEventBus
import com.mileno.core.utils.StatusBarUtils
import com.mileno.reportigunfollow.R
import com.mileno.reportigunfollow.data.event.EventMessage
import com.mileno.reportigunfollow.data.event.EventType
import com.mileno.reportigunfollow.data.response.Result
import com.mileno.reportigunfollow.databinding.FragmentFriendStoryBinding
import com.mileno.reportigunfollow.ui.advertise.AdvertiseSource
import com.mileno.reportigunfollow.ui.story.adapter.FriendsAdapter
import com.mileno.reportigunfollow.ui.story.viewmodel.FriendStoryViewModel
import com.mileno.reportigunfollow.ui.story.viewmodel.FriendsModel
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@BindEventBus
class FriendStoryFragment : BaseFragment<FragmentFriendStoryBinding>() {

    override fun getLayoutId(): Int = R.layout.fragment_friend_story

    override fun isLazyView(): Boolean = true

    val mViewModel: FriendStoryViewModel by viewModels()

    val mAdapter: FriendsAdapter by lazy { FriendsAdapter(mContext) }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The banner is set up on the binding after the base class has built the view, and that
        // same view is then returned.
        val view = super.onCreateView(inflater, container, savedInstanceState)

        mBinding.bannerContainer.setup(
            this,
            AdvertiseSource.FRIEND_STORY_BANNER
        )

        return view
    }

    override fun initView() {
        StatusBarUtils.setPadding(mBinding.titleBar)
        mBinding.recyclerView.adapter = mAdapter
        // This progress indicator is hidden only when mFriendsFlow delivers a Success.
        showProgress()
        queryFriends()
    }

    fun queryFriends() {
        // Asks for the page after the adapter's current one; with page 2 loaded, this requests
        // page 3. An empty list asks for the first page again.
        mViewModel.requestFriends(if (mAdapter.data.isEmpty()) 1 else mAdapter.mPageNumber + 1)
    }

    override fun initListener() {
        mAdapter.setOnItemClickListener { _, _, position ->
            val  item = mAdapter.getItem(position)
            // A friend with a null or empty cover needs the story fetched first. The answer comes
            // back on mStoryFlow, which opens the player.
            if (item.storyCover.isNullOrEmpty()) {
                showProgress()
                mViewModel.requestStory(item)
            } else {
                navigatorStory(item)
            }
        }
        // Each load-more request goes through queryFriends, so it asks for the page after
        // mPageNumber.
        mAdapter.loadMoreModule.setOnLoadMoreListener {
            queryFriends()
        }
    }

    fun navigatorStory(model: FriendsModel) {
        // The player gets only the friend's userId, under the key "userId".
        nav().navigate(R.id.action_mainFragment_to_storyPlayFragment, bundleOf(
            "userId" to model.friend.userId
        ))
    }

    override fun initDataObservable() {
        lifecycleScope.launch {
            mViewModel.mFriendsFlow.collect {
                // An error shows a toast, and the data already in the adapter stays as it was.
                if (it is Result.Error) {
                    showToast(it.msg)
                }

                if (it is Result.Success) {
                    hideProgress()
                    mAdapter.setNewData(it.data)
                }
            }
        }
        // Tied to the view: a collector left from an earlier view would open the player a second time.
        viewLifecycleOwner.lifecycleScope.launch {
            mViewModel.mStoryFlow.collect {
                if (it is Result.Error) {
                    hideProgress()
                    showToast(it.msg)
                }

                if (it is Result.Success) {
                    hideProgress()
                    // The cover is updated in the list before the player is opened for the same
                    // model.
                    it.data.let { m ->
                        mAdapter.notifyStoryCover(it.data)
                        navigatorStory(m)
                    }
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: EventMessage) {
        if (event.what == EventType.ANALYSIS_SUCCESS) {
            // The list is queried again only when isLoaded is true and no friends are shown, so a
            // list that is already filled is left alone.
            if (isLoaded && mAdapter.data.isEmpty()) {
                queryFriends()
            }
        }
    }

}
