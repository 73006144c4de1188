/*
 * Robolectric tests for the core module's helpers. They check that MMKV settings survive a
 * simulated restart, that the Gson extensions give null on bad input, and that the click debounce
 * works. They also cover the binding adapter's shape drawables, the loading dialog, the signing
 * hashes and the device UUID. setUp initialises MMKV again and clears MmkvUtils's cached instance,
 * and restart() calls it mid-test, so later reads go through a newly built instance.
 */
package com.mileno.core

import android.app.Application
import android.content.pm.Signature
import android.content.pm.SigningInfo
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.RippleDrawable
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.signature.SignatureHasher
import com.google.gson.reflect.TypeToken
import com.mileno.core.databinding.DataBinderManager
import com.mileno.core.databinding.DataBindingAdapter
import com.mileno.core.dialog.LoadingDialog
import com.mileno.core.exten.lastClickTime
import com.mileno.core.exten.singleClick
import com.mileno.core.utils.DeviceUtils
import com.mileno.core.utils.MmkvUtils
import com.mileno.core.utils.fromJson
import com.mileno.core.utils.fromJson_2
import com.mileno.core.utils.toJson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.security.MessageDigest

@RunWith(RobolectricTestRunner::class)
class CoreJobsTest {
    private val app: Application = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        MmkvUtils.initialize(app)
        // The private static sDefaultMmkv is cleared by reflection, so MmkvUtils must open its
        // store afresh rather than reuse the object the earlier writes went through.
        MmkvUtils::class.java.getDeclaredField("sDefaultMmkv").apply { isAccessible = true }.set(null, null)
    }

    /** A new process: MMKV is initialised again and MmkvUtils builds its instance anew. */
    private fun restart() = setUp()

    @Test
    fun settingsSurviveANewInstance() {
        MmkvUtils.encode("name", "ana")
        MmkvUtils.encode("count", 3)
        MmkvUtils.encode("time", 1_700_000_000_000L)
        MmkvUtils.encode("vip", true)
        // Encoding a Double returns false. The decodeInt with default 7 below shows that nothing
        // was stored under "ratio".
        assertTrue(!MmkvUtils.encode("ratio", 1.5))
        // Encoding null does not overwrite the stored value: "ana" is still read back after the
        // restart. Only remove clears the key.
        MmkvUtils.encode("name", null)
        restart()
        assertEquals("ana", MmkvUtils.decodeString("name"))
        assertEquals(3, MmkvUtils.decodeInt("count"))
        assertEquals(1_700_000_000_000L, MmkvUtils.decodeLong("time"))
        assertTrue(MmkvUtils.decodeBool("vip"))
        assertEquals(7, MmkvUtils.decodeInt("ratio", 7))
        MmkvUtils.remove("name")
        restart()
        assertEquals("none", MmkvUtils.decodeString("name", "none"))
    }

    data class Item(val id: Long, val name: String?)

    @Test
    fun jsonHelpersParseAndWriteAndGiveNullOnBadInput() {
        /**
         * Item(2, null) checks that a null field survives the round trip. The text is parsed back
         * through the array class, and both items must come back in order.
         */
        val json = listOf(Item(1, "a"), Item(2, null)).toJson()
        assertEquals(listOf(Item(1, "a"), Item(2, null)), json.fromJson(Array<Item>::class.java))
        /**
         * A TypeToken keeps the generic Map<String, Long> type, so the 5 comes back as a Long
         * rather than the Double Gson uses when it has no type.
         */
        val map: Map<String, Long>? = """{"a":5}""".fromJson(object : TypeToken<Map<String, Long>>() {}.type)
        assertEquals(5L, map!!["a"])
        assertEquals(Item(3, "c"), """{"id":3,"name":"c"}""".fromJson_2(Item::class.java))
        /**
         * Empty text, a null receiver and malformed JSON all give null instead of throwing. toJson
         * on null gives "".
         */
        assertNull("".fromJson_2(Item::class.java))
        assertNull((null as String?).fromJson(Array<Item>::class.java))
        assertNull("{not json".fromJson_2(Item::class.java))
        assertEquals("", null.toJson())
    }

    @Test
    fun singleClickIgnoresRepeatsWithinTheWindow() {
        val view = View(app)
        var clicks = 0
        // singleClick keeps its last click time on the view itself as lastClickTime, so the test
        // can move it back instead of sleeping.
        view.singleClick { clicks++ }
        view.performClick()
        view.performClick()
        assertEquals(1, clicks)
        // The two back-to-back clicks count once. Moving the last click 601 ms into the past puts
        // it outside the window, so the third click counts.
        view.lastClickTime = System.currentTimeMillis() - 601
        view.performClick()
        assertEquals(2, clicks)
    }

    @Test
    fun dataBindingAdapterBuildsShapeDrawables() {
        val adapter = DataBindingAdapter()
        val view = View(app)
        // The radii come back as x,y pairs in GradientDrawable's order: top-left, top-right,
        // bottom-right, bottom-left. So the 4 and 8 arguments set the two top corners. With only a
        // solid colour, colors stays null.
        adapter.rectangleDrawable(view, 0f, 4f, 0f, 8f, 0f, 0, null, 0, 0, null, 0f, 0xFF112233.toInt(), 0)
        val rect = view.background as GradientDrawable
        assertEquals(0xFF112233.toInt(), rect.color!!.defaultColor)
        assertEquals(listOf(4f, 4f, 8f, 8f, 0f, 0f, 0f, 0f), rect.cornerRadii!!.toList())
        assertNull(rect.colors)

        // Given start and end colours, an angle of 90 and a ripple colour, the background comes
        // back as a RippleDrawable. Its first layer is a gradient shape with BOTTOM_TOP
        // orientation and a uniform radius of 10.
        adapter.rectangleDrawable(view, 10f, 0f, 0f, 0f, 0f, 0xFFFF0000.toInt(), null, 0xFF0000FF.toInt(), 90,
            0xFF000000.toInt(), 2f, null, 0x33000000)
        val ripple = view.background as RippleDrawable
        val gradient = ripple.getDrawable(0) as GradientDrawable
        assertEquals(10f, gradient.cornerRadius)
        assertEquals(listOf(0xFFFF0000.toInt(), 0xFF0000FF.toInt()), gradient.colors!!.toList())
        assertEquals(GradientDrawable.Orientation.BOTTOM_TOP, gradient.orientation)

        // With only a fill colour, ovalDrawable sets a plain GradientDrawable with the OVAL shape.
        adapter.ovalDrawable(view, 0xFF00FF00.toInt(), 0, 0f, 0, 0, 0, 0, 0, 0)
        val oval = view.background as GradientDrawable
        assertEquals(GradientDrawable.OVAL, oval.shape)
        assertEquals(0xFF00FF00.toInt(), oval.color!!.defaultColor)
    }

    @Test
    fun loadingDialogShowsItsMessage() {
        DataBinderManager.setDefaultComponent()
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val dialog = LoadingDialog()
        dialog.setMessage("Analysing…")
        dialog.show(activity.supportFragmentManager)
        val message = dialog.dialog!!.findViewById<TextView>(com.mileno.base.R.id.message_tv)
        assertEquals("Analysing…", message.text.toString())
        assertEquals(View.VISIBLE, message.visibility)
        assertTrue(dialog.mBinding.loadingIv.drawable != null || dialog.mBinding.loadingIv.visibility == View.VISIBLE)
        dialog.dismiss()
    }

    @Test
    fun identityHelpers() {
        // two signers: each current signer is hashed (SHA-1, uppercase hex)
        val certs = listOf(Signature(byteArrayOf(1, 2, 3)), Signature(byteArrayOf(4, 5)))
        // Robolectric's mutable package info lets the test give the app two current signers
        // through SigningInfo.
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).signingInfo =
            SigningInfo().also { shadowOf(it).setSignatures(certs.toTypedArray()) }
        // The expected value is one hex string per certificate, in signer order, with no
        // separators between bytes.
        val expected = certs.map { cert ->
            MessageDigest.getInstance("SHA").digest(cert.toByteArray()).joinToString("") { "%02X".format(it) }
        }
        assertEquals(expected, SignatureHasher.getSigningHashes(app))

        // The UUID must be the same after restart. 36 characters is the hyphenated 8-4-4-4-12 text
        // form.
        val uuid = DeviceUtils.getDeviceUUID()
        restart()
        assertEquals(uuid, DeviceUtils.getDeviceUUID())
        assertEquals(36, uuid.length)
    }
}
