/*
 * start() runs once: it builds MainActivity through create, start and resume, lets the app run for
 * a second, and optionally performs the login. It then prints the current destination's resource
 * name and every visible text, and writes a PNG screenshot to target/start-screen.png. Unlike the
 * shared screen helpers, idle here runs the looper repeatedly for a wall-clock duration.
 */
package com.mileno.reportigunfollow

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.mileno.reportigunfollow.AppTestSupport.destination
import com.mileno.reportigunfollow.AppTestSupport.loginPageFinished
import com.mileno.reportigunfollow.ui.MainActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import standin.instagram.InstagramStandIn
import java.io.File

/**
 * Starts the app as Android does (App, then MainActivity) with the Instagram stand-in running and
 * the base URL pointing at it, and prints what the screen shows. With -Dcookie="ds_user_id=1001;
 * csrftoken=x; sessionid=sess-ana" it plays the user's part on the login screen: a tap on the
 * login button, and the login page loading with that session's cookies. Not part of the test run:
 * `mvn -B -q test -Dtest=AppStart` (see README).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart {

    @Test
    fun start() {
        InstagramStandIn.start()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle(1000)
        val cookie = System.getProperty("cookie")
        // The login is played only when a cookie is given and the app has landed on the login
        // screen.
        if (!cookie.isNullOrEmpty() && destination(activity) == R.id.login_fragment) {
            activity.findViewById<View>(R.id.login_layout).performClick()
            idle(200)
            // Each name=value pair becomes a separate cookie; "ds_user_id=1001; csrftoken=x"
            // splits and trims into "ds_user_id=1001" and "csrftoken=x".
            loginPageFinished(activity, *cookie.split(";").map { it.trim() }.toTypedArray())
            idle(5000)
        }
        val screen = activity.resources.getResourceEntryName(destination(activity) ?: 0)
        println("Screen: $screen")
        val root = activity.window.decorView
        printTexts(root)
        // createBitmap rejects a width or height of 0, which an unmeasured root would give, so
        // both are raised to at least 1.
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val file = File("target/start-screen.png")
        // PNG is lossless, so the quality value of 100 has no effect on the file.
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screenshot: ${file.absolutePath}")
    }

    /** Lets the main looper and background work run for the given time. */
    private fun idle(millis: Long) {
        val end = System.currentTimeMillis() + millis
        // The do-while loop makes at least one pass even for 0 ms; each 20 ms sleep lets
        // background threads post work that the next pass runs.
        do {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        } while (System.currentTimeMillis() < end)
    }

    private fun printTexts(view: View) {
        // A view that is not shown hides its whole subtree, so its children are skipped as well.
        if (!view.isShown) return
        if (view is TextView && view.text.isNotBlank()) println("  [${view.javaClass.simpleName}] ${view.text}")
        if (view is ViewGroup) (0 until view.childCount).forEach { printTexts(view.getChildAt(it)) }
    }
}
