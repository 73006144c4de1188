/*
 * Drives the app's story screens end to end under Robolectric, each test logging in through
 * AppTestSupport and launching MainActivity. Time is moved by hand: the choreographer is paused,
 * idle advances the main looper in 20 ms frames, and waitFor runs a frame before each check, so
 * asynchronous loads and navigations settle without real delays. Taps the app would drop as
 * repeats go through tapRow and tapAgain, which wait on the wall clock. Several tests cross the
 * VIP gate twice: first as a non-VIP user who is sent to the billing page and backs out, then
 * again after setVip rewrites the account.
 */
package com.mileno.reportigunfollow

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.navigation.Navigation
import com.google.android.material.tabs.TabLayout
import com.mileno.reportigunfollow.AppTestSupport.current
import com.mileno.reportigunfollow.AppTestSupport.destination
import com.mileno.reportigunfollow.AppTestSupport.login
import com.mileno.reportigunfollow.AppTestSupport.reset
import com.mileno.reportigunfollow.AppTestSupport.standIn
import com.mileno.reportigunfollow.data.AnalysisType
import com.mileno.reportigunfollow.db.AccountDatabase
import com.mileno.reportigunfollow.ui.MainActivity
import com.mileno.reportigunfollow.ui.MainFragment
import com.mileno.reportigunfollow.ui.home.HomeFragment
import com.mileno.reportigunfollow.ui.story.FriendStoryFragment
import com.mileno.reportigunfollow.ui.story.StoryInsightFragment
import com.mileno.reportigunfollow.ui.story.StoryPlayFragment
import com.mileno.reportigunfollow.ui.story.StoryViewerDialog
import com.mileno.reportigunfollow.ui.story.StoryViewerFragment
import com.mileno.reportigunfollow.ui.user.AccountFragment
import com.mileno.reportigunfollow.ui.user.UserStoryFragment
import com.mileno.reportigunfollow.ui.user.UsersFragment
import com.mileno.reportigunfollow.utils.ConstUtils
import com.mileno.reportigunfollow.utils.UserUtils
import coil.request.SuccessResult
import coil.util.CoilUtils
import com.chad.library.adapter.base.loadmore.LoadMoreStatus
import com.mileno.reportigunfollow.db.RealDatabase
import com.mileno.reportigunfollow.db.table.FriendsTable
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/**
 * The story jobs from the app's start, logged in as a stand-in user: My Story, a story's viewers,
 * the story-viewer overview, friends' stories and the story player.
 */
@RunWith(RobolectricTestRunner::class)
class StoryJobsTest {

    /**
     * reset() runs before the choreographer is paused, so every test starts from the same app
     * state with frames held still.
     */
    @Before
    fun setUp() {
        reset()
        // A story plays in a loop; with frames that advance the clock an idle would never end.
        ShadowChoreographer.setPaused(true)
    }

    /**
     * Uses this class's own idle, one 20 ms frame, so the activity's first posted work runs before
     * the test looks at it.
     */
    private fun start(): MainActivity = AppTestSupport.launch(MainActivity::class.java).get().also { idle() }

    /**
     * Closes what AppTestSupport opened, so no activity or session carries into the next test.
     */
    @After
    fun tearDown() = AppTestSupport.closeAll()

    /** Runs the main looper for the given time of the app's clock, frame by frame. */
    private fun idle(millis: Long = 20) {
        // Steps in whole 20 ms frames: millis 200 gives steps 0, 20 … 180, ten frames, 200 ms; a
        // millis that is not a multiple of 20 rounds up, so 30 gives two frames, 40 ms.
        for (step in 0 until millis step 20) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
    }

    /**
     * Each check first runs one 20 ms frame, so a condition that waits on the app's clock can
     * become true between checks.
     */
    private fun waitFor(condition: () -> Boolean) = AppTestSupport.waitFor(30_000) { idle(); condition() }

    /** The screen shown once the navigation to it has been carried out. */
    private inline fun <reified T : Fragment> screen(activity: MainActivity): T {
        // Navigation is carried out on a later frame, so the current fragment is polled until it
        // has type T.
        waitFor { current(activity) is T }
        return current(activity) as T
    }

    /**
     * Taps a row of the list until what it opens is there: a row is not tappable while its list
     * changes, and the lists drop taps that follow another within 150 ms.
     */
    private fun tapRow(list: RecyclerView, index: Int, opened: () -> Boolean) =
        waitFor { opened() || list.getChildAt(index)?.performClick().let { idle(200); opened() || Thread.sleep(200).let { false } } }

    /**
     * A second tap as a person makes it: the app drops taps that follow the last one on the same
     * view within 600 ms of the wall clock.
     */
    private fun tapAgain(view: View) {
        // Thread.sleep, not idle, because the 600 ms window is measured on the wall clock; 650 ms
        // clears it.
        Thread.sleep(650)
        view.performClick()
    }

    private inline fun <reified T : Fragment> page(activity: MainActivity): T {
        // The tab pages are children of MainFragment's own fragment manager, not the activity's,
        // and one of type T may attach only after a few frames.
        waitFor { (current(activity) as? MainFragment)?.childFragmentManager?.fragments?.any { it is T } == true }
        return (current(activity) as MainFragment).childFragmentManager.fragments.filterIsInstance<T>().first()
    }

    private fun tab(activity: MainActivity, index: Int) {
        // The idle lets the pager switch pages before a test looks up that page's fragment.
        activity.findViewById<TabLayout>(R.id.tab_layout).getTabAt(index)!!.select()
        idle()
    }

    /** Every destination shown from now on. */
    private fun visited(activity: MainActivity) = mutableListOf<Int>().also { list ->
        Navigation.findNavController(activity, R.id.nav_host_fragment).addOnDestinationChangedListener { _, d, _ -> list += d.id }
    }

    /** The VIP page a locked choice opened, closed with its back arrow by a user who buys nothing. */
    private fun leaveVipPage(activity: MainActivity, shown: List<Int>, back: Int) {
        // The billing destination is recorded by the listener from visited, and its view must
        // exist before its back arrow can be found.
        waitFor { R.id.billing_fragment in shown && current(activity)?.view != null }
        // Clicks back only if the billing page is still current; if it has already gone, nothing
        // is clicked and the wait below just confirms the return.
        if (destination(activity) == R.id.billing_fragment) current(activity)!!.requireView().findViewById<View>(R.id.back_iv).performClick()
        waitFor { destination(activity) == back }
    }

    /** isVip true, set by the test's own call. */
    private fun setVip() {
        // The current account row is read, flagged VIP and written back.
        val dao = AccountDatabase.instance.accountDao()
        dao.insert(dao.queryAccount(UserUtils.getUserId())!!.apply { isVip = true })
        // Reloaded after the write so UserUtils sees the flag the database now holds.
        UserUtils.reloadAccount()
    }

    /** The user's part on the Analysis tab: start an analysis and wait for it to finish. */
    private fun analyse(activity: MainActivity) {
        page<HomeFragment>(activity).mBinding.analysisLayout.performClick()
        // The analysis counts as done once its last-run time is saved above zero.
        waitFor { ConstUtils.getAnalysisHomeLastTime() > 0 }
    }

    /**
     * Reads a view's text inside a list row by id.
     */
    private fun text(row: View, id: Int) = row.findViewById<TextView>(id).text.toString()

    @Test
    fun myStoryShowsTheGridAndSortsOnlyPastTheVipGate() {
        login()
        val activity = start()
        tab(activity, 1)
        val story = page<StoryInsightFragment>(activity)
        // Waits until both stories' rows are laid out, since the rows are read by child index
        // below.
        waitFor { story.mBinding.recyclerView.childCount == 2 }
        val rows = (0..1).map { story.mBinding.recyclerView.getChildAt(it) }
        assertEquals(listOf(5001L, 5002L), story.mAdapter.data.map { it.storyId })
        // Story 5001 has 3 viewers and 5002 has 2; only the second row shows the video mark.
        assertEquals(listOf("3", "2"), rows.map { text(it, R.id.viewer_tv) })
        assertEquals(listOf(View.GONE, View.VISIBLE), rows.map { it.findViewById<View>(R.id.video_iv).visibility })
        // Waits for both covers to load through Coil, checked by each image view's last result.
        waitFor { rows.all { CoilUtils.result(it.findViewById<ImageView>(R.id.story_iv)) is SuccessResult } }

        // Most viewed is locked: the type changes, but a user who is not VIP goes to the VIP page
        // and the counts stay hidden.
        val shown = visited(activity)
        // Opens the type popup; the choice is made in the popup, not on the list.
        story.mBinding.typesLayout.performClick()
        assertTrue(story.mTypePopup.isShowing)
        story.mTypePopup.mBinding.mostLayout.performClick()
        // The locked choice sends a non-VIP user to the billing page; backing out returns to the
        // main screen.
        leaveVipPage(activity, shown, R.id.main_fragment)
        waitFor { story.mBinding.recyclerView.childCount == 2 }
        // The type label still changes to Most Viewed, but without a reward unlock the viewer
        // counts stay hidden.
        assertEquals("Most Viewed", story.mBinding.typeTv.text.toString())
        assertFalse(story.mAdapter.isRewardUnlock)
        assertEquals(View.GONE, story.mBinding.recyclerView.getChildAt(0).findViewById<View>(R.id.viewer_tv).visibility)

        setVip()
        story.mBinding.typesLayout.performClick()
        // Advances the app clock 700 ms, 35 frames, before the next choice is picked.
        idle(700)
        story.mTypePopup.mBinding.leastLayout.performClick()
        // Least viewed sorts by viewer count ascending: 5002 with 2 comes before 5001 with 3, and
        // as a VIP the counts show.
        waitFor { story.mAdapter.data.firstOrNull()?.storyId == 5002L }
        assertTrue(story.mAdapter.isRewardUnlock)
        assertEquals(listOf(5002L, 5001L), story.mAdapter.data.map { it.storyId })
        assertEquals(View.VISIBLE, story.mBinding.recyclerView.getChildAt(0).findViewById<View>(R.id.viewer_tv).visibility)
    }

    @Test
    fun myStoryShowsTheEmptyViewWithoutStories() {
        // Account 1002 is logged in, and its story list comes back empty.
        login(1002, "sess-ben")
        val activity = start()
        tab(activity, 1)
        val story = page<StoryInsightFragment>(activity)
        // The adapter's empty view, not an empty grid, shows when there are no stories.
        waitFor { story.mAdapter.mEmptyView.isShown }
        assertTrue(story.mAdapter.data.isEmpty())
    }

    @Test
    fun storyViewersAreBlurredBehindTheVipLayerAndFilterByRelationship() {
        login()
        val activity = start()
        // The analysis runs first, on the Analysis tab, before the story list is opened.
        analyse(activity)
        tab(activity, 1)
        val story = page<StoryInsightFragment>(activity)
        waitFor { story.mBinding.recyclerView.childCount == 2 }
        // Tapping story row 1 opens its viewer dialog as a child fragment of the story page.
        tapRow(story.mBinding.recyclerView, 1) { story.childFragmentManager.fragments.any { it is StoryViewerDialog } }
        var dialog = story.childFragmentManager.fragments.filterIsInstance<StoryViewerDialog>().single()
        waitFor { dialog.mBinding.recyclerView.childCount == 2 }
        // The dialog's count matches the 2 viewers row 1 showed.
        assertEquals("2", dialog.mBinding.viewerTv.text.toString())
        assertEquals("All Viewers", dialog.mBinding.typeTv.text.toString())
        assertEquals(listOf("jonas.w", "carla.m"), dialog.mAdapter.data.map { it.userName })
        assertEquals(View.VISIBLE, dialog.mBinding.vipLayout.visibility)
        // Without VIP each row's content is hidden behind the VIP layer; the wait lets the rows
        // bind first.
        waitFor { dialog.mBinding.recyclerView.getChildAt(0).findViewById<View>(R.id.container).visibility == View.INVISIBLE }

        // Picking a relationship as a user who is not VIP: the rows are filtered but stay behind
        // the VIP layer, and the VIP page is shown.
        val shown = visited(activity)
        dialog.mBinding.typeTv.performClick()
        val types = dialog.mTypePopup.mBinding.recyclerView
        // The relationship popup lists eight types, read by child index.
        waitFor { types.childCount == 8 }
        // tapAgain because the popup drops a tap that follows the previous one within 600 ms.
        tapAgain(types.getChildAt(1))
        leaveVipPage(activity, shown, R.id.main_fragment)
        // Follows you leaves one viewer of the two, carla.m, still behind the VIP layer.
        waitFor { dialog.mAdapter.data.size == 1 }
        assertEquals("Follows you", dialog.mBinding.typeTv.text.toString())
        assertEquals(listOf("carla.m"), dialog.mAdapter.data.map { it.userName })
        assertEquals(View.VISIBLE, dialog.mBinding.vipLayout.visibility)

        // A VIP sees the rows as they are.
        setVip()
        // The dialog is closed and reopened so it is rebuilt with the VIP flag now set.
        dialog.mBinding.closeIv.performClick()
        waitFor { story.childFragmentManager.fragments.none { it is StoryViewerDialog } }
        tapRow(story.mBinding.recyclerView, 1) { story.childFragmentManager.fragments.any { it is StoryViewerDialog } }
        dialog = story.childFragmentManager.fragments.filterIsInstance<StoryViewerDialog>().single()
        assertEquals(View.GONE, dialog.mBinding.vipLayout.visibility)
        dialog.mBinding.typeTv.performClick()
        waitFor { dialog.mTypePopup.mBinding.recyclerView.childCount == 8 }
        // Type index 3, Not Following you, leaves only jonas.w.
        tapAgain(dialog.mTypePopup.mBinding.recyclerView.getChildAt(3))
        waitFor { dialog.mAdapter.data.map { it.userName } == listOf("jonas.w") }
        assertEquals("Not Following you", dialog.mBinding.typeTv.text.toString())
        val row = dialog.mBinding.recyclerView.getChildAt(0)
        // Gives the row time to bind before its container's visibility is read.
        idle(200)
        assertEquals(View.VISIBLE, row.findViewById<View>(R.id.container).visibility)
        assertEquals("Jonas Weber", text(row, R.id.full_name_tv))
    }

    @Test
    fun theFirstAnalysisFillsTheFriendListAndTheStoryViewerOverview() {
        login()
        val activity = start()
        val home = page<HomeFragment>(activity)
        // Finds the story-viewer row by its position in the adapter data and taps the child at
        // that index, then returns the overview once it is the current screen.
        fun openOverview(): StoryViewerFragment {
            waitFor { home.mAdapter.data.isNotEmpty() && home.mBinding.recyclerView.childCount > 0 }
            val position = home.mAdapter.data.indexOfFirst { it.type == AnalysisType.STORY_VIEWER }
            tapRow(home.mBinding.recyclerView, position) { destination(activity) == R.id.story_viewer_fragment }
            return screen(activity)
        }
        // Before the first analysis every count reads "-", and the friend list is empty.
        var overview = openOverview()
        waitFor { overview.mAdapter.data.size == 8 }
        // Before any analysis all eight counts read "-".
        assertTrue(overview.mAdapter.data.all { it.count == "-" })
        activity.onBackPressedDispatcher.onBackPressed()
        waitFor { destination(activity) == R.id.main_fragment }
        tab(activity, 2)
        val friends = page<FriendStoryFragment>(activity)
        // The friend-story page shows its empty view while nothing has been analysed.
        waitFor { friends.mAdapter.mEmptyView.isShown }
        tab(activity, 0)
        analyse(activity)
        // The analysis fills the friend list that is already attached, without reopening it.
        waitFor { friends.mAdapter.data.size == 2 }
        assertEquals(listOf("dario_k", "carla.m"), friends.mAdapter.data.map { it.friend.userName })

        overview = openOverview()
        // Waits until every count is filled and more than two rows are laid out, since row 2 is
        // tapped below.
        waitFor { overview.mAdapter.data.none { it.count.isEmpty() || it.count == "-" } && overview.mBinding.recyclerView.childCount > 2 }
        // The eight counts in list order; row 2 is You Follow.
        assertEquals(listOf("4", "3", "3", "1", "1", "1", "1", "2"), overview.mAdapter.data.map { it.count })
        assertEquals("You Follow", text(overview.mBinding.recyclerView.getChildAt(2), R.id.name_tv))

        val shown = visited(activity)
        // As a non-VIP user the You Follow row opens the billing page instead of the list.
        tapRow(overview.mBinding.recyclerView, 2) { R.id.billing_fragment in shown }
        // Backing out returns to the overview, not the main screen.
        leaveVipPage(activity, shown, R.id.story_viewer_fragment)
        setVip()
        idle(200)
        // The overview is fetched again after the return, because the reference held from before
        // may no longer be the shown fragment.
        overview = screen(activity)
        waitFor { overview.mBinding.recyclerView.childCount > 2 }
        // As a VIP the same row now opens the users list.
        tapRow(overview.mBinding.recyclerView, 2) { destination(activity) == R.id.users_fragment }
        val users = screen<UsersFragment>(activity)
        waitFor { users.mAdapter.data.isNotEmpty() }
        assertEquals(listOf("jonas.w", "dario_k", "carla.m"), users.mAdapter.data.map { it.userName })
    }

    @Test
    fun friendStoriesFetchAMissingStoryAndPlayIt() {
        login()
        val activity = start()
        analyse(activity)
        // Their stories can't be fetched while they block us, so both covers are missing.
        standIn.block(2001, 1001)
        standIn.block(2002, 1001)
        tab(activity, 2)
        val friends = page<FriendStoryFragment>(activity)
        waitFor { friends.mBinding.recyclerView.childCount == 2 }
        assertEquals(listOf("dario_k", "carla.m"), friends.mAdapter.data.map { it.friend.userName })
        assertTrue(friends.mAdapter.data.all { it.storyCover.isNullOrEmpty() })

        // Lifts the blocks, so the tap below can fetch carla.m's story.
        standIn.reset()
        tapRow(friends.mBinding.recyclerView, 1) { destination(activity) == R.id.story_play_fragment }
        var player = screen<StoryPlayFragment>(activity)
        waitFor { player.mStories.isNotEmpty() }
        assertEquals(listOf(5101L), player.mStories.map { it.storyId })
        assertEquals("carla.m", player.mBinding.nameTv.text.toString())
        assertEquals("Carla Moreno", player.mBinding.fullnameTv.text.toString())
        assertEquals(View.VISIBLE, player.mBinding.storyIv.visibility)
        assertEquals(View.GONE, player.mBinding.videoView.visibility)
        // The fetch also writes the cover back into the list's item.
        assertTrue(friends.mAdapter.data[1].storyCover!!.endsWith("/media/story/5101.png"))

        // Back on the list, which stays; the other friend's story is fetched and played: a video
        // that a tap pauses and a second tap resumes.
        activity.onBackPressedDispatcher.onBackPressed()
        waitFor { destination(activity) == R.id.main_fragment && friends.mBinding.recyclerView.childCount == 2 }
        // Idles a further 500 ms to check nothing navigates back to the player.
        idle(500)
        assertEquals(R.id.main_fragment, destination(activity))
        // The player left behind has stopped.
        val progress = { player.mBinding.progressView.getChildAt(0).findViewById<View>(R.id.front_progress).scaleX }
        val stoppedAt = progress()
        idle(500)
        // Unchanged after 500 ms, so the player left behind has stopped.
        assertEquals(stoppedAt, progress())
        tapRow(friends.mBinding.recyclerView, 0) { destination(activity) == R.id.story_play_fragment }
        player = screen(activity)
        waitFor { player.mStories.isNotEmpty() }
        assertEquals("dario_k", player.mBinding.nameTv.text.toString())
        // One video of 3000 ms gives one progress segment.
        assertEquals(listOf(3000), player.mDurations)
        assertEquals(1, player.mBinding.progressView.childCount)
        assertEquals(View.VISIBLE, player.mBinding.videoView.visibility)
        assertTrue(shadowOf(player.mBinding.videoView).videoPath.endsWith("/media/story/5201.mp4"))
        assertTrue(player.mBinding.videoView.isPlaying)
        // The first tap pauses the video and shows the play icon.
        player.mBinding.root.performClick()
        assertFalse(player.mBinding.videoView.isPlaying)
        assertEquals(View.VISIBLE, player.mBinding.playIv.visibility)
        // A tap within 600 ms would be dropped, so the resume goes through tapAgain.
        tapAgain(player.mBinding.root)
        assertTrue(player.mBinding.videoView.isPlaying)
        assertEquals(View.GONE, player.mBinding.playIv.visibility)
    }

    @Test
    fun friendStoriesLoadTheNextPageAtTheEndOfTheList() {
        login()
        // The reels tray as the analysis keeps it, with more friends than one page of 6.
        runBlocking {
            // Eight friends, ids 2001 to 2008, at six a page give ceil(8 / 6) = 2 pages.
            RealDatabase.dbManager.friendStoryDao().insertFriends((2001L..2008L).map { FriendsTable(it, "user$it", null, null, false) })
        }
        val activity = start()
        tab(activity, 2)
        val friends = page<FriendStoryFragment>(activity)
        waitFor { friends.mAdapter.data.size == 6 }
        assertEquals(2, friends.mAdapter.mPageRange!!.total_page)
        // Scrolling to the seventh item reaches the end of the first page and triggers the load of
        // the next.
        friends.mBinding.recyclerView.scrollToPosition(6)
        waitFor { friends.mAdapter.data.size == 8 }
        assertEquals(2, friends.mAdapter.mPageNumber)
        // After page 2 of 2 the load-more module reports End.
        assertEquals(LoadMoreStatus.End, friends.mAdapter.loadMoreModule.loadMoreStatus)
    }

    @Test
    fun aStoryLinkPlaysTheUsersStoriesOneAfterAnotherInALoop() {
        login()
        ConstUtils.saveCurrentVersionCode(1) // this version's notice already seen; while it shows, no link is read
        val activity = start()
        val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // A story link on the clipboard is offered when the Repost tab opens.
        clipboard.setPrimaryClip(ClipData.newPlainText("link", "https://www.instagram.com/stories/ana.stand/5001/"))
        tab(activity, 3)
        waitFor { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.positive_tv) != null }
        // Confirming the dialog opens the player for that user's stories.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.positive_tv).performClick()
        waitFor { destination(activity) == R.id.story_play_fragment }
        val player = screen<StoryPlayFragment>(activity)
        waitFor { player.mStories.size == 2 }
        assertEquals("ana.stand", player.mBinding.nameTv.text.toString())
        // Story 5001 is an image shown for 1000 ms and story 5002 a 4000 ms video, one progress
        // segment each.
        assertEquals(listOf(1000, 4000), player.mDurations)
        assertEquals(2, player.mBinding.progressView.childCount)
        assertEquals(View.VISIBLE, player.mBinding.storyIv.visibility)

        // The image plays for a second, then the video for four (held while a tap pauses it), then
        // it starts over.
        idle(1100)
        assertEquals(1, player.position)
        assertEquals(View.VISIBLE, player.mBinding.videoView.visibility)
        player.mBinding.root.performClick()
        // Paused, 5000 ms leaves the position at 1 although the video is only 4000 ms.
        idle(5000)
        assertEquals(1, player.position)
        tapAgain(player.mBinding.root)
        // After the resume at most 4000 ms of video remain, so 4500 ms carries past its end back
        // to position 0, the image.
        idle(4500)
        assertEquals(0, player.position)
        assertEquals(View.VISIBLE, player.mBinding.storyIv.visibility)
        assertEquals(View.GONE, player.mBinding.videoView.visibility)
    }

    @Test
    fun oneOfMyStoriesPlaysFromTheAccountPage() {
        login()
        val activity = start()
        // The avatar on the Analysis tab opens the account page.
        page<HomeFragment>(activity).mBinding.avatarIv.performClick()
        waitFor { destination(activity) == R.id.account_fragment }
        val account = screen<AccountFragment>(activity)
        // Tab 2 of the account page's own tabs holds the user's stories.
        account.mBinding.tabLayout.getTabAt(2)!!.select()
        waitFor { account.childFragmentManager.fragments.any { it is UserStoryFragment } }
        val stories = account.childFragmentManager.fragments.filterIsInstance<UserStoryFragment>().single()
        waitFor { stories.mBinding.recyclerView.childCount == 2 }
        tapRow(stories.mBinding.recyclerView, 1) { destination(activity) == R.id.story_play_fragment }
        val player = screen<StoryPlayFragment>(activity)
        waitFor { player.mStories.isNotEmpty() }
        // Row 1 is story 5002, so only it plays, as a video.
        assertEquals(listOf(5002L), player.mStories.map { it.storyId })
        assertEquals("ana.stand", player.mBinding.nameTv.text.toString())
        assertEquals(View.VISIBLE, player.mBinding.videoView.visibility)
    }
}
