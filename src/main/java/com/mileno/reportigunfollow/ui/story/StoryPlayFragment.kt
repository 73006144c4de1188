/*
 * Plays a user's stories one after another, showing each as an image or video under a segmented
 * progress bar, and lets the user repost them. initView reads the fragment arguments and asks
 * StoryPlayViewModel for the stories. initDataObservable collects the user, story and
 * downloaded-file flows; a successful story result fills mDurations and mStories, then builds the
 * bar and starts playback. The progress view's onNext and onComplete callbacks move position and
 * call startStory. Reposting passes executeRepost as the callback to Navigator.navigationVip;
 * executeRepost downloads the media through RepostViewModel, whose mFileFlow result opens the
 * share step.
 */
package com.mileno.reportigunfollow.ui.story

import android.view.Gravity
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import coil.load
import com.mileno.core.base.BaseFragment
import com.mileno.core.exten.dp
import com.mileno.core.exten.lastClickTime
import com.mileno.core.utils.StatusBarUtils
import com.mileno.reportigunfollow.R
import com.mileno.reportigunfollow.controller.FirebaseRemoter
import com.mileno.reportigunfollow.data.StoryPlayType
import com.mileno.reportigunfollow.data.VipStarter
import com.mileno.reportigunfollow.data.response.Result
import com.mileno.reportigunfollow.databinding.FragmentStoryPlayBinding
import com.mileno.reportigunfollow.db.table.StoryModel
import com.mileno.reportigunfollow.exten.AvatarLoader
import com.mileno.reportigunfollow.exten.setVisible
import com.mileno.reportigunfollow.ui.advertise.AdvertiseMgr
import com.mileno.reportigunfollow.ui.advertise.AdvertiseSource
import com.mileno.reportigunfollow.ui.repost.DefaultOnRepostOptionsListener
import com.mileno.reportigunfollow.ui.repost.RepostOptionsPopup
import com.mileno.reportigunfollow.ui.repost.viewmodel.RepostViewModel
import com.mileno.reportigunfollow.ui.story.viewmodel.StoryPlayViewModel
import com.mileno.reportigunfollow.utils.Navigator
import com.mileno.reportigunfollow.view.StoriesProgressView
import kotlinx.coroutines.launch

class StoryPlayFragment : BaseFragment<FragmentStoryPlayBinding>(), StoriesProgressView.StoriesListener, DefaultOnRepostOptionsListener {
    /**
     * Per-story durations in milliseconds, kept index-aligned with mStories; both lists are
     * cleared and refilled together on every successful story result.
     */
    val mDurations by lazy { arrayListOf<Int>() }
    val mStories by lazy { arrayListOf<StoryModel>() }
    val mViewModel: StoryPlayViewModel by viewModels()
    val mRepostViewModel: RepostViewModel by viewModels()
    val mOptionsPopup by lazy { RepostOptionsPopup(mContext, this) }
    /**
     * Index into mStories of the story on screen. onNext advances it and onComplete resets it; if
     * it passes the end, getOrNull returns null and startStory loads nothing.
     */
    var position = 0
    var storyId = 0L
    var userId = 0L
    var mPlayType = StoryPlayType.FRIEND_STORY
    var username: String? = ""
    override fun getLayoutId(): Int {
        return R.layout.fragment_story_play
    }

    override fun initView() {
        StatusBarUtils.setPadding(mBinding.root)
        // A missing or wrongly typed argument falls back to FRIEND_STORY. getLong on a missing key
        // yields 0, so userId and storyId default to 0.
        mPlayType = arguments?.getSerializable("storyPlayType") as? StoryPlayType ?: StoryPlayType.FRIEND_STORY
        userId = arguments?.getLong("userId") ?: 0L
        storyId = arguments?.getLong("storyId") ?: 0L
        username = arguments?.getString("username")
        mViewModel.queryStory(mPlayType, userId, storyId, username)
        // The repost button is hidden while FirebaseRemoter.isAuditState is true.
        mBinding.repostLayout.setVisible(!FirebaseRemoter.isAuditState)
    }

    override fun initListener() {
        mBinding.progressView.setStoriesListener(this)
        mBinding.root.setOnClickListener {
            // ignore repeated clicks within 600 ms
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - it.lastClickTime > 600L) {
                it.lastClickTime = currentTimeMillis
                val story = mStories.getOrNull(position)
                // Only video stories react to a tap; image stories, or a position past the end
                // (null story), leave the view unchanged. Video and progress bar are paused and
                // resumed together so the segment timer stays in step with playback.
                if (!story?.videoUrl.isNullOrEmpty()) {
                    if (mBinding.videoView.isPlaying) {
                        mBinding.videoView.pause()
                        mBinding.progressView.pause()
                        mBinding.playIv.setVisible(true)
                    } else {
                        mBinding.videoView.start()
                        mBinding.progressView.resume()
                        mBinding.playIv.setVisible(false)
                    }
                }
            }
        }

        mBinding.titleBar.rightIv.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - it.lastClickTime > 600L) {
                it.lastClickTime = currentTimeMillis
                mOptionsPopup.setOptionsType(RepostOptionsPopup.OptionsType.STORY)
                // Drops the options popup below the icon, aligned to its end and shifted 16 dp to
                // the left.
                mOptionsPopup.showAsDropDown(it, -16.dp, 0, Gravity.END)
            }
        }

        mBinding.repostLayout.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - it.lastClickTime > 600L) {
                it.lastClickTime = currentTimeMillis
                startRepost()
            }
        }
    }

    fun startRepost() {
        Navigator.navigationVip(this, VipStarter.REPOST) {
            executeRepost()
        }
    }

    fun executeRepost() {
        // Reads the flow's current value rather than mStories, so a repost during Loading does
        // nothing.
        when (val res = mViewModel.mStoryFlow.value) {
            is Result.Success -> {
                // Each story yields its videoUrl when that is non-empty, otherwise its imgUrl. An
                // empty video with an image gives the image URL; a story whose imgUrl is null and
                // whose video is empty is dropped. A null data list gives null.
                val storyUrls = res.data?.mapNotNull {
                    it.videoUrl.takeIf { video -> video?.isNotEmpty() == true } ?: it.imgUrl
                }
                // The progress shown here is hidden again by the mFileFlow collector on success or
                // error.
                showProgress()
                mRepostViewModel.downloadFiles(mContext, storyUrls)
            }

            is Result.Error -> showToast(res.msg)
            else -> { }
        }
    }

    fun setProgressAndPlayStory() {
        // Clears the old segments before rebuilding, so a replay from onComplete or a new result
        // does not add bars to the existing ones.
        mBinding.progressView.destroy()
        mBinding.progressView.removeAllViews()
        // With no stories the bar stays empty, and startStory only stops any playing video.
        if (mStories.isNotEmpty()) {
            mBinding.progressView.setStoriesCount(mStories.size)
            mBinding.progressView.setStoriesCountWithDurations(mDurations)
            mBinding.progressView.startStories()
        }
        startStory()
    }

    override fun initDataObservable() {
        lifecycleScope.launch {
            mViewModel.mUserFlow.collect { res ->
                if (res is Result.Success) {
                    // If data is null, the avatar is loaded with null values and both text fields
                    // are set to null.
                    res.data.let {
                        AvatarLoader.loadAvatar(mBinding.avatarIv, it?.userIcon, it?.userName)
                        mBinding.nameTv.text = it?.userName
                        mBinding.fullnameTv.text = it?.userFullName
                    }
                }
            }
        }
        lifecycleScope.launch {
            mViewModel.mStoryFlow.collect { res ->
                if (res is Result.Loading) showProgress()
                if (res is Result.Error) {
                    hideProgress()
                    showToast(res.msg)
                }
                if (res is Result.Success) {
                    val storys = res.data
                    hideProgress()
                    mDurations.clear()
                    mStories.clear()
                    storys?.run {
                        for (story in this) {
                            // Converts seconds to milliseconds with a floor of one second: a
                            // duration of 0 gives 1000 ms, and 5 gives 5000 ms.
                            mDurations.add(story.duration.toInt().coerceAtLeast(1) * 1000)
                        }
                        mStories.addAll(this)
                        // Runs only for non-null data. With null data both lists stay cleared and
                        // the previous bar is left as it was.
                        setProgressAndPlayStory()
                    }
                }
            }
        }
        lifecycleScope.launch {
            mRepostViewModel.mFileFlow.collect { res ->
                if (res is Result.Success) {
                    val file = res.data
                    hideProgress()
                    // A null file only hides the progress indicator.
                    file?.let { Navigator.shareMediaIns(mContext, it) }
                }
                if (res is Result.Error) {
                    hideProgress()
                    showToast(res.msg)
                }
            }
        }
    }

    override fun onNext() {
        // The progress view triggers the advance; position is raised first so startStory shows the
        // next entry.
        position++
        startStory()
    }

    override fun onPrev() {

    }

    override fun onComplete() {
        // After the last segment, playback loops back to the first story with a freshly built bar.
        position = 0
        setProgressAndPlayStory()
    }

    fun startStory() {
        // Stops the previous video first, so switching to an image or to another video leaves
        // nothing playing behind it.
        mBinding.videoView.stopPlayback()
        mStories.getOrNull(position)?.run {
            if (videoUrl.isNullOrEmpty()) {
                mBinding.videoView.setVisible(false)
                mBinding.storyIv.setVisible(true)
                // Coil shows a loading drawable while the image fetches and a failure drawable if
                // the load fails.
                mBinding.storyIv.load(imgUrl) {
                    placeholder(R.drawable.img_story_loading)
                    error(R.drawable.img_story_failure)
                }
            } else {
                mBinding.videoView.setVisible(true)
                mBinding.storyIv.setVisible(false)
                mBinding.videoView.setVideoPath(videoUrl)
                mBinding.videoView.start()
            }
        }
    }

    override fun onPause() {
        // Pauses the video when the fragment leaves the foreground.
        mBinding.videoView.pause()
        super.onPause()
    }

    /**
     * A reshare from the options popup takes the same route as the repost button.
     */
    override fun reshare() {
        startRepost()
    }

    override fun openInstagram() {
        Navigator.navigationIns()
    }

    override fun shareLink() {}

    override fun onDestroy() {
        mBinding.videoView.stopPlayback()
        // The interstitial is shown as the player is destroyed, with an ad source matched to the
        // play type; other play types show none.
        when (mPlayType) {
            StoryPlayType.FRIEND_STORY -> AdvertiseMgr.getInstance().showInterstitial(AdvertiseSource.FRIEND_STORY)
            StoryPlayType.USER_STORY -> AdvertiseMgr.getInstance().showInterstitial(AdvertiseSource.USER_STORY)
            else -> {}
        }
        super.onDestroy()
    }
}
