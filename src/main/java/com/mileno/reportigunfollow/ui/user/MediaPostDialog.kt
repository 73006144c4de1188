/*
 * Shows one media post in a full-screen floating dialog: initView reads userId and mediaId from
 * the arguments and asks MediaViewModel for the media counts and the post details. Three
 * collectors turn the view model results into the banner carousel, caption, counts and author row.
 * A repost starts from the repost row or the options popup and passes through
 * Navigator.navigationVip. Only then does executeRepost hand the post's URLs to RepostViewModel
 * for download, and the downloaded file is shared when mFileFlow reports it. executeRepost,
 * copyCaption and copyHashtags all read the current value of mMediaInfoFlow, so they act only
 * after the post details have arrived as a Success.
 */
package com.mileno.reportigunfollow.ui.user

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import coil.dispose
import com.mileno.core.exten.dp
import com.mileno.core.exten.getLastClickTime
import com.mileno.core.exten.loadGif
import com.mileno.core.exten.setLastClickTime
import com.mileno.core.utils.StatusBarUtils
import com.mileno.core.utils.ToastUtils
import com.mileno.reportigunfollow.R
import com.mileno.reportigunfollow.controller.FirebaseRemoter
import com.mileno.reportigunfollow.data.VipStarter
import com.mileno.reportigunfollow.data.response.Result
import com.mileno.reportigunfollow.databinding.DialogMediaPostBinding
import com.mileno.reportigunfollow.exten.AvatarLoader
import com.mileno.reportigunfollow.exten.formatCount
import com.mileno.reportigunfollow.exten.inflateBinding
import com.mileno.reportigunfollow.exten.setVisible
import com.mileno.reportigunfollow.ui.base.LogicDialogFragment
import com.mileno.reportigunfollow.ui.repost.RepostOptionsPopup
import com.mileno.reportigunfollow.ui.repost.viewmodel.RepostViewModel
import com.mileno.reportigunfollow.ui.user.adapter.MediaPostAdapter
import com.mileno.reportigunfollow.ui.user.viewmodel.MediaViewModel
import com.mileno.reportigunfollow.utils.DeviceUtils
import com.mileno.reportigunfollow.utils.Navigator
import com.youth.banner.listener.OnPageChangeListener
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class MediaPostDialog : LogicDialogFragment<DialogMediaPostBinding>(),
    RepostOptionsPopup.OnRepostOptionsListener {

    /**
     * Stays 0 until initView reads the "userId" argument, and stays 0 if that argument is absent.
     */
    var mUserId = 0L
    /**
     * Stays empty until initView reads "mediaId". The same id is sent to both queryMedia and
     * requestMediaInfo.
     */
    var mMediaId = ""
    /**
     * The banner and onPageSelected share this adapter. Its mediaType must be set before setDatas
     * so the list is shown as videos or as images.
     */
    val mAdapter: MediaPostAdapter by lazy { MediaPostAdapter() }
    val mViewModel by viewModels<MediaViewModel>()
    val mRepostViewModel by viewModels<RepostViewModel>()
    /**
     * Built on the first right-icon click, with this dialog as the listener that receives reshare,
     * copy and open callbacks.
     */
    val mOptionsPopup: RepostOptionsPopup by lazy { RepostOptionsPopup(mContext, this) }

    /**
     * Sets the base class's height and style when the dialog is constructed, making the dialog
     * match its parent in height.
     */
    init {
        mHeight = ViewGroup.LayoutParams.MATCH_PARENT
        mStyle = com.mileno.base.R.style.FloatingStyle
    }

    override fun initView() {
        getWindow()?.also {
            it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            StatusBarUtils.setTranslucentStatus(window = it)
            StatusBarUtils.setNativeLightStatusBar(window = it, dark = false)
            StatusBarUtils.setPadding(mBinding.titleBar)
        }
        mBinding.banner.setAdapter(mAdapter)
        // A missing argument gives 0 or "", and those values are still sent to both requests
        // below.
        mUserId = arguments?.getLong("userId") ?: 0
        mMediaId = arguments?.getString("mediaId") ?: ""
        mBinding.loadingIv.loadGif(R.drawable.loading)
        // Two separate requests are made. Both result flows write likeCountTv and commentCountTv,
        // so the counts from whichever result is collected last remain on screen.
        mViewModel.queryMedia(mUserId, mMediaId)
        mViewModel.requestMediaInfo(mMediaId)
        // The repost row is hidden while FirebaseRemoter.isAuditState is true.
        mBinding.repostLayout.setVisible(!FirebaseRemoter.isAuditState)
    }

    override fun initListener() {
        // Each click is ignored if it comes within 600 ms of the previous one
        val leftIv = mBinding.titleBar.getLeftIv()
        leftIv.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - leftIv.getLastClickTime() > 600L) {
                leftIv.setLastClickTime(currentTimeMillis)
                dismiss()
            }
        }
        val rightIv = mBinding.titleBar.getRightIv()
        rightIv.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - rightIv.getLastClickTime() > 600L) {
                rightIv.setLastClickTime(currentTimeMillis)
                // Drops the popup below the right icon, aligned to its end edge and shifted 16 dp
                // to the left.
                mOptionsPopup.showAsDropDown(rightIv, (-16).dp, 0, Gravity.END)
            }
        }
        val repostLayout = mBinding.repostLayout
        repostLayout.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - repostLayout.getLastClickTime() > 600L) {
                repostLayout.setLastClickTime(currentTimeMillis)
                startRepost()
            }
        }
        mBinding.banner.addOnPageChangeListener(object : OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            // The banner position starts at 0 but the label starts at 1, so position 2 with a
            // realCount of 5 shows "3/5".
            override fun onPageSelected(position: Int) {
                val count = mAdapter.realCount
                mBinding.positionTv.text = "${position + 1}/$count"
            }

            override fun onPageScrollStateChanged(state: Int) {

            }

        })
    }

    fun startRepost() {
        // executeRepost is only the callback given to navigationVip with VipStarter.REPOST, so
        // whether it runs depends on that call.
        Navigator.navigationVip(this, VipStarter.REPOST) {
            // 处理repost业务
            executeRepost()
        }
    }

    fun executeRepost() {
        // Reads a snapshot instead of collecting. If the post details are neither Success nor
        // Error yet, the action does nothing.
        val result = mViewModel.mMediaInfoFlow.value
        if (result is Result.Success) {
            val post = result.data
            val urls = ArrayList<String>()
            // Video URLs come first and image URLs after them; a null list adds nothing. If both
            // lists are null, the download is still requested with an empty list.
            post?.videoUrls?.also { urls.addAll(it) }
            post?.imageUrls?.also { urls.addAll(it) }
            // The progress shown here is hidden by the mFileFlow collector on both Success and
            // Error.
            showProgress()
            mRepostViewModel.downloadFiles(mContext, urls)
        }
        if (result is Result.Error) {
            showToast(result.msg)
        }
    }

    override fun initDataObservable() {
        // Each collect suspends while its flow keeps emitting, so each flow gets its own launch;
        // chaining them in one coroutine would stop the later flows from being collected.
        lifecycleScope.launch {
            mViewModel.mMediaFlow.collect { result ->
                if (result is Result.Success) {
                    val media = result.data
                    mBinding.likeCountTv.text = media?.likeCount?.formatCount()
                    mBinding.commentCountTv.text = media?.commentCount?.formatCount()
                }
            }
        }

        lifecycleScope.launch {
            mViewModel.mMediaInfoFlow.collect { result ->
                if (result is Result.Error) {
                    // The loading image is cleared on both Error and Success; dispose stops a GIF
                    // load still running from setting it again.
                    mBinding.loadingIv.dispose()
                    mBinding.loadingIv.setImageResource(R.color.transparent)
                    showToast(result.msg)
                }
                if (result is Result.Success) {
                    val post = result.data

                    mBinding.loadingIv.dispose()
                    mBinding.loadingIv.setImageResource(R.color.transparent)
                    // With no image list the count is 0, so the position label stays hidden.
                    val imgCount = post?.imageUrls?.size ?: 0

                    mBinding.describeTv.text = post?.caption
                    mBinding.positionTv.setVisible(imgCount > 1)
                    mBinding.likeCountTv.text = post?.likeCount?.formatCount()
                    mBinding.commentCountTv.text = post?.commentCount?.formatCount()

                    val user = post?.user
                    AvatarLoader.loadAvatar(
                        mBinding.avatarIv,
                        user?.profile_pic_url,
                        user?.username
                    )
                    mBinding.nameTv.text = user?.username
                    mBinding.fullnameTv.text = user?.full_name
                    // Videos take precedence over images: the video type shows the video list, and
                    // the image type shows the image list.
                    if (post?.videoUrls?.isNotEmpty() == true) {
                        mAdapter.mediaType = MediaPostAdapter.MEDIA_TYPE_VIDEO
                        mBinding.banner.setDatas(post.videoUrls)
                    } else {
                        mAdapter.mediaType = MediaPostAdapter.MEDIA_TYPE_IMAGE
                        mBinding.banner.setDatas(post?.imageUrls)
                        // Sets the label for the first page, so four images show "1/4". Later
                        // pages update it in onPageSelected.
                        mBinding.positionTv.text = "1/$imgCount"
                    }
                }
            }
        }
        lifecycleScope.launch {
            mRepostViewModel.mFileFlow.collect { result ->
                if (result is Result.Success) {
                    val file = result.data
                    hideProgress()
                    // A null file hides the progress without sharing anything.
                    file?.also { Navigator.shareMediaIns(mContext, it) }
                }
                if (result is Result.Error) {
                    hideProgress()
                    showToast(result.msg)
                }
            }
        }
    }

    /**
     * Takes the same VIP-gated path as the repost row, but has no 600 ms click guard.
     */
    override fun reshare() {
        startRepost()
    }

    override fun shareLink() {

    }

    /**
     * Reports success only if the details are a Success with a non-null caption; every other case
     * shows the failure state.
     */
    override fun copyCaption() {
        val result = mViewModel.mMediaInfoFlow.value
        if (result is Result.Success) {
            val post = result.data
            post?.caption?.also {
                DeviceUtils.copy(mContext, it)
                showCopyState(true)
            } ?: run {
                showCopyState(false)
            }
        } else {
            showCopyState(false)
        }
    }

    /**
     * Builds the custom toast from the toast_state layout, choosing the icon and the text from the
     * same flag, and shows it centred with no offset.
     */
    fun showCopyState(isSucceed: Boolean) {
        val view = inflateBinding(R.layout.toast_state)
        view?.findViewById<ImageView>(R.id.state_iv)?.apply {
            setImageResource(if (isSucceed) R.drawable.ic_tus_copy_successed else R.drawable.ic_tus_copy_fail)
        }
        view?.findViewById<TextView>(R.id.message_tv)?.text =
            if (isSucceed) "Copy Successfully" else "Copy Failed"
        ToastUtils.showToast(view, Gravity.CENTER, 0, 0)
    }

    override fun copyHashtags() {
        val result = mViewModel.mMediaInfoFlow.value
        if (result is Result.Success) {
            val post = result.data
            // The caption may be null here; getHashtags decides the result. An empty result counts
            // as a failed copy, so nothing goes to the clipboard.
            val hashtags = mViewModel.getHashtags(post?.caption)
            if (hashtags.isNotEmpty()) {
                DeviceUtils.copy(mContext, hashtags)
                showCopyState(true)
            } else {
                showCopyState(false)
            }
        } else {
            showCopyState(false)
        }
    }

    override fun openInstagram() {
        Navigator.navigationIns()
    }

    override fun getLayoutId() = R.layout.dialog_media_post
}
