/*
 * Shows a paged, searchable user list for the analysis type passed in the fragment arguments, and
 * lets the user open an account or follow and unfollow from a row. initView reads the arguments,
 * binds the adapter and calls requestData. For WHO_ADMIRES_ME, a media request can run first, and
 * its Success or Error result then calls queryUsers. Pages arrive through mUsersFlow into the
 * adapter, and load-more asks for the next page. Follow toggles go through the view model, with
 * progress shown until mFollowingFlow reports, while FOLLOWING_CHANGED events update the matching
 * row.
 */
package com.mileno.reportigunfollow.ui.user

import android.text.Editable
import android.text.TextWatcher
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.mileno.core.base.BaseFragment
import com.mileno.core.eventbus.BindEventBus
import com.mileno.core.exten.singleClick
import com.mileno.core.utils.StatusBarUtils
import com.mileno.reportigunfollow.R
import com.mileno.reportigunfollow.data.AnalysisType
import com.mileno.reportigunfollow.data.UserBean
import com.mileno.reportigunfollow.data.event.EventMessage
import com.mileno.reportigunfollow.data.event.EventType
import com.mileno.reportigunfollow.data.response.Result
import com.mileno.reportigunfollow.databinding.FragmentUsersBinding
import com.mileno.reportigunfollow.exten.setVisible
import com.mileno.reportigunfollow.ui.advertise.AdvertiseSource
import com.mileno.reportigunfollow.ui.user.adapter.UsersAdapter
import com.mileno.reportigunfollow.ui.user.viewmodel.MediaViewModel
import com.mileno.reportigunfollow.ui.user.viewmodel.UserViewModel
import com.mileno.reportigunfollow.utils.ConstUtils
import com.mileno.reportigunfollow.utils.KeyboardUtils
import com.mileno.reportigunfollow.utils.UserUtils
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 关注和粉丝列表
 */
@BindEventBus
class UsersFragment : BaseFragment<FragmentUsersBinding>() {
    var mNewNumber: Long = 0
    var mAnalysisType: AnalysisType = AnalysisType.FOLLOWERS
    val mViewModel by viewModels<UserViewModel>()
    val mMediaViewModel by viewModels<MediaViewModel>()
    /**
     * The adapter is built lazily on first access, so it captures mAnalysisType and mNewNumber as
     * they are at that moment. initView assigns both before it first touches mAdapter, and that
     * order must be kept.
     */
    val mAdapter by lazy { UsersAdapter(mContext, mAnalysisType, mNewNumber) }

    override fun getLayoutId(): Int = R.layout.fragment_users

    override fun initView() {
        StatusBarUtils.setStatusHeight(mBinding.statusBar)
        // A missing argument, or one that is not an AnalysisType, falls back to FOLLOWERS.
        mAnalysisType = (arguments?.getSerializable("analysisType") as? AnalysisType) ?: AnalysisType.FOLLOWERS
        // Both a missing key and null arguments give 0.
        mNewNumber = (arguments?.getLong("newNum", 0) ?: 0)


        mBinding.recyclerView.adapter = mAdapter
        mBinding.titleTv.text = mAnalysisType.type
        mBinding.bannerContainer.setup(this, AdvertiseSource.USER_LIST)

        requestData()
    }

    fun requestData() {
        // Media is fetched first only when all three hold: the type is WHO_ADMIRES_ME, this is not
        // the home screen's first request, and the user is not virtual. Every other case queries
        // users directly.
        if (mAnalysisType == AnalysisType.WHO_ADMIRES_ME && !ConstUtils.isHomeFirstRequest) {
            if (!UserUtils.isVirtualUser()) {
                mMediaViewModel.requestMedia(UserUtils.getUserId())
                return
            }
        }
        queryUsers()
    }

    fun queryUsers() {
        // The page asked for is the adapter's page number plus one; for example, if mPageNumber is
        // 2, page 3 is requested.
        mViewModel.queryUsers(mAnalysisType, mAdapter.mPageNumber + 1)
    }

    override fun initListener() {
        mBinding.searchIv.singleClick {
            mBinding.isSearching = true
            // Searching with an empty query starts filtering with no text entered yet.
            mAdapter.search("")
            mBinding.searchEdit.setVisible(true)
            KeyboardUtils.showKeyboard(mBinding.searchEdit)
        }

        mBinding.cancelTv.singleClick {
            // setText fires the TextWatcher below, so search("") runs before cancelSearch.
            mBinding.searchEdit.setText("")
            mBinding.searchEdit.setVisible(false)
            mBinding.isSearching = false
            mAdapter.cancelSearch()

            KeyboardUtils.hideKeyboard(mBinding.searchEdit)
        }

        mBinding.searchEdit.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // A null Editable is treated as an empty query.
                val string = s?.toString() ?: ""
                mAdapter.search(string)
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
        })

        mAdapter.loadMoreModule.setOnLoadMoreListener {
            queryUsers()
        }

        mAdapter.setOnItemClickListener { _, _, position ->
            val user = mAdapter.getItem(position)
            // The account screen receives the current analysis type and the clicked row's user id.
            nav().navigate(R.id.action_usersFragment_to_accountFragment,
                bundleOf("analysisType" to mAnalysisType,
                    "userId" to user.userId))

        }

        mAdapter.setOnItemChildClickListener { _, _, position ->
            val user = mAdapter.getItem(position)
            // Progress stays visible until mFollowingFlow emits Success or Error.
            showProgress()
            mViewModel.executeFollowingUser(user)
        }
    }

    override fun initDataObservable() {
        // Each collector runs in its own coroutine tied to the fragment's lifecycleScope.
        lifecycleScope.launch {
            mMediaViewModel.mMediasFlow.collect { result ->
                if (result is Result.Loading) {
                    showProgress()
                }
                if (result is Result.Error) {
                    // After an error, users are still queried, so the list loads whether or not
                    // media succeeded.
                    showToast(result.msg)
                    queryUsers()
                }
                if (result is Result.Success) {
                    queryUsers()
                }
            }
        }

        lifecycleScope.launch {
            mViewModel.mUsersFlow.collect { result ->
                if (result is Result.Success) {
                    // This hides the progress that the media Loading state showed, and replaces
                    // the adapter's data with the page received.
                    hideProgress()
                    mAdapter.setNewData(result.data)
                }
            }
        }

        lifecycleScope.launch {
            mViewModel.mFollowingFlow.collect() {
                if (it is Result.Error) {
                    hideProgress()
                    showToast(it.msg)
                }
                if (it is Result.Success) {
                    hideProgress()
                }
            }
        }
    }


    /**
     * Runs on the main thread because it updates the adapter. Only FOLLOWING_CHANGED with a UserBean arg
     * is handled, and anything else is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: EventMessage) {
        when (event.what) {
            EventType.FOLLOWING_CHANGED -> {// 关注或取消关注用户
                (event.arg as? UserBean)?.let { user ->
                    mAdapter.followingUser(user.userId, user.isFollowing)
                }
            }
        }
    }
}
