/*
 * Shows a user's profile screen: avatar, follower and following counts, an engagement rate, a
 * follow button, and three tabs in a view pager for posts, videos and stories. initView reads the
 * analysis type and user id from the arguments and hands them to the story tab. It then builds the
 * tabs, and either loads the user from the local black list table or asks the two view models to
 * fetch the user and their media. initDataObservable collects the view models' flows and routes
 * each result into the header, the follow state and the two media tabs, recomputing engagement
 * after each successful user or media result. The click listeners share a 600 ms guard that stores
 * the last click time on each view and act on the latest user flow value.
 */
package com.mileno.reportigunfollow.ui.user

import android.widget.ImageView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.mileno.core.base.BaseFragment
import com.mileno.core.exten.getLastClickTime
import com.mileno.core.exten.setLastClickTime
import com.mileno.core.exten.dp
import com.mileno.core.adapter.VPAdapter
import com.mileno.core.utils.StatusBarUtils
import com.mileno.reportigunfollow.R
import com.mileno.reportigunfollow.data.AnalysisType
import com.mileno.reportigunfollow.data.UserBean
import com.mileno.reportigunfollow.data.VipStarter
import com.mileno.reportigunfollow.data.response.Result
import com.mileno.reportigunfollow.databinding.FragmentAccountBinding
import com.mileno.reportigunfollow.db.RealDatabase
import com.mileno.reportigunfollow.db.table.MediaTable
import com.mileno.reportigunfollow.exten.AvatarLoader
import com.mileno.reportigunfollow.exten.formatCount
import com.mileno.reportigunfollow.exten.inflateBinding
import com.mileno.reportigunfollow.exten.setIndicatorWidth
import com.mileno.reportigunfollow.exten.setVisible
import com.mileno.reportigunfollow.http.HttpHelper
import com.mileno.reportigunfollow.ui.advertise.AdvertiseSource
import com.mileno.reportigunfollow.ui.base.PromptDialog
import com.mileno.reportigunfollow.ui.dialog.EngagementDialog
import com.mileno.reportigunfollow.ui.user.viewmodel.MediaViewModel
import com.mileno.reportigunfollow.ui.user.viewmodel.UserViewModel
import com.mileno.reportigunfollow.utils.BindingUtils
import com.mileno.reportigunfollow.utils.Navigator
import com.mileno.reportigunfollow.utils.UserUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AccountFragment :
    BaseFragment<FragmentAccountBinding>() {
    /**
     * Both view models are scoped to this fragment, so the flows collected in initDataObservable
     * are the same ones that requestUser and requestMedia fill.
     */
    val mViewModel: UserViewModel by viewModels()

    val mMediaViewModel: MediaViewModel by viewModels()

    val mAdapter: VPAdapter by lazy {
        VPAdapter(childFragmentManager)
    }

    /**
     * Held in a field so that initView can set its arguments before the adapter attaches it.
     */
    private val mStoryFragment = UserStoryFragment()
    /**
     * Index order matters: 0 receives posts and 1 receives videos in the media collector, 2 is the
     * story tab, and tabIcons in initTabLayout follows the same order.
     */
    val mFragments: List<Fragment> by lazy {
        listOf(
            MediaFragment(),
            MediaFragment(),
            mStoryFragment
        )
    }

    /**
     * Fallback values for when the arguments lack these keys; initView overwrites both.
     */
    var mAnalysisType: AnalysisType = AnalysisType.FOLLOWERS
    var mUserId: Long = 0L


    override fun getLayoutId(): Int = R.layout.fragment_account
    override fun initView() {
        StatusBarUtils.setStatusMargin(mBinding.titleBar)
        // The safe cast means a missing or wrongly typed argument falls back to FOLLOWERS rather
        // than throwing.
        mAnalysisType = (arguments?.getSerializable("analysisType") as? AnalysisType)
            ?: AnalysisType.FOLLOWERS
        mUserId = arguments?.getLong("userId", 0L) ?: 0L
        // Set before the adapter is given the fragments, so the story tab sees the same type and
        // user id as this screen.
        mStoryFragment.arguments = bundleOf(
            "analysisType" to mAnalysisType,
            "userId" to mUserId
        )

        mAdapter.setNewData(mFragments)
        mBinding.viewPager.adapter = mAdapter

        // The follow button is hidden when the profile shown is the signed-in user's own.
        mBinding.followingTv.setVisible(mUserId != UserUtils.getUserId())

        mBinding.bannerContainer.setup(this, AdvertiseSource.PERSONAL_HOME)

        initTabLayout()

        initEngagement()

        // For the who-blocked-me case no network request is made: counts are forced to "0", the
        // follow and open-Instagram controls are hidden, and both media tabs are cleared.
        if (mAnalysisType == AnalysisType.WHO_BLOCK_ME) {
            mBinding.followingTv.setVisible(false)
            mBinding.titleBar.rightIv.setVisible(false)
            mBinding.followEngageLayout.engageTv.text = "0"
            // The black list query runs on the IO dispatcher and the header is filled after it
            // returns. If no row matches the user id, the title and avatar are left unset.
            lifecycleScope.launch {
                val userTable = withContext(Dispatchers.IO) {
                    RealDatabase.dbManager.blackListDao().queryBlack(mUserId)
                }
                if (userTable != null) {
                    mBinding.titleBar.setTitle(userTable.userName)
                    mBinding.followEngageLayout.followersTv.text = "0"
                    mBinding.followEngageLayout.followingTv.text = "0"
                    AvatarLoader.loadAvatar(
                        mBinding.avatarIv,
                        userTable.userIcon,
                        userTable.userName
                    )
                }
            }
            (mFragments[0] as? MediaFragment)?.setMedias(null)
            (mFragments[1] as? MediaFragment)?.setMedias(null)
        } else {
            // Results arrive through mUserFlow and mMediasFlow, which initDataObservable collects.
            mViewModel.requestUser(mUserId)
            mMediaViewModel.requestMedia(mUserId)
        }
    }

    fun initTabLayout() {
        mBinding.tabLayout.setIndicatorWidth(dp(150))
        // setupWithViewPager creates one tab per adapter page, so it relies on initView having set
        // the adapter first.
        mBinding.tabLayout.setupWithViewPager(mBinding.viewPager)
        val tabIcons = listOf(
            R.drawable.selector_tab_post,
            R.drawable.selector_tab_video,
            R.drawable.selector_tab_story
        )
        for (i in 0 until mBinding.tabLayout.tabCount) {
            val tabAt = mBinding.tabLayout.getTabAt(i)
            // A custom view is only inflated when the tab has none. getOrNull falls back to
            // resource 0 if there are more tabs than icons.
            if (tabAt?.customView == null) {
                val tabView: android.view.View? = inflateBinding(R.layout.item_tab_media)
                tabView?.findViewById<ImageView>(R.id.indicator_iv)?.setImageResource(tabIcons.getOrNull(i) ?: 0)
                tabAt?.customView = tabView
            }
        }


    }

    /**
     * For a non-VIP user viewing someone else, the rate is hidden behind "?". Otherwise it reads
     * the current media value without waiting, so a null list is passed while media is still
     * loading or has failed. The rate is converted with toInt before display, so a fractional
     * value such as 3.7 shows as 3.
     */
    fun initEngagement() {
        lifecycleScope.launch {
            if (!UserUtils.isVip() && mUserId != UserUtils.getUserId()) {
                mBinding.followEngageLayout.engageTv.text = "?"
            } else {
                val list = mMediaViewModel.mMediasFlow.value.let {
                    if (it is Result.Success<*>) {
                        it.data as List<MediaTable>
                    } else {
                        null
                    }
                }
                mBinding.followEngageLayout.engageTv.text =
                    BindingUtils.getEngagement(mUserId, list).toInt().toString()
            }
        }

    }

    override fun initListener() {
        val rightIv = mBinding.titleBar.rightIv
        rightIv.setOnClickListener {
            // ignore repeated clicks within 600 ms
            val currentTimeMillis = System.currentTimeMillis()
            // Example: a click at 1000 ms is handled and a click at 1500 ms (500 ms later) is
            // ignored. An ignored click does not update the stored time, so a click at 1700 ms
            // (700 ms after 1000) is handled.
            if (currentTimeMillis - rightIv.getLastClickTime() > 600L) {
                rightIv.setLastClickTime(currentTimeMillis)
                val data = mViewModel.mUserFlow.value
                // The toast helper gets every result, and the dialog is only offered when the
                // result is Success with a non-null user name.
                HttpHelper.showErrorToast(data)
                if (data is Result.Success) {
                    val userName = data.data?.userName
                    if (userName != null) {
                        PromptDialog.Builder(mContext)
                            .setMessage("Followers Reports Pro wants to open Instagram")
                            .setPositiveButton("OK, allow") { dialog, _ ->
                                dialog.dismiss()
                                // Instagram is opened only after the user confirms in the dialog.
                                Navigator.navigationIns(userName)
                            }
                            .setNegativeButton("Not allowed")
                            .builder()
                            .show()
                    }
                }
            }
        }

        val engageLayout = mBinding.followEngageLayout.engageLayout
        engageLayout.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - engageLayout.getLastClickTime() > 600L) {
                engageLayout.setLastClickTime(currentTimeMillis)
                // The same VIP and own-profile check as initEngagement, so a user who sees "?" is
                // sent to the VIP screen instead of the dialog.
                if (!UserUtils.isVip() && mUserId != UserUtils.getUserId()) {
                    Navigator.navigationVip(this, VipStarter.ENGAGEMENT_RATE)
                } else {
                    EngagementDialog(mContext).showAtBottom()
                }
            }
        }

        val followingTv = mBinding.followingTv
        followingTv.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - followingTv.getLastClickTime() > 600L) {
                followingTv.setLastClickTime(currentTimeMillis)
                val value = mViewModel.mUserFlow.value
                HttpHelper.showErrorToast(value)
                if (value is Result.Success) {
                    val data = value.data
                    if (data != null) {
                        // The progress shown here is hidden by the mFollowingFlow collector on
                        // either Success or Error.
                        showProgress()
                        // Null name, icon and full name become empty strings. The last argument is
                        // the current follow state from the binding, false if it has not been set.
                        mViewModel.executeFollowingUser(
                            UserBean(
                                data.userId,
                                data.userName ?: "",
                                data.userIcon ?: "",
                                data.fullName ?: "",
                                false,
                                mBinding.getIsFollowing() ?: false
                            )
                        )
                    }
                }
            }
        }

    }

    override fun initDataObservable() {
        lifecycleScope.launch {
            // Any non-null payload counts as following, and privacy is true only when isPrivate is
            // explicitly true.
            mViewModel.mFollowStateFlow.collect {
                if (it is Result.Success) {
                    mBinding.setIsFollowing(it.data != null)
                    mBinding.setIsPrivate(it.data?.isPrivate == true)
                }
            }
        }
        lifecycleScope.launch {
            mViewModel.mFollowingFlow.collect {
                if (it is Result.Error) {
                    showToast(it.msg)
                    hideProgress()
                }
                if (it is Result.Success) {
                    hideProgress()
                    // On an unsuccessful response the progress is hidden but the follow and
                    // private state stay unchanged.
                    if (it.data.successful) {
                        mBinding.setIsFollowing(it.data.isFollowing)
                        mBinding.setIsPrivate(it.data.isPrivate)
                    }
                }
            }
        }
        lifecycleScope.launch {
            mViewModel.mUserFlow.collect {
                if (it is Result.Error) {
                    showToast(it.msg)
                    // On failure the counts show "0", and the title and avatar keep whatever they
                    // had.
                    mBinding.followEngageLayout.followersTv.text = "0"
                    mBinding.followEngageLayout.followingTv.text = "0"
                }
                if (it is Result.Success) {
                    mBinding.titleBar.setTitle(it.data?.userName)
                    mBinding.followEngageLayout.followersTv.text =
                        it.data?.userFollowerNumber?.formatCount()
                    mBinding.followEngageLayout.followingTv.text =
                        it.data?.userFollowingNumber?.formatCount()
                    AvatarLoader.loadAvatar(
                        mBinding.avatarIv,
                        it.data?.userIcon,
                        it.data?.userName
                    )
                    // The rate divides by the follower count of the stored user row, which may
                    // arrive after the media.
                    initEngagement()
                }
            }
        }

        lifecycleScope.launch {
            mMediaViewModel.mMediasFlow.collect { result ->
                when (result) {
                    is Result.Error -> {
                        hideProgress()
                        showToast(result.msg)
                    }

                    is Result.Loading -> {
                        // Loading shows progress, and both Success and Error hide it. Any other
                        // result type is ignored.
                        showProgress()
                    }

                    is Result.Success -> {
                        hideProgress()
                        var data = result.data
                        // media type 2 goes to the video tab, the rest to the post tab
                        val video = data?.filter {
                            it.mediaType == 2
                        }
                        if (!video.isNullOrEmpty()) {
                            data = data?.toMutableList()?.apply {
                                removeAll(video)
                            }
                        }
                        (mFragments[0] as? MediaFragment)?.setMedias(data)

                        (mFragments[1] as? MediaFragment)?.setMedias(video)
                        // Recomputed here because initEngagement reads the media value that has
                        // just been set.
                        initEngagement()
                    }

                    else -> {}
                }
            }
        }
    }


}
