/*
 * Exercises the home screen's jobs end to end against the InstagramStandIn server: analysis runs
 * and their gate, the cards and the lists they open, following from a row, the accounts, logout
 * and settings dialogs, and the shortcuts. setUp resets the shared state; each test logs in, then
 * open() starts MainActivity and records every destination in visited. The helpers reach fragments
 * through the NavHostFragment and read rows by scrolling the RecyclerView. analyse() taps the
 * analysis button and waits for its toast, and lastAnalysis() sets the last run's time, which
 * decides whether a run is allowed.
 */
package com.mileno.reportigunfollow

import android.content.Intent
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.mileno.core.utils.MmkvUtils
import com.mileno.reportigunfollow.AppTestSupport.idle
import com.mileno.reportigunfollow.AppTestSupport.login
import com.mileno.reportigunfollow.AppTestSupport.reset
import com.mileno.reportigunfollow.AppTestSupport.standIn
import com.mileno.reportigunfollow.AppTestSupport.start
import com.mileno.reportigunfollow.AppTestSupport.tap
import com.mileno.reportigunfollow.AppTestSupport.waitFor
import com.mileno.reportigunfollow.data.AnalysisData
import com.mileno.reportigunfollow.data.AnalysisType
import com.mileno.reportigunfollow.data.UserBean
import com.mileno.reportigunfollow.data.response.Result
import com.mileno.reportigunfollow.db.AccountDatabase
import com.mileno.reportigunfollow.db.RealDatabase
import com.mileno.reportigunfollow.db.table.AllFollowerTable
import com.mileno.reportigunfollow.db.table.UserTable
import com.mileno.reportigunfollow.ui.MainActivity
import com.mileno.reportigunfollow.ui.MainFragment
import com.mileno.reportigunfollow.ui.home.HomeFragment
import com.mileno.reportigunfollow.ui.login.LogoutDialog
import com.mileno.reportigunfollow.ui.settings.SettingsDialog
import com.mileno.reportigunfollow.ui.user.UsersFragment
import com.mileno.reportigunfollow.utils.Const
import com.mileno.reportigunfollow.utils.ConstUtils
import com.mileno.reportigunfollow.utils.UserUtils
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class HomeJobsTest {

    private lateinit var activity: MainActivity
    /**
     * Keeps every destination reached, so a test can still see that billing was visited after
     * navigating back.
     */
    private val visited = mutableListOf<Int>()

    @Before
    fun setUp() = reset()

    // ---- test helpers ----

    private fun open() {
        activity = start()
        nav().addOnDestinationChangedListener { _, destination, _ -> visited += destination.id }
    }

    private fun host() = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
    private fun nav(): NavController = host().navController
    private fun current(): Fragment = host().childFragmentManager.primaryNavigationFragment!!
    /**
     * The home screen lives inside MainFragment as its mHomeFragment field.
     */
    private fun home(): HomeFragment = (current() as MainFragment).mHomeFragment
    private fun users() = current() as UsersFragment

    private fun row(recycler: RecyclerView, position: Int): View {
        // The scroll and idle() let the holder be bound; the !! fails if the row was never laid
        // out.
        recycler.scrollToPosition(position)
        idle()
        return recycler.findViewHolderForAdapterPosition(position)!!.itemView
    }

    private fun back() {
        activity.onBackPressedDispatcher.onBackPressed()
        idle()
    }

    /**
     * A toast with a custom view carries its text in the first child; otherwise the toast's own
     * text is used.
     */
    private fun toastText(): String? = ShadowToast.getLatestToast()?.let { toast ->
        (toast.view as? ViewGroup)?.let { (it.getChildAt(0) as TextView).text.toString() } ?: ShadowToast.getTextOfLatestToast()
    }

    /** isVip set by the test's own call. */
    private fun setVip() {
        // isVip is written to the account database, and reloadAccount() makes UserUtils see the
        // change.
        val dao = AccountDatabase.instance.accountDao()
        dao.insert(dao.queryAccount(UserUtils.userId)!!.apply { isVip = true })
        UserUtils.reloadAccount()
    }

    /**
     * The key carries the current userId as a suffix; lastAnalysis(5 * 3600_000L) stores a time 5
     * hours in the past.
     */
    private fun lastAnalysis(agoMillis: Long) =
        MmkvUtils.encode("${Const.KEY_ANALYSIS_HOME_LAST_TIME}_${UserUtils.userId}", System.currentTimeMillis() - agoMillis)

    /** Taps the analysis button and waits for its toast; gives the percentages the dialog showed. */
    private fun analyse(): Set<String> {
        ShadowToast.reset()
        tap(home().mBinding.analysisLayout)
        val seen = mutableSetOf<String>()
        waitFor(60_000) {
            // Records each percentage the dialog shows while it is up; the set drops repeats.
            home().mProgressDialog?.takeIf { it.isShowing }?.let { seen += it.mBinding.progressTv.text.toString() }
            // Both success and failure end in a toast, so the toast ends the wait.
            ShadowToast.getLatestToast() != null
        }
        return seen
    }

    /**
     * A card's position is the index of its type in sHomeAnalysisTypes.
     */
    private fun cardRow(type: AnalysisType) = row(home().mBinding.recyclerView, AnalysisData.sHomeAnalysisTypes.indexOf(type))

    /** A home card as shown: its count, then its change signed by the badge's colour, if shown. */
    private fun card(type: AnalysisType): String {
        val view = cardRow(type)
        val change = view.findViewById<TextView>(R.id.change_num_tv)
        // The badge colour #EE817B marks a drop; any other colour is read as a gain.
        val sign = if (change.currentTextColor == Color.parseColor("#EE817B")) "-" else "+"
        // A count of "2" with a visible badge "1" in the drop colour gives "2 -1"; with the badge
        // hidden, only the count is returned.
        return text(view, R.id.count_tv) +
            if (view.findViewById<View>(R.id.change_num_layout).visibility == View.VISIBLE) " $sign${change.text}" else ""
    }

    private fun text(view: View, id: Int) = view.findViewById<TextView>(id).text.toString()
    private fun names() = users().mAdapter.data.map { it.userName }
    private fun ids(list: List<UserBean>) = list.map { it.userId }.toSet()

    // ---- jobs ----

    @Test
    fun analysisFillsHomeAndASecondRunShowsNewLostAndBlockingAccounts() {
        login()
        open()
        val b = home().mBinding
        // Before any analysis, the card shows "-" rather than a count.
        assertEquals("-", card(AnalysisType.MUTUAL_FOLLOWING))

        val seen = analyse()
        // At least one percentage strictly between 0 and 100 must have been seen, so the progress
        // really advanced in steps.
        assertTrue(seen.toString(), seen.any { it.removeSuffix("%").toInt() in 1..99 })
        assertFalse(home().mProgressDialog!!.isShowing)
        assertEquals("Analysis completed", toastText())
        assertEquals("ana.stand", b.nameTv.text.toString())
        assertEquals(listOf("7", "5"), listOf(b.followEngageLayout.followersTv.text, b.followEngageLayout.followingTv.text).map { it.toString() })
        assertTrue(b.lastTimeTv.visibility == View.VISIBLE && b.lastTimeTv.text.startsWith("Last "))
        assertEquals(listOf("2", "1", "3", "4"), listOf(AnalysisType.PROFILE_VIEWERS, AnalysisType.NOT_FOLLOW_ME_BACK,
            AnalysisType.NOT_FOLLOW_BACK, AnalysisType.MUTUAL_FOLLOWING).map { card(it) })

        // jonas.w follows, gina.lu leaves, elena.v blocks ana; the next run is past the 4 h wait
        standIn.follow(2008, 1001)
        standIn.unfollow(2005, 1001)
        standIn.block(2003, 1001)
        lastAnalysis(5 * 3600_000L)
        analyse()
        assertEquals("Analysis completed", toastText())
        // The 7 followers gain 2008 and lose 2005 and 2003, which gives 6.
        assertEquals("6", b.followEngageLayout.followersTv.text.toString())
        val db = RealDatabase.dbManager
        assertTrue(2008L in ids(db.followerDao().queryNewFollowers(1, 100)))
        assertTrue(ids(db.followerDao().queryLostFollowers(1, 100)).containsAll(listOf(2005L, 2003L)))
        assertTrue(2003L in ids(db.blackListDao().queryBlackList(1, 100)))
        // The follower set is the earlier one without 2003 and 2005, plus 2008.
        assertEquals(setOf(2001L, 2002L, 2004L, 2006L, 2007L, 2008L), ids(db.followerDao().queryFollowers(1, 100)))
        assertEquals(setOf(2001L, 2002L), db.friendStoryDao().queryAllFriends().map { it.userId }.toSet())
        assertEquals(listOf("2 -1", "0 -1", "4"), listOf(AnalysisType.NOT_FOLLOW_BACK, AnalysisType.NOT_FOLLOW_ME_BACK,
            AnalysisType.MUTUAL_FOLLOWING).map { card(it) })
        assertTrue(card(AnalysisType.WHO_BLOCK_ME).endsWith(" +1"))
    }

    @Test
    fun theGateSendsAnEarlyTapToTheVipPageAndAVipToAQuickRunAndCancelOrAFailureStopsIt() {
        login()
        open()
        // One hour ago is within the wait, so a non-VIP tap leads to the billing page and no
        // progress dialog is created.
        lastAnalysis(3600_000L)
        tap(home().mBinding.analysisLayout)
        assertTrue(R.id.billing_fragment in visited)
        // Navigates back until home is the destination again.
        while (nav().currentDestination?.id != R.id.main_fragment) back()
        assertNull(home().mProgressDialog)

        setVip()
        // For a VIP, a run 30 s after the last one still goes ahead; it moves the last time
        // forward but leaves the follower count at 0.
        lastAnalysis(30_000L)
        val before = ConstUtils.getAnalysisHomeLastTime()
        analyse()
        assertEquals("Analysis completed", toastText())
        assertTrue(ConstUtils.getAnalysisHomeLastTime() > before)
        assertEquals(0L, runBlocking { RealDatabase.dbManager.followerDao().queryFollowerCount() })

        lastAnalysis(120_000L)
        val stored = ConstUtils.getAnalysisHomeLastTime()
        ShadowToast.reset()
        // performClick without tap() skips the idle, so the dialog is read before any progress
        // work has run and shows 0%.
        Thread.sleep(650)
        home().mBinding.analysisLayout.performClick()
        val dialog = home().mProgressDialog!!
        assertEquals("0%", dialog.mBinding.progressTv.text.toString()) // not the last run's 100%
        idle()
        assertTrue(dialog.isShowing)
        tap(dialog.mBinding.cancelTv)
        assertFalse(dialog.isShowing)
        // The wait gives the cancelled work time to finish; it shows no toast and leaves the
        // stored time unchanged.
        Thread.sleep(2000)
        idle()
        assertNull(ShadowToast.getLatestToast())
        assertEquals(stored, ConstUtils.getAnalysisHomeLastTime())

        // a session Instagram no longer accepts
        UserUtils.login(UserUtils.getUser()!!.apply { userCookie = "ds_user_id=1001; sessionid=expired" })
        analyse()
        assertEquals("Refresh failed, please try again", toastText())
        assertFalse(dialog.isShowing)
    }

    @Test
    fun eachCardOpensItsListWithSearchAndEmptyViewAndTheStoryCardsTheirScreens() {
        login()
        open()
        setVip()
        analyse()
        // Every home card in order: the two story cards open their own screens, and all the others
        // open the users list.
        for (type in AnalysisData.sHomeAnalysisTypes) {
            val count = text(cardRow(type), R.id.count_tv)
            tap(cardRow(type))
            when (type) {
                AnalysisType.STORY_VIEWER -> assertEquals(R.id.story_viewer_fragment, nav().currentDestination?.id)
                AnalysisType.STORY_INSIGHT -> assertEquals(R.id.story_insight_fragment, nav().currentDestination?.id)
                else -> {
                    assertEquals(R.id.users_fragment, nav().currentDestination?.id)
                    // The list is read only once its flow holds a Success.
                    waitFor { users().mViewModel.mUsersFlow.value is Result.Success }
                    assertEquals(type.type, users().mBinding.titleTv.text.toString())
                    // The list size must equal the count shown on the card; the assertion message
                    // names the type.
                    assertEquals(type.name, count, users().mAdapter.data.size.toString())
                    // An empty list shows a single "No data" row at position 0.
                    if (count == "0") assertEquals("No data", text(row(users().mBinding.recyclerView, 0), R.id.message_tv))
                    if (type == AnalysisType.MUTUAL_FOLLOWING) {
                        tap(users().mBinding.searchIv)
                        // "AR" matches the lowercase "ar" in carla.m and dario_k but not elena.v
                        // or hugo.b, so the search ignores case.
                        users().mBinding.searchEdit.setText("AR")
                        assertEquals(listOf("carla.m", "dario_k"), names())
                        tap(users().mBinding.cancelTv)
                        assertEquals(listOf("carla.m", "dario_k", "elena.v", "hugo.b"), names())
                    }
                }
            }
            back()
        }
    }

    @Test
    fun aGainComesFromTheNewestPageAndItsListIsHeadedNewAndEarlier() {
        login()
        open()
        analyse()
        standIn.follow(2008, 1001) // ana's 7 followers fill three pages of 3; a gain of one fetches the newest page only
        lastAnalysis(5 * 3600_000L)
        analyse()
        val (count, change) = card(AnalysisType.NEW_FOLLOWERS).split(" ") // the first run's list is 1 to 5 at random
        assertEquals("+1", change)
        tap(cardRow(AnalysisType.NEW_FOLLOWERS))
        // The list is complete once it holds as many rows as the card's count.
        waitFor { users().mAdapter.data.size == count.toInt() }
        assertTrue("jonas.w" in names()) // 2008, on the newest page
        val list = users().mBinding.recyclerView
        // Row 0 heads the new part and row 1 the earlier part; a count of 4 gives "New 1" and
        // "Earlier 3".
        assertEquals(listOf("New 1", "Earlier ${count.toInt() - 1}"), (0..1).map { position ->
            row(list, position).findViewById<TextView>(R.id.number_tv).let { if (it.visibility == View.VISIBLE) it.text.toString() else "" }
        })
    }

    @Test
    fun followBackAndUnfollowFromARowAndAFailedFollowToasts() {
        login()
        open()
        analyse()
        tap(cardRow(AnalysisType.NOT_FOLLOW_BACK))
        waitFor { users().mAdapter.data.size == 3 }
        // The first run leaves these three followers not followed back.
        assertEquals(listOf("farid88", "gina.lu", "ines.private"), names())
        val list = users().mBinding.recyclerView
        fun button(position: Int) = row(list, position).findViewById<TextView>(R.id.following_tv)
        assertEquals("Follow Back", button(0).text.toString())
        // The same button toggles: a tap follows and relabels it "Unfollow", and the next tap
        // unfollows and restores "Follow Back".
        tap(button(0))
        waitFor { button(0).text.toString() == "Unfollow" }
        tap(button(0))
        waitFor { button(0).text.toString() == "Follow Back" }

        // After gina.lu (2005) blocks ana, following her fails with the "User not found" toast and
        // her button keeps its label.
        standIn.block(2005, 1001)
        ShadowToast.reset()
        tap(button(1))
        waitFor { ShadowToast.getLatestToast() != null }
        assertEquals("User not found", toastText())
        assertEquals("Follow Back", button(1).text.toString())
    }

    @Test
    fun theAccountsDialogSwitchesAccountsAndAddsOneOnlyForAVipBelowFive() {
        // ana logs in last, so she is the current account when the home screen opens.
        named(1002, "ben.stand", "sess-ben")
        named(1001, "ana.stand", "sess-ana")
        // ana's last run one minute ago makes the last-time label visible.
        lastAnalysis(60_000L)
        open()
        tap(home().mBinding.nameTv)
        val dialog = home().mAccountsDialog
        val accounts = dialog.mBinding.recyclerView
        // The current account's row is the selected one.
        assertEquals(listOf("ana.stand" to true, "ben.stand" to false), (0..1).map {
            row(accounts, it).let { r -> text(r, R.id.name_tv) to r.findViewById<View>(R.id.select_iv).isSelected }
        })
        assertEquals(View.VISIBLE, home().mBinding.lastTimeTv.visibility)
        // Tapping the other account's select icon dismisses the dialog and makes 1002 current.
        tap(row(accounts, 1).findViewById(R.id.select_iv))
        assertFalse(dialog.isAdded)
        assertEquals(1002L, UserUtils.userId)
        waitFor { home().mBinding.nameTv.text.toString() == "ben.stand" }
        assertEquals(View.GONE, home().mBinding.lastTimeTv.visibility) // ben has not run an analysis

        tap(home().mBinding.nameTv)
        // For a non-VIP, adding an account leads to the billing page; for a VIP it opens the web
        // login.
        tap(dialog.mBinding.addAccountTv)
        assertTrue(R.id.billing_fragment in visited)
        while (nav().currentDestination?.id != R.id.main_fragment) back()
        setVip()
        tap(home().mBinding.nameTv)
        tap(dialog.mBinding.addAccountTv)
        assertEquals(R.id.web_login_fragment, nav().currentDestination?.id)
        back()

        (1003L..1005L).forEach { named(it, "user$it", "none") }
        UserUtils.switchAccount(1002)
        tap(home().mBinding.nameTv)
        // With five accounts listed, the add button is disabled even though the user is a VIP.
        assertEquals(5, dialog.mAdapter.data.size)
        assertFalse(dialog.mBinding.addAccountTv.isEnabled)
    }

    @Test
    fun logoutRemovesTheAccountAndItsDataThenShowsTheOtherAccountOrTheWebLogin() {
        named(1002, "ben.stand", "sess-ben")
        named(1001, "ana.stand", "sess-ana")
        open()
        analyse()
        tap(home().mBinding.titleBar.rightIv)
        // single() fails unless exactly one LogoutDialog is shown.
        var dialog = home().childFragmentManager.fragments.filterIsInstance<LogoutDialog>().single()
        assertTrue(dialog.mBinding.nameTv.text.contains("ana.stand"))
        // Cancel keeps both accounts.
        tap(dialog.mBinding.cancelTv)
        assertEquals(2, UserUtils.allAccountIds.size)

        tap(home().mBinding.titleBar.rightIv)
        dialog = home().childFragmentManager.fragments.filterIsInstance<LogoutDialog>().single()
        tap(dialog.mBinding.yesTv)
        // Logging out ana leaves only 1002, and home then shows ben.
        waitFor { UserUtils.allAccountIds == listOf(1002L) && home().mBinding.nameTv.text.toString() == "ben.stand" }
        // Logout deletes ana's database file tracker_1001.db and clears her analysis time key.
        assertFalse(activity.getDatabasePath("tracker_1001.db").exists())
        assertEquals(0L, MmkvUtils.decodeLong("${Const.KEY_ANALYSIS_HOME_LAST_TIME}_1001"))

        tap(home().mBinding.titleBar.rightIv)
        tap(home().childFragmentManager.fragments.filterIsInstance<LogoutDialog>().single().mBinding.yesTv)
        // Logging out the last account leads to the web login.
        waitFor { nav().currentDestination?.id == R.id.web_login_fragment }
        assertTrue(UserUtils.allAccountIds.isEmpty())
    }

    @Test
    fun settingsMailsOpensThePoliciesResetsTheDataAndOffersVipToANonVip() {
        login()
        open()
        analyse()
        fun settings(): SettingsDialog {
            tap(home().mBinding.titleBar.leftIv)
            return home().childFragmentManager.fragments.filterIsInstance<SettingsDialog>().single()
        }
        var dialog = settings()
        val rows = dialog.mBinding.recyclerView
        assertEquals(listOf("Contact Us", "Privacy Policy", "Terms of Use", "Reset Data"), (0..3).map { text(row(rows, it), R.id.setting_tv) })
        // The shadow records the intents the activity starts; each nextStartedActivity call takes
        // the next one in order.
        val started = shadowOf(activity)
        tap(row(rows, 0))
        // Contact Us starts a mail intent with ACTION_SENDTO.
        assertEquals(Intent.ACTION_SENDTO, started.nextStartedActivity.action)
        tap(row(rows, 1))
        assertEquals("https://app-docs.example/Privacy_Agreement.html", started.nextStartedActivity.dataString)
        tap(row(rows, 2))
        assertEquals("https://app-docs.example/Terms_of_use.html", started.nextStartedActivity.dataString)
        tap(row(rows, 3))
        // Reset Data closes the dialog, and the mutual card shows "0" rather than "-", since the
        // user stays logged in.
        waitFor { !dialog.isAdded && card(AnalysisType.MUTUAL_FOLLOWING) == "0" }
        assertEquals(0L, runBlocking { RealDatabase.dbManager.followerDao().queryFollowerCount() })

        dialog = settings()
        // The VIP icon is shown to a non-VIP and leads to the billing page.
        assertEquals(View.VISIBLE, dialog.mBinding.vipIv.visibility)
        tap(dialog.mBinding.vipIv)
        assertTrue(R.id.billing_fragment in visited)
    }

    @Test
    fun theShortcutsOpenFollowersWithPagingFollowingEngagementAndTheAccountPage() {
        login()
        open()
        analyse()
        runBlocking { // more followers than a page of 10; the stand-in has 7
            // Six extra followers (3001 to 3006) join the server's seven, 13 in all.
            RealDatabase.dbManager.followerDao().insertAllFollowers((1L..6L).map {
                AllFollowerTable(3000 + it, "extra$it", null, "Extra $it", false, 0, false, 0)
            })
        }
        tap(home().mBinding.followEngageLayout.followersLayout)
        assertEquals("Followers", users().mBinding.titleTv.text.toString())
        // The first page holds 10 rows; bringing row 10 into view loads the rest, giving 13.
        waitFor { users().mAdapter.data.size == 10 }
        row(users().mBinding.recyclerView, 10)
        waitFor { users().mAdapter.data.size == 13 }
        back()
        tap(home().mBinding.followEngageLayout.followingLayout)
        waitFor { users().mAdapter.data.size == 5 }
        assertEquals("Following", users().mBinding.titleTv.text.toString())
        back()
        // After going back, home has its 4 tabs again.
        assertEquals(4, activity.findViewById<TabLayout>(R.id.tab_layout).tabCount) // home again, its tabs as before

        tap(home().mBinding.followEngageLayout.engageLayout)
        val engagement = home().mEngagementDialog
        assertTrue(engagement.isShowing)
        tap(engagement.mBinding.closeTv)
        assertFalse(engagement.isShowing)

        tap(home().mBinding.avatarIv)
        assertEquals(R.id.account_fragment, nav().currentDestination?.id)
        // The avatar opens the account page for the current user, passed as the userId argument.
        assertEquals(1001L, current().arguments?.getLong("userId"))
    }

    /**
     * Unlike AppTestSupport.login, this stores a userName, which the accounts and logout dialogs
     * show.
     */
    private fun named(id: Long, name: String, session: String) = UserUtils.login(
        UserTable(userId = id, userName = name, userCookie = "ds_user_id=$id; csrftoken=tok$id; sessionid=$session")
    )
}
