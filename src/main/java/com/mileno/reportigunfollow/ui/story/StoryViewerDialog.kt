/*
 * Shows a full-height dialog with one story's image, its viewer count and a list of its viewers,
 * filtered by a type picked in a popup. initView reads the story id from the arguments, attaches
 * the adapter and asks both view models to load. initDataObservable then collects their results
 * into the image, the count text and the adapter. Every viewer reload goes through queryViewers,
 * which sends the popup's current type, the story id and the adapter's reward-unlock flag. That
 * flag and the VIP overlay are reset on pause and updated by the popup callback and by bus events.
 */
package com.mileno.reportigunfollow.ui.story

import android.annotation.SuppressLint
import android.view.Gravity
import android.widget.FrameLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import coil.Coil
import coil.request.ImageRequest
import com.mileno.core.eventbus.BindEventBus
import com.mileno.core.exten.lastClickTime
import com.mileno.reportigunfollow.R
import com.mileno.reportigunfollow.data.convertVipStarter
import com.mileno.reportigunfollow.data.event.EventMessage
import com.mileno.reportigunfollow.data.event.EventType
import com.mileno.reportigunfollow.data.response.Result
import com.mileno.reportigunfollow.databinding.DialogStoryViewerBinding
import com.mileno.reportigunfollow.exten.setVisible
import com.mileno.reportigunfollow.ui.base.LogicDialogFragment
import com.mileno.reportigunfollow.ui.story.viewmodel.StoryViewModel
import com.mileno.reportigunfollow.ui.story.viewmodel.StoryViewerViewModel
import com.mileno.reportigunfollow.utils.Navigator
import com.mileno.reportigunfollow.utils.UserUtils
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@BindEventBus
class StoryViewerDialog : LogicDialogFragment<DialogStoryViewerBinding>() {

    val mViewModel by viewModels<StoryViewerViewModel>()
    val mStoryViewModel by viewModels<StoryViewModel>()

    /**
     * A type change first reloads with unlock off, then opens VIP navigation. If that navigation's
     * callback runs, it turns unlock on, hides the overlay and reloads a second time.
     */
    val mTypePopup: ViewerTypePopWindow by lazy {
        ViewerTypePopWindow(mContext).apply {
            mOnTypeChangeListener = {
                this@StoryViewerDialog.mAdapter.isRewardUnlock = false
                queryViewers()

                Navigator.navigationVip(requireParentFragment(), mTypePopup.getCurrentAnalysis()?.convertVipStarter()) {
                    this@StoryViewerDialog.mAdapter.isRewardUnlock = true
                    this@StoryViewerDialog.mBinding.vipLayout.setVisible(false)
                    queryViewers()
                }
            }
        }
    }

    /**
     * Stays 0 when the arguments are null or lack "storyId", because getLong also returns 0 for a
     * missing key.
     */
    private var mStoryId: Long = 0L

    /**
     * Reads the adapter's current unlock flag, so callers must set isRewardUnlock before calling.
     * A null type leaves the type label set to null.
     */
    fun queryViewers() {
        val type = mTypePopup.getCurrentAnalysis()
        mViewModel.queryViewerByStoryId(type, mStoryId, mAdapter.isRewardUnlock)
        mBinding.typeTv.text = type?.type
    }

    /**
     * Lazy, so the first touch from either initView or the popup callback creates it with
     * mContext.
     */
    val mAdapter by lazy { SingleStoryViewerAdapter(mContext) }

    init {
        mHeight = FrameLayout.LayoutParams.MATCH_PARENT
    }

    override fun getLayoutId(): Int = R.layout.dialog_story_viewer

    override fun initView() {
        mStoryId = arguments?.getLong("storyId") ?: 0

        mBinding.recyclerView.adapter = mAdapter
        // The overlay shows only for non-VIP users, and its touch listener keeps touches from
        // reaching the list beneath.
        mBinding.vipLayout.setVisible(!UserUtils.isVip())
        // The story and the viewers load on their own; each result comes back through its own
        // flow, so their order does not matter.
        mStoryViewModel.queryStory(mStoryId)
        queryViewers()
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun initListener() {
        // Each click handler ignores repeated clicks within 600 ms
        val titleBar = mBinding.titleBar
        titleBar.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - titleBar.lastClickTime > 600L) {
                titleBar.lastClickTime = currentTimeMillis
                dismiss()
            }
        }
        val closeIv = mBinding.closeIv
        closeIv.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - closeIv.lastClickTime > 600L) {
                closeIv.lastClickTime = currentTimeMillis
                dismiss()
            }
        }
        val typeTv = mBinding.typeTv
        typeTv.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - typeTv.lastClickTime > 600L) {
                typeTv.lastClickTime = currentTimeMillis
                mTypePopup.showAtLocation(mBinding.root, Gravity.CENTER, 0, 0)
            }
        }
        // Swallow all touches on the VIP overlay
        mBinding.vipLayout.setOnTouchListener { _, _ -> true }
    }

    override fun initDataObservable() {
        lifecycleScope.launch {
            mStoryViewModel.mStoryInsightFlow.collect {
                // Any non-success result is ignored, which keeps the image and count already
                // shown.
                if (it is Result.Success) {
                    val story = it.data
                    val storyIv = mBinding.storyIv
                    val loader = Coil.imageLoader(storyIv.context)
                    val request = ImageRequest.Builder(storyIv.context)
                        .data(story?.imgUrl)
                        .target(storyIv)
                        .placeholder(R.drawable.img_loading_story)
                        .error(R.drawable.img_loading_fail_story)
                        .build()
                    loader.enqueue(request)
                    mBinding.viewerTv.text = story?.viewerCount?.toString()
                }
            }
        }
        lifecycleScope.launch {
            mViewModel.storyViewer.collect {
                if (it is Result.Success) {
                    // Replaces the whole list with each successful result.
                    mAdapter.setList(it.data)
                }
            }
        }
    }

    override fun onPause() {
        // Clears the unlock and re-checks VIP status, so after a pause the viewers must be
        // unlocked again. The list is not reloaded here and keeps its current data until the next
        // query.
        mAdapter.isRewardUnlock = false
        mBinding.vipLayout.setVisible(!UserUtils.isVip())
        super.onPause()
    }

    /**
     * Delivered on the main thread, as the binding and adapter updates here need.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: EventMessage) {
        when (event.what) {
            EventType.FOLLOWING_CHANGED -> {
                // Reloads with the type and unlock flag already set.
                queryViewers()
            }

            // Re-reads VIP status, syncs both the overlay and the adapter's isVip, then reloads
            // the viewers.
            4 -> {
                val isVip = UserUtils.isVip()
                mBinding.vipLayout.setVisible(!isVip)
                mAdapter.isVip = isVip
                queryViewers()
            }
        }
    }
}
