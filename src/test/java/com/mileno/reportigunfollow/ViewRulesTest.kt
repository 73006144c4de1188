package com.mileno.reportigunfollow

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mileno.reportigunfollow.data.AnalysisType
import com.mileno.reportigunfollow.data.PageRange
import com.mileno.reportigunfollow.data.UserBean
import com.mileno.reportigunfollow.ui.user.adapter.UsersAdapter
import com.mileno.reportigunfollow.view.InstagramUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ViewRulesTest {

    @Test
    fun postShortcodeBecomesItsMediaId() {
        assertEquals("1", InstagramUtils.getMediaId("B"))
        assertEquals("64", InstagramUtils.getMediaId("BA"))
        assertEquals("6001", InstagramUtils.getMediaId("Bdx"))
        assertEquals("4095", InstagramUtils.getMediaId("__"))
        assertNull(InstagramUtils.getMediaId(""))
        assertNull(InstagramUtils.getMediaId("ab!"))
    }

    private fun users(from: Long, count: Int) = (from until from + count).map { UserBean(it, "u$it", null, null, false) }

    @Test
    fun adapterPagesWithALoadMoreFooterAndShowsTheEmptyView() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.setTheme(R.style.Theme_Tracker_2022)
        val adapter = UsersAdapter(activity, AnalysisType.FOLLOWERS, 0)
        RecyclerView(activity).apply { layoutManager = LinearLayoutManager(activity); this.adapter = adapter }
        adapter.setLoadMoreEnable(true)
        adapter.loadMoreModule.setOnLoadMoreListener { }

        adapter.setNewData(PageRange(25, 1, 2, users(1, 20)))
        assertEquals(21, adapter.itemCount)
        assertTrue(adapter.loadMoreModule.hasLoadMoreView())

        adapter.setNewData(PageRange(25, 2, 2, users(21, 5)))
        assertEquals(25, adapter.data.size)
        assertEquals(25, adapter.itemCount)
        assertFalse(adapter.loadMoreModule.hasLoadMoreView())

        adapter.setNewData(PageRange(0, 1, 0, emptyList()))
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(adapter.hasEmptyView())
        assertEquals(1, adapter.itemCount)
    }
}
