package com.mileno.reportigunfollow

import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.WebView
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.mileno.reportigunfollow.AppTestSupport.destination
import com.mileno.reportigunfollow.AppTestSupport.idle
import com.mileno.reportigunfollow.AppTestSupport.login
import com.mileno.reportigunfollow.AppTestSupport.reset
import com.mileno.reportigunfollow.AppTestSupport.start
import com.mileno.reportigunfollow.AppTestSupport.waitFor
import com.mileno.reportigunfollow.http.HttpConst
import com.mileno.reportigunfollow.utils.UserUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class StartAndLoginTest {

    @Before
    fun setUp() = reset()

    @Test
    fun firstStartShowsLoginAndItsButtonOpensTheWebLogin() {
        val activity = start()
        assertEquals(R.id.login_fragment, destination(activity))
        activity.findViewById<View>(R.id.login_layout).performClick()
        idle()
        assertEquals(R.id.web_login_fragment, destination(activity))
    }

    @Test
    fun aPageWithAStandInSessionLogsInAndShowsTheMainScreen() {
        val activity = start()
        activity.findViewById<View>(R.id.login_layout).performClick()
        idle()
        val cookies = CookieManager.getInstance()
        listOf("ds_user_id=1001", "csrftoken=tokA", "sessionid=sess-ana").forEach { cookies.setCookie(HttpConst.LOGIN_URL, it) }
        val webView = activity.findViewById<ViewGroup>(R.id.container).getChildAt(0) as WebView
        shadowOf(webView).webViewClient.onPageFinished(webView, HttpConst.LOGIN_URL)
        waitFor { destination(activity) == R.id.main_fragment }
        assertEquals(1001L, UserUtils.userId)
        assertTrue(UserUtils.isLogin())
        assertEquals("ana.stand", UserUtils.getUser()?.userName)
    }

    @Test
    fun aLaterStartShowsTheMainScreenAndItsTabsSwitch() {
        login()
        val activity = start()
        assertEquals(R.id.main_fragment, destination(activity))
        val tabs = activity.findViewById<TabLayout>(R.id.tab_layout)
        val titles = (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.customView!!.findViewById<TextView>(R.id.tab_tv).text.toString() }
        assertEquals(listOf("Analysis", "My Story", "Friend Story", "Repost"), titles)
        tabs.getTabAt(2)!!.select()
        idle()
        assertEquals(2, activity.findViewById<ViewPager>(R.id.view_pager).currentItem)
    }
}
