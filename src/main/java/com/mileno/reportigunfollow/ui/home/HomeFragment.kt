/*
 * Runs the home screen: the current account's name, avatar and follower, following and engagement
 * counts, a list of analysis items, and a button that starts a new analysis. initView loads
 * locally stored user and analysis data through HomeViewModel. The four collectors started in
 * initDataObservable then fill the header, the progress dialog, the "Last" label and the list from
 * the model's flows. Taps open dialogs or navigate, and the analysis button picks a real run, a
 * fake run or the VIP screen from membership and the time since the last run. EventMessage posts
 * delivered on the main thread trigger reloads of the local data.
 */
package com.mileno.reportigunfollow.ui.home

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import coil.Coil
import coil.request.ImageRequest
import com.mileno.core.base.BaseFragment
import com.mileno.core.eventbus.BindEventBus
import com.mileno.core.exten.dp
import com.mileno.core.exten.lastClickTime
import com.mileno.core.utils.StatusBarUtils
import com.mileno.core.utils.ToastUtils
import com.mileno.reportigunfollow.R
import com.mileno.reportigunfollow.data.AnalysisType
import com.mileno.reportigunfollow.data.StoryStyle
import com.mileno.reportigunfollow.data.VipStarter
import com.mileno.reportigunfollow.data.convertVipStarter
import com.mileno.reportigunfollow.data.event.EventMessage
import com.mileno.reportigunfollow.data.event.EventType
import com.mileno.reportigunfollow.data.response.Result
import com.mileno.reportigunfollow.databinding.FragmentHomeBinding
import com.mileno.reportigunfollow.exten.DateTimer
import com.mileno.reportigunfollow.exten.inflateBinding
import com.mileno.reportigunfollow.exten.setVisible
import com.mileno.reportigunfollow.ui.advertise.AdvertiseSource
import com.mileno.reportigunfollow.ui.dialog.AnalysisProgressDialog
import com.mileno.reportigunfollow.ui.dialog.EngagementDialog
import com.mileno.reportigunfollow.ui.login.AccountsDialog
import com.mileno.reportigunfollow.ui.login.LogoutDialog
import com.mileno.reportigunfollow.ui.settings.SettingsDialog
import com.mileno.reportigunfollow.utils.Analytics
import com.mileno.reportigunfollow.utils.ConstUtils
import com.mileno.reportigunfollow.utils.Navigator
import com.mileno.reportigunfollow.utils.UserUtils
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@BindEventBus
class HomeFragment : BaseFragment<FragmentHomeBinding>() {

    /**
     * viewModels() scopes the model to this fragment, so it is kept across configuration changes
     * while the fragment lives.
     */
    val mViewModel: HomeViewModel by viewModels()

    /**
     * Stays null until the first analysis starts, then showAnalysisProgress builds it once and
     * reuses it; the progress and error collectors use safe calls, so before that they do nothing
     * to it.
     */
    var mProgressDialog: AnalysisProgressDialog? = null

    /**
     * Built on first access, which is the adapter assignment in initView.
     */
    val mAdapter: HomeAnalysisAdapter by lazy {
        HomeAnalysisAdapter(mContext)
    }
    val mEngagementDialog: EngagementDialog by lazy {
        EngagementDialog(mContext)
    }
    /**
     * One instance is created and shown again on every name tap rather than a new dialog each
     * time.
     */
    val mAccountsDialog: AccountsDialog by lazy {
        AccountsDialog()
    }

    /**
     * Calls the base implementation first, then sets up the banner container for the home page ad
     * source, and returns the base view unchanged.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        mBinding.bannerContainer.setup(this, AdvertiseSource.HOME_PAGE)
        return view
    }

    override fun getLayoutId() = R.layout.fragment_home

    override fun initView() {
        StatusBarUtils.setStatusMargin(mBinding.titleBar)
        mBinding.recyclerView.adapter = mAdapter
        // Turns off the list's own nested scrolling so it moves with the enclosing layout instead
        // of scrolling separately.
        mBinding.recyclerView.isNestedScrollingEnabled = false

        initLastAnalysisTv()

        // true marks this as the load right after the view is built; the flag is only passed on to
        // queryLocalAnalysis.
        queryLocalData(true)
    }

    /**
     * Loads the user, then the analysis; event reloads for data changes use the default false.
     */
    fun queryLocalData(initialAnalysis: Boolean = false) {
        mViewModel.queryLocalUser()
        mViewModel.queryLocalAnalysis(initialAnalysis)
    }

    /**
     * The label is hidden when the stored time is 0 or less, for example when no analysis has been
     * recorded, though its text is still set.
     */
    fun initLastAnalysisTv() {
        val lastTime = ConstUtils.getAnalysisHomeLastTime()
        mBinding.lastTimeTv.setVisible(lastTime > 0)
        // with(DateTimer) brings DateTimer's format extension on Long into scope for the stored
        // time.
        mBinding.lastTimeTv.text = "Last ${with(DateTimer) { lastTime.format() }}"
    }

    fun showAnalysisProgress() {
        if (mProgressDialog == null) {
            // The dialog's callback asks the model to cancel the running analysis.
            mProgressDialog = AnalysisProgressDialog(mContext) {
                mViewModel.cancelAnalysis()
            }
        }
        // The dialog is built once and reused, so progress is reset to 0 on every show to keep a
        // previous run's value off screen. setProgress ignores a dialog not showing, so the reset
        // comes after the show.
        mProgressDialog?.showAtBottom()
        mProgressDialog?.setProgress(0)
    }

    override fun initListener() {
        // Each click handler ignores taps within 600 ms of the previous one on the same view
        mBinding.titleBar.leftIv.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - it.lastClickTime > 600L) {
                it.lastClickTime = currentTimeMillis
                SettingsDialog().showAtBottom(childFragmentManager)
            }
        }
        mBinding.titleBar.rightIv.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - it.lastClickTime > 600L) {
                it.lastClickTime = currentTimeMillis
                LogoutDialog().showAtBottom(childFragmentManager)
            }
        }
        mBinding.nameTv.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - it.lastClickTime > 600L) {
                it.lastClickTime = currentTimeMillis
                mAccountsDialog.showAtBottom(childFragmentManager)
            }
        }
        mBinding.avatarIv.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - it.lastClickTime > 600L) {
                it.lastClickTime = currentTimeMillis
                nav().navigate(R.id.action_mainFragment_to_accountFragment, bundleOf("userId" to UserUtils.getUserId()))
            }
        }
        mBinding.followEngageLayout.engageLayout.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - it.lastClickTime > 600L) {
                it.lastClickTime = currentTimeMillis
                mEngagementDialog.showAtBottom()
            }
        }
        mBinding.followEngageLayout.followersLayout.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - it.lastClickTime > 600L) {
                it.lastClickTime = currentTimeMillis
                navigationUsers(AnalysisType.FOLLOWERS)
            }
        }
        mBinding.followEngageLayout.followingLayout.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - it.lastClickTime > 600L) {
                it.lastClickTime = currentTimeMillis
                navigationUsers(AnalysisType.FOLLOWING)
            }
        }
        mBinding.analysisLayout.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - it.lastClickTime > 600L) {
                it.lastClickTime = currentTimeMillis
                // The start is logged for every tap that passes the debounce, including taps that
                // end on the VIP screen.
                Analytics.instance.startAnalysis()
                val lastTime = ConstUtils.getAnalysisHomeLastTime()
                val current = System.currentTimeMillis()
                val diff = current - lastTime
                // VIP users may run a real analysis once a minute has passed and get a fake run
                // with the same dialog inside that minute. Other users need 4 hours, that is
                // 14,400,000 ms. For example, a last run 3 hours ago gives a diff of 10,800,000,
                // which is less than 14,400,000 and opens the VIP screen. With no stored time (0),
                // the diff is the whole current time, so a real run starts.
                if (UserUtils.isVip()) {
                    if (diff >= 60 * 1000L) {
                        mViewModel.startAnalysis()
                    } else {
                        mViewModel.startFakeAnalysis()
                    }
                    showAnalysisProgress()
                } else if (diff >= 4 * 60 * 60 * 1000L) {
                    mViewModel.startAnalysis()
                    showAnalysisProgress()
                } else {
                    Navigator.navigationVip(this, VipStarter.START_ANALYSIS)
                }
            }
        }
        mAdapter.setOnItemClickListener { _, _, position ->
            val item = mAdapter.getItem(position)
            // The click is logged with the item type before any lock check.
            Analytics.instance.analysisItemClick(item.type)
            // Both story types navigate directly, without checking isLock; only the other types go
            // through the lock check below.
            if (item.type == AnalysisType.STORY_INSIGHT) {
                nav().navigate(R.id.action_mainFragment_to_storyInsightFragment, bundleOf("storyStyle" to StoryStyle.STORY_INSIGHT))
            } else if (item.type == AnalysisType.STORY_VIEWER) {
                nav().navigate(R.id.action_mainFragment_to_storyViewerFragment)
            } else {
                if (!item.type.isLock) {
                    // A negative changeNum is passed as 0, so the user list never receives a
                    // negative newNum.
                    navigationUsers(item.type, item.changeNum.coerceAtLeast(0))
                } else {
                    // A locked item opens the VIP screen with a starter derived from its type; the
                    // lambda given to navigationVip opens the same user list the unlocked path
                    // would.
                    Navigator.navigationVip(this, item.type.convertVipStarter()) {
                        navigationUsers(item.type, item.changeNum.coerceAtLeast(0))
                    }
                }
            }
        }
    }

    /**
     * Header taps use the default newNum of 0; list items pass their clamped change count.
     */
    fun navigationUsers(type: AnalysisType, newNum: Long = 0) {
        nav().navigate(R.id.action_mainFragment_to_userFragment, bundleOf("analysisType" to type, "newNum" to newNum))
    }

    override fun initDataObservable() {
        // Each flow is collected in its own coroutine because collect suspends for as long as the
        // flow runs. lifecycleScope cancels all four when the fragment's lifecycle is destroyed.
        lifecycleScope.launch {
            mViewModel.analysisFlow.collect {
                when (it) {
                    is Result.Success -> {
                        initLastAnalysisTv()
                        ToastUtils.showToast(inflateBinding(R.layout.toast_success), Gravity.TOP, 8.dp())
                    }
                    else -> Unit
                }
            }
        }
        lifecycleScope.launch {
            mViewModel.progressFlow.collect {
                // Progress values reach the screen only once the dialog has been built.
                mProgressDialog?.setProgress(it)
            }
        }
        lifecycleScope.launch {
            mViewModel.userFlow.collect {
                when (it) {
                    is Result.Success -> {
                        val user = it.data
                        mBinding.nameTv.text = user.name
                        val avatarIv = mBinding.avatarIv
                        val imageLoader = Coil.imageLoader(avatarIv.context)
                        // The placeholder shows while the image loads, and the same drawable is
                        // used if loading fails.
                        val request = ImageRequest.Builder(avatarIv.context)
                            .data(user.icon)
                            .target(avatarIv)
                            .placeholder(R.drawable.ic_user_null)
                            .error(R.drawable.ic_user_null)
                            .build()
                        imageLoader.enqueue(request)
                        mBinding.followEngageLayout.followersTv.text = user.followers
                        mBinding.followEngageLayout.followingTv.text = user.following
                        mBinding.followEngageLayout.engageTv.text = user.engagement
                    }
                    else -> Unit
                }
            }
        }
        lifecycleScope.launch {
            mViewModel.homeFlow.collect {
                when (it) {
                    is Result.Error -> {
                        mProgressDialog?.dismiss()
                        ToastUtils.showToast(inflateBinding(R.layout.toast_failed), Gravity.TOP, 8.dp())
                    }
                    is Result.Success -> {
                        val list = it.data
                        mAdapter.setList(list)
                    }
                    else -> Unit
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: EventMessage) {
        // Following, media and story changes reload the local user and analysis with
        // initialAnalysis false, an account switch or a reset reloads with true and the "Last"
        // label of the account now shown, and any other code is ignored.
        when (event.what) {
            EventType.FOLLOWING_CHANGED, EventType.MEDIA_REQUESTED, EventType.STORY_REQUESTED -> {
                queryLocalData()
            }
            EventType.EVENT_SWITCH_ACCOUNT, EventType.EVENT_RESET_DATA -> {
                queryLocalData(true)
                // The label is redrawn here because the stored last time can differ after an
                // account switch or reset.
                initLastAnalysisTv()
            }
            else -> {
            }
        }
    }
}
