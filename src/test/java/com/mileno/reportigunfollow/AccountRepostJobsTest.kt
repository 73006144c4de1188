/*
 * Robolectric tests that drive MainActivity through its account pages, the post dialog, the Repost
 * tab and the story player by clicking real views. They assert counts, lists, navigation and share
 * intents. Each test starts from reset() and an emptied MMKV store, logs in, and launches the
 * activity. Loads that finish asynchronously are awaited with waitFor. Work posted with a delay is
 * awaited with waitClock, which also moves the main looper's clock. tearDown undoes process-wide
 * state that a later test in the same JVM would otherwise inherit.
 */
package com.mileno.reportigunfollow

import android.content.ClipData
import android.content.ClipboardManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.liulishuo.filedownloader.FileDownloader
import com.liulishuo.filedownloader.message.MessageSnapshotFlow
import com.liulishuo.filedownloader.services.FileDownloadService
import com.mileno.core.utils.MmkvUtils
import com.mileno.reportigunfollow.AppTestSupport.current
import com.mileno.reportigunfollow.AppTestSupport.destination
import com.mileno.reportigunfollow.AppTestSupport.idle
import com.mileno.reportigunfollow.AppTestSupport.login
import com.mileno.reportigunfollow.AppTestSupport.loginPageFinished
import com.mileno.reportigunfollow.AppTestSupport.reset
import com.mileno.reportigunfollow.AppTestSupport.tap
import com.mileno.reportigunfollow.AppTestSupport.waitFor
import com.mileno.reportigunfollow.data.AnalysisType
import com.mileno.reportigunfollow.data.response.Result
import com.mileno.reportigunfollow.db.AccountDatabase
import com.mileno.reportigunfollow.db.RealDatabase
import com.mileno.reportigunfollow.db.table.BlackerTable
import com.mileno.reportigunfollow.db.table.FollowingTable
import com.mileno.reportigunfollow.ui.MainActivity
import com.mileno.reportigunfollow.ui.MainFragment
import com.mileno.reportigunfollow.ui.login.LogoutDialog
import com.mileno.reportigunfollow.ui.login.WebLoginFragment
import com.mileno.reportigunfollow.ui.repost.RepostFragment
import com.mileno.reportigunfollow.ui.story.StoryPlayFragment
import com.mileno.reportigunfollow.ui.user.AccountFragment
import com.mileno.reportigunfollow.ui.user.MediaFragment
import com.mileno.reportigunfollow.ui.user.MediaPostDialog
import com.mileno.reportigunfollow.ui.user.UserStoryFragment
import com.mileno.reportigunfollow.ui.user.adapter.MediaPostAdapter
import com.mileno.reportigunfollow.utils.UserUtils
import java.io.File
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowToast

/** The account page, the post viewer, the Repost tab, reposting and the options popup. */
@RunWith(RobolectricTestRunner::class)
class AccountRepostJobsTest {

    /** A story player opened by the test; its looping progress animation would outlive the test. */
    private var player: StoryPlayFragment? = null

    /** No account, and the app's stored settings as on a fresh install (the notice's version, the pull times). */
    @Before
    fun setUp() {
        // Keys are removed one by one instead of the store being recreated, so the MMKV instance
        // the app already holds sees the empty state.
        reset()
        MmkvUtils.defaultMMKV().run { allKeys()?.forEach { removeValueForKey(it) } }
    }

    /**
     * What would outlive the test in this JVM: the player's looping animation, FileDownloader's service
     * binding, and FileProvider's paths, kept per authority with this test's cache dir.
     */
    @After
    fun tearDown() {
        // The player stays null in tests that never open a story, so the safe calls skip the
        // cleanup there.
        player?.mBinding?.progressView?.destroy()
        // Undoes the binding set up by bindDownloadService, so the next test binds a new service.
        FileDownloader.getImpl().unBindService()
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
    }

    @Test
    fun theHomeAvatarOpensMyOwnPageWithCountsRateAndTabs() {
        login()
        val activity = start().get()
        home(activity).mBinding.avatarIv.performClick()
        val page = accountPage(activity, "ana.stand")
        val counts = page.mBinding.followEngageLayout
        // The three counts in layout order are followers, following and engagement rate. On one's
        // own page all three are shown.
        assertEquals(listOf("7", "5", "29"), listOf(counts.followersTv, counts.followingTv, counts.engageTv).map { it.text.toString() })
        // followingTv is the follow button that another user's page shows. It is hidden on one's
        // own page.
        assertEquals(View.GONE, page.mBinding.followingTv.visibility)
        // Tabs 0 and 1 split the account's media between them. Tab 2 holds stories, which load
        // only after the tab is selected, hence the wait.
        assertEquals(listOf("6001_1001", "6003_1001"), (page.mFragments[0] as MediaFragment).mAdapter.data.map { it.mediaId })
        assertEquals(listOf("6002_1001"), (page.mFragments[1] as MediaFragment).mAdapter.data.map { it.mediaId })
        page.mBinding.tabLayout.getTabAt(2)!!.select()
        val stories = page.mFragments[2] as UserStoryFragment
        waitFor { stories.isInitialized() && stories.mAdapter.data.size == 2 }
        assertEquals(listOf(5001L, 5002L), stories.mAdapter.data.map { it.storyId })
    }

    @Test
    fun aListRowOpensAnotherPageWhereIFollowAndUnfollowAndTheRateIsGated() {
        login()
        // Carla is put in the local following table, so the FOLLOWING list has a row to open.
        RealDatabase.dbManager.followingDao().insert(FollowingTable(2001, "carla.m", "Carla Moreno"))
        val activity = start().get()
        val page = openFromList(activity, AnalysisType.FOLLOWING, "carla.m")
        val counts = page.mBinding.followEngageLayout
        // Without VIP the engagement rate reads "?". The same page opened by a VIP shows "50".
        assertEquals(listOf("2", "2", "?"), listOf(counts.followersTv, counts.followingTv, counts.engageTv).map { it.text.toString() })
        assertEquals(listOf("6101_2001"), (page.mFragments[0] as MediaFragment).mAdapter.data.map { it.mediaId })
        // Tab 1 has no media for this user, so its adapter shows an empty layout. Its text is
        // collected from the nested views.
        assertTrue("No posts yet" in texts((page.mFragments[1] as MediaFragment).mAdapter.emptyLayout!!))

        val follow = page.mBinding.followingTv
        assertEquals("Unfollow", follow.text.toString())
        // Unfollowing removes the row from the local table and turns the label into Follow Back.
        // Following again writes the row back.
        follow.performClick()
        waitFor { follow.text == "Follow Back" }
        assertNull(RealDatabase.dbManager.followingDao().queryFollowing(2001))
        // 650 ms passes before the second click so it is not dropped as a repeat of the first.
        Thread.sleep(650)
        follow.performClick()
        waitFor { follow.text == "Unfollow" }
        assertEquals("carla.m", RealDatabase.dbManager.followingDao().queryFollowing(2001)?.userName)

        // The listener is registered before the click so the move to billing is recorded in the
        // list it keeps filling.
        val visited = visits(page)
        counts.engageLayout.performClick()
        // For a non-VIP, tapping the rate leads to the billing page.
        idle()
        assertTrue(R.id.billing_fragment in visited)
    }

    @Test
    fun aVipSeesAnotherPagesRateAndRepostsOneOfItsStories() {
        login()
        setVip()
        RealDatabase.dbManager.followingDao().insert(FollowingTable(2001, "carla.m", "Carla Moreno"))
        val activity = start().get()
        val page = openFromList(activity, AnalysisType.FOLLOWING, "carla.m")
        waitFor { page.mBinding.followEngageLayout.engageTv.text == "50" }
        page.mBinding.tabLayout.getTabAt(2)!!.select()
        val stories = page.mFragments[2] as UserStoryFragment
        waitFor { stories.isInitialized() && stories.mAdapter.data.isNotEmpty() }
        // Frames are held before the player opens, so its looping progress animation advances only
        // when the clock is moved.
        holdFrames()
        stories.mBinding.recyclerView.clickRow(0)
        waitClock { current(activity) is StoryPlayFragment }
        // Kept in the field so tearDown can stop its animation.
        val player = (current(activity) as StoryPlayFragment).also { player = it }
        waitFor { player.mStories.size == 1 }

        player.mBinding.titleBar.rightIv.performClick()
        // On a story the options popup has no caption entry.
        assertEquals(View.GONE, player.mOptionsPopup.mBinding.captionTv.visibility)
        player.mOptionsPopup.dismiss()

        // Bound before the tap, as reposting downloads the story's media through FileDownloader.
        bindDownloadService()
        player.mBinding.repostLayout.performClick()
        val share = waitForShare()
        // The shared file is named after the story id 5101 and sits under the repost path of the
        // app's FileProvider authority.
        assertEquals("content://com.mileno.reportigunfollow.fileprovider/repost/5101.png", share.getParcelableExtra<Uri>(Intent.EXTRA_STREAM).toString())
    }

    @Test
    fun aWhoBlocksMeRowOpensAPageFromLocalDataOnly() {
        login()
        setVip()
        // Gina exists only in the local blocked list. Her page is built from that row, so it shows
        // zero counts, no follow or options button, and no media.
        RealDatabase.dbManager.blackListDao().insert(BlackerTable(2005, "gina.lu", "Gina Lu", null, false))
        val activity = start().get()
        val page = openFromList(activity, AnalysisType.WHO_BLOCK_ME, "gina.lu")
        val counts = page.mBinding.followEngageLayout
        assertEquals(listOf("0", "0", "0"), listOf(counts.followersTv, counts.followingTv, counts.engageTv).map { it.text.toString() })
        assertEquals(View.GONE, page.mBinding.followingTv.visibility)
        assertEquals(View.GONE, page.mBinding.titleBar.rightIv.visibility)
        assertTrue((page.mFragments[0] as MediaFragment).mAdapter.data.isEmpty())
        page.mBinding.tabLayout.getTabAt(2)!!.select()
        val stories = page.mFragments[2] as UserStoryFragment
        waitFor { stories.isInitialized() }
        assertTrue("No stories in the last 24 hours" in texts(stories.mAdapter.emptyLayout!!))
    }

    @Test
    fun thePostViewerShowsACarouselWithItsCounterAndAVideo() {
        login()
        val activity = start().get()
        home(activity).mBinding.avatarIv.performClick()
        val page = accountPage(activity, "ana.stand")
        // 6003_1001 is a three-item carousel, so the counter starts at 1/3.
        val carousel = openPost(page.mFragments[0] as MediaFragment, "6003_1001")
        with(carousel.mBinding) {
            assertEquals("Trip in three #travel", describeTv.text.toString())
            assertEquals(listOf("ana.stand", "2", "0", "1/3"), listOf(nameTv, likeCountTv, commentCountTv, positionTv).map { it.text.toString() })
            waitClock { loadingIv.drawable is ColorDrawable }
            // The counter reads 2/3 for banner item 2.
            banner.setCurrentItem(2)
            waitClock { positionTv.text == "2/3" }
        }
        carousel.dismiss()
        // The video is in tab 1, so the pager moves there before that tab's row is clicked.
        page.mBinding.viewPager.currentItem = 1
        val video = openPost(page.mFragments[1] as MediaFragment, "6002_1001")
        // A video post hides the position counter.
        assertEquals(MediaPostAdapter.MEDIA_TYPE_VIDEO, video.mAdapter.mediaType)
        assertEquals(View.GONE, video.mBinding.positionTv.visibility)
        assertEquals("Waves", video.mBinding.describeTv.text.toString())
    }

    @Test
    fun theRepostTabShowsItsStepsItsNoticeOnceAndOpensCopiedLinks() {
        login()
        val first = start().get()
        val firstTab = repostTab(first)
        // On the first visit the tab lists four steps and shows the notice dialog.
        assertEquals(4, firstTab.mAdapter.data.size)
        assertTrue(firstTab.mSaveRepostDialog.isShowing)
        // Continue closes the notice. On the second launch below it stays shut, while setUp's
        // clearing of MMKV brings it back in the next test.
        firstTab.mSaveRepostDialog.findViewById<View>(R.id.continue_tv).performClick()
        assertFalse(firstTab.mSaveRepostDialog.isShowing)

        // Copied before the second launch, so that launch's link check finds a post URL in the
        // clipboard.
        copy("https://www.instagram.com/p/Bdx/")
        val controller = start()
        val tab = repostTab(controller.get())
        assertFalse(tab.mSaveRepostDialog.isShowing)
        openPrompt(tab)
        // The post link opens a MediaPostDialog as a child of the tab.
        val post = tab.childFragmentManager.fragments.filterIsInstance<MediaPostDialog>().single()
        waitFor { post.mBinding.describeTv.text.isNotEmpty() }
        assertEquals("Morning run #fitness #sunrise", post.mBinding.describeTv.text.toString())
        post.dismiss()

        copy("https://www.instagram.com/stories/carla.m/5101/")
        // Pausing and resuming runs the link check again, so the story link copied just now is
        // found.
        controller.pause().resume()
        holdFrames()
        openPrompt(tab)
        waitClock { current(controller.get()) is StoryPlayFragment }
        val player = (current(controller.get()) as StoryPlayFragment).also { player = it }
        waitFor { player.mStories.map { it.storyId } == listOf(5101L) }
        val visited = visits(player)
        player.mBinding.repostLayout.performClick()
        idle()
        // Without VIP, reposting the story leads to billing.
        assertTrue(R.id.billing_fragment in visited)

        // Logged out and in again within two hours of that pull, the link plays carla's story again.
        val activity = controller.get()
        // Presses back until the main page shows. onBackPressed returns Unit, which is mapped to
        // false, so the wait goes on until the destination matches.
        waitClock { destination(activity) == R.id.main_fragment || activity.onBackPressedDispatcher.onBackPressed().let { false } }
        tap(home(activity).mBinding.titleBar.rightIv)
        tap(home(activity).childFragmentManager.fragments.filterIsInstance<LogoutDialog>().single().mBinding.yesTv)
        waitClock { current(activity) is WebLoginFragment }
        // The login page is given cookies for user 1001, as if the web login had finished.
        loginPageFinished(activity, "ds_user_id=1001", "csrftoken=tokA", "sessionid=sess-ana")
        waitClock { current(activity) is MainFragment }
        copy("https://www.instagram.com/stories/carla.m/5101/") // copied once more, as the link was seen already
        openPrompt(repostTab(activity))
        waitClock { current(activity) is StoryPlayFragment }
        val again = (current(activity) as StoryPlayFragment).also { this.player = it }
        // First the flow must reach Success, then idle() lets the player take the loaded stories.
        waitFor { again.mViewModel.mStoryFlow.value is Result.Success }
        idle()
        assertEquals(listOf(5101L), again.mStories.map { it.storyId })
    }

    @Test
    fun repostingAPostDownloadsItsMediaAndSharesTheFirstToInstagram() {
        login()
        setVip()
        val activity = start().get()
        home(activity).mBinding.avatarIv.performClick()
        val post = openPost(accountPage(activity, "ana.stand").mFragments[0] as MediaFragment, "6003_1001")
        bindDownloadService()
        post.mBinding.repostLayout.performClick()
        val share = waitForShare()
        // The share is a send intent aimed at the Instagram app with an image type.
        assertEquals(listOf(Intent.ACTION_SEND, "com.instagram.android", "image/*"), listOf(share.action, share.`package`, share.type))
        // Every carousel item is downloaded into cache/repost as mediaId_n.png, with n counted
        // from 1.
        val cached = File(RuntimeEnvironment.getApplication().cacheDir, "repost").list()!!.sorted()
        assertEquals((1..3).map { "6003_1001_$it.png" }, cached)
        val shared = share.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        assertEquals("com.mileno.reportigunfollow.fileprovider", shared.authority)
        // The shared Uri's last segment names one of the downloaded files.
        assertTrue(shared.lastPathSegment in cached)
    }

    @Test
    fun repostingAStoryLinkWithoutStoriesEndsTheSpinnerWithTheError() {
        login()
        setVip()
        val controller = start()
        val tab = repostTab(controller.get())
        tab.mSaveRepostDialog.dismiss()
        // This link's story does not load, so the repost tap must end with an error toast and no
        // share.
        copy("https://www.instagram.com/stories/ben.stand/1/")
        controller.pause().resume()
        holdFrames()
        openPrompt(tab)
        waitClock { current(controller.get()) is StoryPlayFragment }
        val player = (current(controller.get()) as StoryPlayFragment).also { player = it }
        waitFor { player.mViewModel.mStoryFlow.value is Result.Success }
        player.mBinding.repostLayout.performClick()
        waitClock { ShadowToast.getTextOfLatestToast() == "Network error,please check and retry." }
        // The spinner is a child fragment of the player, so none being added means it was closed.
        waitFor { player.childFragmentManager.fragments.none { it.isAdded } }
        // No activity was started, so nothing was shared.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)
    }

    @Test
    fun theOptionsPopupCopiesCaptionAndHashtagsOpensInstagramAndShareLinkDoesNothing() {
        login()
        val activity = start().get()
        home(activity).mBinding.avatarIv.performClick()
        val post = openPost(accountPage(activity, "ana.stand").mFragments[0] as MediaFragment, "6001_1001")
        val popup = post.mOptionsPopup
        val app = shadowOf(RuntimeEnvironment.getApplication())

        post.mBinding.titleBar.rightIv.performClick()
        assertTrue(popup.isShowing)
        popup.mBinding.captionTv.performClick()
        // The toast uses a custom view, so its text is collected from that view.
        assertEquals(listOf("Copy Successfully"), texts(ShadowToast.getLatestToast().view!!))
        assertEquals("Morning run #fitness #sunrise", clipboardText())
        popup.mBinding.hashtagsTv.performClick()
        // Hashtags are copied joined by two spaces.
        assertEquals("#fitness  #sunrise", clipboardText())
        popup.mBinding.openInsTv.performClick()
        // Open Instagram starts an activity for the site's root URL.
        assertEquals("https://www.instagram.com/", app.nextStartedActivity.dataString)

        // The toast count is taken first to show that the share-link entry adds none.
        val toasts = ShadowToast.shownToastCount()
        // Waits past the click window, so reopening the popup is not dropped as a repeat.
        Thread.sleep(650)
        post.mBinding.titleBar.rightIv.performClick()
        popup.mBinding.linkTv.performClick()
        // The link entry only closes the popup: it starts no activity and shows no toast.
        assertFalse(popup.isShowing)
        assertNull(app.nextStartedActivity)
        assertEquals(toasts, ShadowToast.shownToastCount())
    }

    // ---- test-only helpers ----

    private fun start(): ActivityController<MainActivity> =
        AppTestSupport.launch(MainActivity::class.java).also { idle() }

    /**
     * Valid only while the main page is current, as the cast shows. mHomeFragment holds the
     * avatar, the count shortcuts and the cards.
     */
    private fun home(activity: MainActivity) = (current(activity) as MainFragment).mHomeFragment

    private fun accountPage(activity: MainActivity, title: String): AccountFragment {
        idle()
        // The destination is checked before the cast, so a wrong page fails on the ids rather than
        // with a ClassCastException.
        assertEquals(R.id.account_fragment, destination(activity))
        val page = current(activity) as AccountFragment
        // Waits until the title shows the user and the media have left Loading, so the tabs hold
        // their data.
        waitFor { page.mBinding.titleBar.titleTv.text == title && page.mMediaViewModel.mMediasFlow.value !is Result.Loading }
        return page
    }

    /** A home card (or the following shortcut), then the row of that user in the list. */
    private fun openFromList(activity: MainActivity, type: AnalysisType, userName: String): AccountFragment {
        val home = home(activity)
        // Following has a shortcut in the counts layout. Other types are reached through a home
        // card, whose list fills asynchronously.
        if (type == AnalysisType.FOLLOWING) {
            home.mBinding.followEngageLayout.followingLayout.performClick()
        } else {
            waitFor { home.mAdapter.data.any { it.type == type } }
            home.mBinding.recyclerView.clickRow(home.mAdapter.data.indexOfFirst { it.type == type })
        }
        idle()
        val list = current(activity)!!.requireView().findViewById<RecyclerView>(R.id.recycler_view)
        waitFor { (list.adapter?.itemCount ?: 0) > 0 && texts(list).contains(userName) }
        // Row 0 is clicked, so the wanted user must be first in the list.
        list.clickRow(0)
        return accountPage(activity, userName)
    }

    private fun openPost(tab: MediaFragment, mediaId: String): MediaPostDialog {
        tab.mBinding.recyclerView.clickRow(tab.mAdapter.data.indexOfFirst { it.mediaId == mediaId })
        // The most recently added MediaPostDialog is the one just opened.
        val dialog = tab.childFragmentManager.fragments.filterIsInstance<MediaPostDialog>().last()
        waitFor { dialog.mBinding.describeTv.text.isNotEmpty() }
        return dialog
    }

    private fun repostTab(activity: MainActivity) = (current(activity) as MainFragment).let { main ->
        main.mBinding.tabLayout.getTabAt(3)!!.select()
        idle()
        // With frames held the pager's first layout waits for the clock, so the clock moves on here.
        main.mRepostFragment.also { tab -> waitClock { tab.isInitialized() } }
    }

    /** The link check runs 200 ms after the tab resumes; then the prompt's Open button. */
    private fun openPrompt(tab: RepostFragment) {
        // mRepostDialog stays null until the link check has run, hence the safe call.
        waitClock { tab.mRepostDialog?.isShowing == true }
        val prompt = tab.mRepostDialog!!
        // The title becomes Instagram Link Found once the copied link is recognised.
        waitClock { prompt.findViewById<TextView>(R.id.title_tv).text == "Instagram Link Found" }
        prompt.findViewById<View>(R.id.positive_tv).performClick()
        idle()
    }

    private fun visits(fragment: Fragment) = mutableListOf<Int>().also { visited ->
        NavHostFragment.findNavController(fragment)
            .addOnDestinationChangedListener { _, d, _ -> visited += d.id }
    }

    /** The story player loops its progress animation: frames then run only as the clock moves on. */
    private fun holdFrames() = ShadowChoreographer.setPaused(true)

    private fun waitForShare(): Intent {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        // peek leaves the intent in place while waiting, and next then takes it.
        waitClock { app.peekNextStartedActivity() != null }
        return app.nextStartedActivity
    }

    /** Like waitFor, with the main looper's clock moving on, for work posted with a delay. */
    private fun waitClock(condition: () -> Boolean) =
        waitFor { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)); condition() }

    private fun clipboard() =
        RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager

    private fun copy(text: String) = clipboard().setPrimaryClip(ClipData.newPlainText(null, text))

    private fun clipboardText() = clipboard().primaryClip?.getItemAt(0)?.text?.toString()

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun RecyclerView.clickRow(position: Int) {
        Thread.sleep(160)
        // A RecyclerView outside a window has no size, so it is measured and laid out at
        // 1080x1920. Without that, findViewHolderForAdapterPosition finds no holder for the row.
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 1920)
        findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        idle()
    }

    /** The test's own call: the account is VIP. */
    private fun setVip() {
        // The stored account is read, copied with isVip true and inserted again. reloadAccount
        // then makes UserUtils take the change.
        val dao = AccountDatabase.instance.accountDao()
        dao.insert(dao.queryAccount(UserUtils.userId)!!.copy(isVip = true))
        UserUtils.reloadAccount()
    }

    /**
     * Android binds FileDownloader's service (declared by its library manifest); Robolectric is handed its
     * binder. Here the service runs in the test's process, and creating it points the shared message flow at
     * the service's side: it is pointed back at the app's side, as it stays in a process of its own.
     */
    private fun bindDownloadService() {
        val app = RuntimeEnvironment.getApplication()
        val service = Robolectric.buildService(FileDownloadService.SeparateProcessService::class.java).create().get()
        shadowOf(app).setComponentNameAndServiceForBindService(
            ComponentName(app, FileDownloadService.SeparateProcessService::class.java), service.onBind(Intent())
        )
        // The gate class is looked up by name and its constructor made accessible, as it cannot be
        // referenced directly here.
        val gate = Class.forName("com.liulishuo.filedownloader.MessageSnapshotGate").getDeclaredConstructor()
        gate.isAccessible = true
        MessageSnapshotFlow.getImpl().setReceiver(gate.newInstance() as MessageSnapshotFlow.MessageReceiver)
    }
}
