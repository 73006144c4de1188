package com.mileno.reportigunfollow

import android.os.Looper
import androidx.navigation.Navigation
import com.mileno.reportigunfollow.db.table.UserTable
import com.mileno.reportigunfollow.ui.MainActivity
import com.mileno.reportigunfollow.utils.UserUtils
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import standin.instagram.InstagramStandIn

/** What the screen tests share: the API stand-in, a clean session, the app's start and waiting. */
object AppTestSupport {
    val standIn: InstagramStandIn = InstagramStandIn.start()

    /** The stand-in's data as shipped, and no account kept. */
    fun reset() {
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

    fun start(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get().also { idle() }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    fun destination(activity: MainActivity) =
        Navigation.findNavController(activity, R.id.nav_host_fragment).currentDestination?.id

    /** Runs the main looper until the condition holds, while background work goes on. */
    fun waitFor(timeoutMillis: Long = 15_000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMillis
        while (!condition()) {
            assertTrue("timed out", System.currentTimeMillis() < end)
            Thread.sleep(20)
            idle()
        }
    }
}
