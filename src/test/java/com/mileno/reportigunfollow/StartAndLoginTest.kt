/*
 * Robolectric tests of the app's first launch, login and main screen, driven through the
 * AppTestSupport helpers. Each test launches the activity with start(), acts on its views, then
 * runs the main looper with idle() or polls with waitFor until the asynchronous login or
 * navigation settles. The current nav destination is checked through destination(), and the
 * logged-in state through UserUtils and AccountDatabase.
 */
package com.mileno.reportigunfollow

import android.view.View
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.mileno.reportigunfollow.AppTestSupport.current
import com.mileno.reportigunfollow.AppTestSupport.destination
import com.mileno.reportigunfollow.AppTestSupport.idle
import com.mileno.reportigunfollow.AppTestSupport.login
import com.mileno.reportigunfollow.AppTestSupport.loginPageFinished
import com.mileno.reportigunfollow.AppTestSupport.reset
import com.mileno.reportigunfollow.AppTestSupport.start
import com.mileno.reportigunfollow.AppTestSupport.tap
import com.mileno.reportigunfollow.AppTestSupport.waitFor
import com.mileno.reportigunfollow.db.AccountDatabase
import com.mileno.reportigunfollow.ui.MainFragment
import com.mileno.reportigunfollow.utils.UserUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StartAndLoginTest {

    /**
     * Runs before every test, so each test begins from what reset() sets up rather than from the
     * accounts or login another test left.
     */
    @Before
    fun setUp() = reset()

    @Test
    fun firstStartShowsLoginAndItsButtonOpensTheWebLogin() {
        val activity = start()
        assertEquals(R.id.login_fragment, destination(activity))
        // A click only queues the navigation, so idle() runs the looper before the destination is
        // read.
        activity.findViewById<View>(R.id.login_layout).performClick()
        idle()
        assertEquals(R.id.web_login_fragment, destination(activity))
    }

    @Test
    fun aPageWithAStandInSessionLogsInAndShowsTheMainScreen() {
        val activity = start()
        activity.findViewById<View>(R.id.login_layout).performClick()
        idle()
        // The cookies a finished login page hands over; the user id 1001 asserted below comes from
        // its ds_user_id.
        loginPageFinished(activity, "ds_user_id=1001", "csrftoken=tokA", "sessionid=sess-ana")
        // The login completes asynchronously, so the test polls rather than idling once.
        waitFor { destination(activity) == R.id.main_fragment }
        assertEquals(1001L, UserUtils.userId)
        assertTrue(UserUtils.isLogin())
        assertEquals("ana.stand", UserUtils.getUser()?.userName)

        // A VIP adds an account: the login page opens without ana's session, which the web view
        // still held, and ben's own login there adds him beside her.
        val dao = AccountDatabase.instance.accountDao()
        // The account row is written back with isVip set, and only after the write does
        // reloadAccount make UserUtils read it; without the reload the accounts dialog would still
        // see a non-VIP user.
        dao.insert(dao.queryAccount(1001)!!.apply { isVip = true })
        UserUtils.reloadAccount()
        val home = (current(activity) as MainFragment).mHomeFragment
        tap(home.mBinding.nameTv)
        tap(home.mAccountsDialog.mBinding.addAccountTv)
        assertEquals(R.id.web_login_fragment, destination(activity))
        // A page finishing with no cookies must not log anyone in; the sleep and idle give any
        // late navigation time to happen before the test checks it stayed on the web login.
        loginPageFinished(activity)
        Thread.sleep(500)
        idle()
        assertEquals(R.id.web_login_fragment, destination(activity))
        loginPageFinished(activity, "ds_user_id=1002", "csrftoken=tokB", "sessionid=sess-ben")
        waitFor { destination(activity) == R.id.main_fragment }
        assertEquals(1002L, UserUtils.userId)
        // Sorted because only the set of accounts matters, not the order they are stored in.
        assertEquals(listOf(1001L, 1002L), UserUtils.allAccountIds.sorted())
    }

    @Test
    fun aLaterStartShowsTheMainScreenAndItsTabsSwitch() {
        // Logging in before start() makes the launch skip the login screen.
        login()
        val activity = start()
        assertEquals(R.id.main_fragment, destination(activity))
        val tabs = activity.findViewById<TabLayout>(R.id.tab_layout)
        // Each tab's title lives in its custom view's tab_tv, not in the tab's own text.
        val titles = (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.customView!!.findViewById<TextView>(R.id.tab_tv).text.toString() }
        assertEquals(listOf("Analysis", "My Story", "Friend Story", "Repost"), titles)
        // Selecting tab index 2 must move the ViewPager to page 2 once the looper has run.
        tabs.getTabAt(2)!!.select()
        idle()
        assertEquals(2, activity.findViewById<ViewPager>(R.id.view_pager).currentItem)
    }
}
