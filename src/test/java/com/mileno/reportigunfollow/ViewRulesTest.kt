/*
 * Checks four view helpers under Robolectric, each test building its own views:
 * shortcode-to-media-id conversion, paging in UsersAdapter with its load-more footer and empty
 * view, the replaceSpans and addSpans extensions on text that is not Spannable, and createBitmap
 * on a ScrollView whose content is taller than the view.
 */
package com.mileno.reportigunfollow

import android.graphics.Color
import android.os.Looper
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import android.view.View
import android.widget.ScrollView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mileno.reportigunfollow.data.AnalysisType
import com.mileno.reportigunfollow.data.PageRange
import com.mileno.reportigunfollow.data.UserBean
import com.mileno.reportigunfollow.exten.addSpans
import com.mileno.reportigunfollow.exten.createBitmap
import com.mileno.reportigunfollow.exten.replaceSpans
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
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
class ViewRulesTest {

    @Test
    fun postShortcodeBecomesItsMediaId() {
        // The asserted values treat each character as one base-64 digit: "B" is 1 and "A" is 0, so
        // "BA" is 1 × 64 + 0 = 64; "Bdx" is 1 × 4096 + 29 × 64 + 49 = 6001, and "__" is 63 × 64 +
        // 63 = 4095.
        assertEquals("1", InstagramUtils.getMediaId("B"))
        assertEquals("64", InstagramUtils.getMediaId("BA"))
        assertEquals("6001", InstagramUtils.getMediaId("Bdx"))
        assertEquals("4095", InstagramUtils.getMediaId("__"))
        // An empty shortcode gives null, and so does one holding a character outside the digit
        // set, such as "!".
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

        // The first range of 20 users shows as 20 rows plus the load-more footer, 21 items.
        adapter.setNewData(PageRange(25, 1, 2, users(1, 20)))
        assertEquals(21, adapter.itemCount)
        assertTrue(adapter.loadMoreModule.hasLoadMoreView())

        // The next range is appended to the 20 users already held rather than replacing them,
        // giving 25 users; with no footer, the item count equals the data size.
        adapter.setNewData(PageRange(25, 2, 2, users(21, 5)))
        assertEquals(25, adapter.data.size)
        assertEquals(25, adapter.itemCount)
        assertFalse(adapter.loadMoreModule.hasLoadMoreView())

        // A range with no users replaces the list, and once the main looper has run its queued
        // tasks, the empty view is the only item.
        adapter.setNewData(PageRange(0, 1, 0, emptyList()))
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(adapter.hasEmptyView())
        assertEquals(1, adapter.itemCount)
    }

    @Test
    fun spansAreReplacedAndAddedOnTextThatIsNotSpannable() {
        val bold = StyleSpan(android.graphics.Typeface.BOLD)
        // Wrapping the SpannableString in a SpannedString gives text that is Spanned but not
        // Spannable; the bold span covers 2 to 6, the word "bold".
        val text = SpannedString(android.text.SpannableString("a bold word").apply { setSpan(bold, 2, 6, 0) })

        val replaced = text.replaceSpans { _, _ -> ForegroundColorSpan(Color.RED) }
        val red = replaced.getSpans(0, replaced.length, Any::class.java).single() as ForegroundColorSpan
        assertEquals(2 to 6, replaced.getSpanStart(red) to replaced.getSpanEnd(red))

        // Because text is reused here, the bold span still found on the result shows that
        // replaceSpans left text unchanged; addSpans keeps that span and adds the underline over
        // its range.
        val added = text.addSpans { _, _ -> listOf(UnderlineSpan()) }
        val underline = added.getSpans(0, added.length, UnderlineSpan::class.java).single()
        assertEquals(2 to 6, added.getSpanStart(underline) to added.getSpanEnd(underline))
        assertEquals(bold, added.getSpans(0, added.length, StyleSpan::class.java).single())
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aScrollViewsBitmapHoldsItsWholeContent() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val content = View(activity).apply { setBackgroundColor(Color.RED); minimumHeight = 300 }
        val scroll = ScrollView(activity).apply { setPadding(0, 8, 0, 8); addView(content) }
        scroll.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY))
        scroll.layout(0, 0, 100, 100)

        // The bitmap is as tall as the 300 px child, not the 100 px view or 316 px with padding,
        // and row 250, far below the visible part, is red, so the whole content was drawn.
        val bitmap = scroll.createBitmap()!!
        assertEquals(300, bitmap.height)
        assertEquals(Color.RED, bitmap.getPixel(50, 250))
    }
}
