/*
 * Runs the subscription page: a banner carousel and a product list fed by BillingViewModel flows,
 * a subscribe button that logs an analytics click and starts a purchase, and a restore action.
 * initView reads the starter argument before requesting banners and products, so the banner start
 * position can depend on it when bannerFlow delivers. The privacy text gets clickable spans over
 * its styled runs. On destroy, the same starter decides whether the reward listener is notified or
 * a RewardFragment is added to the top activity.
 */
package com.mileno.reportigunfollow.ui.billing

import android.graphics.Color
import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.CharacterStyle
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.mileno.core.base.BaseFragment
import com.mileno.core.eventbus.BindEventBus
import com.mileno.core.exten.singleClick
import com.mileno.reportigunfollow.R
import com.mileno.reportigunfollow.data.VipStarter
import com.mileno.reportigunfollow.data.event.EventMessage
import com.mileno.reportigunfollow.data.response.Result
import com.mileno.reportigunfollow.databinding.FragmentBillingBinding
import com.mileno.reportigunfollow.exten.clickableSpan
import com.mileno.reportigunfollow.stack.Stack
import com.mileno.reportigunfollow.ui.advertise.AdvertiseMgr
import com.mileno.reportigunfollow.ui.advertise.RewardAdMgr
import com.mileno.reportigunfollow.ui.advertise.RewardFragment
import com.mileno.reportigunfollow.ui.billing.viewmodel.BillingViewModel
import com.mileno.reportigunfollow.utils.Analytics
import com.mileno.reportigunfollow.utils.Navigator
import com.mileno.reportigunfollow.utils.UserUtils
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@BindEventBus
class BillingFragment : BaseFragment<FragmentBillingBinding>() {

    /**
     * Read on each subscribe click, each banner delivery and in onDestroy, so initView must set it
     * before any of these run.
     */
    @JvmField
    var mVipStarter: VipStarter = VipStarter.START_ANALYSIS
    val mViewModel: BillingViewModel by viewModels()
    val mAdapter: BillingAdapter by lazy { BillingAdapter(mContext) }
    val mBannerAdapter: BillingBannerAdapter by lazy { BillingBannerAdapter(lifecycleScope) }

    override fun getLayoutId() = R.layout.fragment_billing

    override fun initView() {
        // Navigator.navigationVip passes the starter under "starter"; without it START_ANALYSIS stays.
        mVipStarter = arguments?.getSerializable("starter") as? VipStarter ?: mVipStarter
        mBinding.skuRecycler.adapter = mAdapter
        mBinding.banner.setAdapter(mBannerAdapter)
        mBannerAdapter.attachToBanner(mBinding.banner)
        initPrivacyTv()
        // Both calls only start loading; the results reach the UI through bannerFlow and
        // productFlow, collected in initDataObservable.
        mViewModel.getBillingBannerModels()
        mViewModel.getProductModels()
    }

    fun initPrivacyTv() {
        // LinkMovementMethod lets the ClickableSpans set below receive taps.
        mBinding.privacyTv.movementMethod = LinkMovementMethod.getInstance()

        // A transparent highlight stops the TextView from painting a colored box over a link while
        // it is tapped.
        mBinding.privacyTv.highlightColor = Color.TRANSPARENT
        val protocol =
            "The subscription renews automatically until you cancel. please see our<font color=\"#FFFFFF\"> Privacy Polocy </font>and<font color=\"#FFFFFF\"> Term of Use</font>"
        //可以兼容HTML标签
        val spanned: Spanned = Html.fromHtml(protocol)
        // If the parsed text is not Spannable, a plain copy with the same characters is made, so
        // offsets read from spanned still fit it.
        val textSpan: Spannable = spanned as? Spannable ?: SpannableString(spanned.toString())

        //获取所有的span对象。其中一个span代表一个链接需要处理的文本内容对象。
        val spans = spanned.getSpans(0, spanned.length, Any::class.java)

        // Spans that are not CharacterStyle get null and are skipped.
        for (i in spans.indices) {
            // The first styled span links to the privacy policy, the others to the terms of use
            val clickSpan = if (spans[i] is CharacterStyle) {
                listOf(clickableSpan {
                    if (i == 0) {
                        Navigator.navigationUrl("https://billing-docs.example/Privacy_Agreement.html")
                    } else {
                        Navigator.navigationUrl("https://billing-docs.example/Terms_of_use.html")
                    }
                })
            } else {
                null
            }
            clickSpan?.takeIf { it.isNotEmpty() }?.let {
                for (clickableSpan in it) {
                    // Each link reuses the source span's start, end and flags, so it covers
                    // exactly the colored words.
                    textSpan.setSpan(
                        clickableSpan,
                        spanned.getSpanStart(spans[i]),
                        spanned.getSpanEnd(spans[i]),
                        spanned.getSpanFlags(spans[i])
                    )
                }
            }
        }

        mBinding.privacyTv.text = textSpan

    }

    override fun initListener() {
        mBinding.subscribeTv.singleClick {
            Analytics.getInstance().storeClick(mVipStarter, mAdapter.getProductId())
            // The same product id goes to analytics and to buyVip, which also receives the hosting
            // activity.
            mViewModel.buyVip(requireActivity(), mAdapter.getProductId());
        }
        mBinding.titleBar.rightTv.singleClick {
            // The progress indicator stays until restoreFlow emits any value, whatever the result.
            showProgress()
            mViewModel.handleRestore()
        }
    }

    override fun initDataObservable() {
        lifecycleScope.launch {
            mViewModel.productFlow.collect {
                // Only Success replaces the list; other Result states leave the current items
                // shown.
                if (it is Result.Success) {
                    mAdapter.setList(it.data)
                }
            }
        }

        lifecycleScope.launch {
            mViewModel.bannerFlow.collect {
                if (it is Result.Success) {
                    val bannerList = it.data
                    val index = mViewModel.getBannerIndex(mVipStarter, bannerList)
                    mBinding.banner.run {
                        // A negative index, such as -1, is clamped to 0 and becomes start position
                        // 1; an index of 2 becomes position 3.
                        setStartPosition(index.coerceAtLeast(0) + 1)
                        setDatas(bannerList)
                    }
                }
            }
        }

        lifecycleScope.launch {
            mViewModel.restoreFlow.collect {
                hideProgress()
            }
        }
    }

    // Close the page once the user has become VIP
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: EventMessage) {
        // Navigates up only when what is 4 and UserUtils.isVip() is true; every other event is
        // ignored.
        if (event.what == 4 && UserUtils.isVip()) {
            nav().navigateUp()
        }
    }

    override fun onDestroy() {
        // When no reward is to be loaded, the listener gets the starter at once; the safe call
        // does nothing if no listener is set.
        if (!AdvertiseMgr.getInstance().shouldLoadReward(mVipStarter)) {
            RewardAdMgr.getInstance().mOnRewardStateListener?.onComplete(mVipStarter)
        } else {
            // If the top activity is not a FragmentActivity, no RewardFragment is added.
            val activity = Stack.instance.topActivity as? FragmentActivity
            activity?.supportFragmentManager?.beginTransaction()?.run {
                add(RewardFragment().apply {
                    arguments = bundleOf("starter" to mVipStarter)
                }, "reward")
                // Commits at once even if the activity state was already saved, and passes the
                // starter under the same "starter" key.
                commitNowAllowingStateLoss()
            }
        }
        super.onDestroy()
    }

}
