/*
 * Shared by the screen tests: the API server, the list of started activities, and helpers to start
 * the app and wait. A test calls reset in @Before, then login, then start, and drives the screen
 * with tap, idle and waitFor. closeAll and reset keep one test's activities, server data and
 * accounts from leaking into the next.
 */
package com.mileno.reportigunfollow

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.WebView
import androidx.fragment.app.Fragment
import androidx.navigation.Navigation
import com.mileno.reportigunfollow.db.table.UserTable
import com.mileno.reportigunfollow.http.HttpConst
import com.mileno.reportigunfollow.ui.MainActivity
import com.mileno.reportigunfollow.utils.UserUtils
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowChoreographer
import standin.instagram.InstagramStandIn

/** What the screen tests share: the API stand-in, a clean session, the app's start and waiting. */
object AppTestSupport {
    /**
     * Started once, when the object is first used, and shared by every test class.
     */
    val standIn: InstagramStandIn = InstagramStandIn.start()

    /** The activities the tests started; closeAll() closes them, so no screen of an earlier test still hears the app's events. */
    private val started = mutableListOf<ActivityController<*>>()

    /**
     * The controller is recorded before setup() runs, so an activity whose setup throws is still
     * closed later.
     */
    fun <T : Activity> launch(type: Class<T>): ActivityController<T> = Robolectric.buildActivity(type).also { started += it }.setup()

    /** The started activities closed and the frames running again, so that nothing of a test goes on into the next. */
    fun closeAll() {
        // Each lifecycle step runs inside runCatching, so a controller that was never resumed or
        // is already destroyed does not stop the others from closing.
        started.forEach { runCatching { it.pause() }; runCatching { it.stop() }; runCatching { it.destroy() } }
        started.clear()
        idle() // what their closing posted, such as a banner's destroy, runs now and not in the next test
        // A test may have paused the frames; unpausing them here lets the next test draw.
        ShadowChoreographer.setPaused(false)
    }

    /** The earlier test's screens closed, the stand-in's data as shipped, and no account kept. */
    fun reset() {
        // The screens close before the logouts below, so none of them reacts to the account
        // changes.
        closeAll()
        standIn.reset()
        while (UserUtils.allAccountIds.isNotEmpty()) {
            UserUtils.switchAccount(UserUtils.allAccountIds.first())
            UserUtils.logout()
        }
    }

    /** An account kept as the web login keeps it: user 1001 (sess-ana) or 1002 (sess-ben). */
    fun login(userId: Long = 1001, session: String = "sess-ana") = UserUtils.login(
        UserTable(userId = userId, userCookie = "ds_user_id=$userId; csrftoken=tok$userId; sessionid=$session")
    )

    /**
     * idle() after setup runs the work posted during start before the test reads the screen.
     */
    fun start(): MainActivity = launch(MainActivity::class.java).get().also { idle() }

    /**
     * A single pass over the main looper: it runs only tasks that are due now and does not wait
     * for background threads.
     */
    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** The fragment of the current destination. */
    fun current(activity: MainActivity): Fragment? =
        activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.primaryNavigationFragment

    /** A tap as a user gives it, past the 600 ms double-tap guard of the app's buttons. */
    fun tap(view: View) {
        Thread.sleep(650)
        view.performClick()
        idle()
    }

    /** The login page loaded, with the cookies that the user's login on it set. */
    fun loginPageFinished(activity: MainActivity, vararg cookies: String) {
        // The cookies are in CookieManager before onPageFinished fires, so the app's handler finds
        // them for the login URL.
        cookies.forEach { CookieManager.getInstance().setCookie(HttpConst.LOGIN_URL, it) }
        // Expects the WebView to be the container's first child; the cast fails otherwise.
        val webView = activity.findViewById<ViewGroup>(R.id.container).getChildAt(0) as WebView
        // The client's callback is called directly, and no page is actually loaded.
        shadowOf(webView).webViewClient.onPageFinished(webView, HttpConst.LOGIN_URL)
    }

    fun destination(activity: MainActivity) =
        Navigation.findNavController(activity, R.id.nav_host_fragment).currentDestination?.id

    /** Runs the main looper until the condition holds, while background work goes on. */
    fun waitFor(timeoutMillis: Long = 15_000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMillis
        while (!condition()) {
            // The condition is checked before any wait, so one that already holds returns at once;
            // past the deadline the assertion fails the test.
            assertTrue("timed out", System.currentTimeMillis() < end)
            Thread.sleep(20)
            idle()
        }
    }
}
