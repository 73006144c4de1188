/*
 * Drives MainActivity under Robolectric to check the VIP gate on home items, the billing page,
 * subscribe and restore through BillingClient, reward, banner and interstitial ads, and the
 * analytics events and requests. Each test starts the activity through start(), taps real views,
 * and lets the main looper run through idle() or waitFor. Results are read from the nav
 * destination, the current fragment, toasts, dialogs, the account database and ThinkingManager's
 * event list, which tests slice from a size taken before the action. setUp and tearDown reset
 * process-wide ad, billing and login state so that no test sees another's results.
 */
package com.mileno.reportigunfollow

import android.os.Looper
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import com.android.billingclient.api.BillingClient
import com.dk.thinking.CrashHandler
import com.dk.thinking.HttpServiceManager
import com.dk.thinking.ThinkingManager
import com.google.android.material.tabs.TabLayout
import com.mileno.core.dialog.LoadingDialog
import com.mileno.core.utils.MmkvUtils
import com.mileno.core.utils.toJson
import com.mileno.reportigunfollow.AppTestSupport.current
import com.mileno.reportigunfollow.AppTestSupport.destination
import com.mileno.reportigunfollow.AppTestSupport.idle
import com.mileno.reportigunfollow.AppTestSupport.login
import com.mileno.reportigunfollow.AppTestSupport.reset
import com.mileno.reportigunfollow.AppTestSupport.waitFor
import com.mileno.reportigunfollow.data.AnalysisType
import com.mileno.reportigunfollow.data.VipStarter
import com.mileno.reportigunfollow.db.AccountDatabase
import com.mileno.reportigunfollow.ui.MainActivity
import com.mileno.reportigunfollow.ui.MainFragment
import com.mileno.reportigunfollow.ui.advertise.AdvertiseMgr
import com.mileno.reportigunfollow.ui.advertise.AdvertiseSource
import com.mileno.reportigunfollow.ui.advertise.BannerAdLoader
import com.mileno.reportigunfollow.ui.advertise.RewardAdMgr
import com.mileno.reportigunfollow.ui.advertise.RewardCount
import com.mileno.reportigunfollow.ui.billing.BillingBannerAdapter
import com.mileno.reportigunfollow.ui.billing.BillingFragment
import com.mileno.reportigunfollow.ui.billing.viewmodel.BillingBannerType
import com.mileno.reportigunfollow.ui.home.HomeAnalysisAdapter
import com.mileno.reportigunfollow.ui.home.HomeFragment
import com.mileno.reportigunfollow.utils.ConstUtils
import com.mileno.reportigunfollow.utils.Navigator
import com.mileno.reportigunfollow.utils.UserUtils
import com.openmediation.sdk.interstitial.InterstitialAd
import com.openmediation.sdk.video.RewardedVideoAd
import com.priletec.ads.AdsCallbackCenter
import com.priletec.ads.AdsManager
import com.priletec.ads.BaseAdsEvent
import com.sun.net.httpserver.HttpServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.Proxy
import java.net.ProxySelector
import java.net.SocketAddress
import java.net.URI
import java.time.Duration

/** The VIP gate and page, Play billing, reward, banner and interstitial ads, analytics. */
@RunWith(RobolectricTestRunner::class)
class VipAdsJobsTest {

    /**
     * Set only by start(), so a test must call start() before driving the activity's lifecycle
     * through it.
     */
    private lateinit var controller: ActivityController<MainActivity>

    @Before
    fun setUp() {
        // reset() runs before login(); the tests then rely on account 1001 being in the account
        // database.
        reset()
        login()
        // A new process: the ads' init reports its success and registers its tick receiver once more (both once per process).
        BaseAdsEvent::class.java.getDeclaredField("mIsInitSdkSuccess").apply { isAccessible = true }
            .setBoolean(AdsManager.instance(), false)
        // getDeclaredField finds only fields declared by the class it is called on, so both flags
        // are looked up on BaseAdsEvent and written on the AdsManager singleton; the AdsManager
        // test counts exactly one tick receiver afterwards.
        BaseAdsEvent::class.java.getDeclaredField("mTickReceiver").apply { isAccessible = true }.set(AdsManager.instance(), null)
    }

    @After
    fun tearDown() {
        // Ad and billing state lives in process-wide singletons; each test stands for a fresh start.
        RewardedVideoAd.setReadyForTest(false)
        InterstitialAd.setReadyForTest(false)
        // This also empties the owned purchases, so a restore in a later test finds nothing owned.
        BillingClient.setPaidForTest(false)
        RewardAdMgr.instance.setRewardVideoStateStateListener(null)
        BannerAdLoader.instance.mBannerId = null
        // Runs whatever the resets above queued on the main looper before the next test starts.
        idle()
    }

    @Test
    fun theGateSendsOnlyANonVipToTheVipPageAndClosingItUnlocksNothing() {
        val activity = start()
        // A non-VIP tap on Lost Followers lands on the billing page, which records that feature as
        // its VIP starter.
        tapHomeItem(activity, AnalysisType.LOST_FOLLOWERS)
        assertEquals(R.id.billing_fragment, destination(activity))
        assertEquals(VipStarter.LOST_FOLLOWERS, (current(activity) as BillingFragment).mVipStarter)

        close(activity)
        // No video is ready: the page's reward offer waits; declining it leaves everything locked.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.cancel_tv).performClick()
        idle()
        assertEquals(R.id.main_fragment, destination(activity))
        assertFalse(UserUtils.isVip())

        // isVip true set by the test's own call: the feature opens at once.
        val dao = AccountDatabase.instance.accountDao()
        // The account row is rewritten with isVip true and reloaded, so the same tap now opens the
        // users list instead of the billing page.
        dao.insert(dao.queryAccount(1001)!!.copy(isVip = true))
        UserUtils.reloadAccount()
        tapHomeItem(activity, AnalysisType.LOST_FOLLOWERS)
        assertEquals(R.id.users_fragment, destination(activity))
    }

    @Test
    fun theVipPageShowsTheStartersBannerPageTheCountdownProductsAndTerms() {
        ConstUtils.saveAnalysisHomeLastTime() // an analysis ran just now: the 4 h countdown page shows
        val activity = start()
        tapHomeItem(activity, AnalysisType.WHO_BLOCK_ME)
        val billing = current(activity) as BillingFragment
        val view = billing.requireView()

        val banner = billing.mBinding.banner
        val bannerAdapter = banner.adapter as BillingBannerAdapter
        // Entry 0 of the banner data is the countdown page; the page at the banner's current item,
        // read through getRealData, carries the starter's title.
        assertEquals(BillingBannerType.COUNT_DOWN, bannerAdapter.getData(0).type)
        assertEquals("Who Block Me", bannerAdapter.getRealData(banner.currentItem).title)
        // The countdown page counts within the page's height.
        banner.setCurrentItem(1, false)
        // The countdown must read under four hours, with hours 00 to 03 and minutes and seconds 00
        // to 59, for example "03:59:57" a few seconds after the saved analysis time.
        waitFor { shownCountdown(banner)?.text?.matches(Regex("0[0-3]:[0-5]\\d:[0-5]\\d")) == true }
        val countDown = shownCountdown(banner)!!
        assertTrue(countDown.bottom <= (countDown.parent as View).height)

        val products = view.findViewById<RecyclerView>(R.id.sku_recycler)
        // Products arrive asynchronously from the billing client's main-looper answers; layout()
        // then sizes the list so that findViewHolderForAdapterPosition finds all three rows.
        waitFor { products.adapter?.itemCount == 3 }
        layout(products)
        val rows = (0 until 3).map {
            val row = products.findViewHolderForAdapterPosition(it)!!.itemView
            row.findViewById<TextView>(R.id.term_tv).text.toString() + " " + row.findViewById<TextView>(R.id.price_tv).text
        }
        // Rows follow the order of the products, 1, 3 and 12 months, each row being the term text,
        // a space, and the price text.
        assertEquals(
            listOf("1 month subscription $4.99 / month", "3 month subscription $11.99 / month", "12 month subscription $29.99 / year"),
            rows
        )

        val terms = view.findViewById<TextView>(R.id.privacy_tv)
        val links = (terms.text as Spanned).let { it.getSpans(0, it.length, ClickableSpan::class.java) }
        // The terms text holds two clickable spans; tapping the first starts an activity whose
        // data is the privacy page's address.
        assertEquals(2, links.size)
        links[0].onClick(terms)
        assertEquals("https://billing-docs.example/Privacy_Agreement.html", shadowOf(activity).nextStartedActivity.dataString)
    }

    @Test
    fun subscribeAndRestoreGoThroughPlayAndOnlyAPaidPurchaseMakesVip() {
        val activity = start()
        tapHomeItem(activity, AnalysisType.WHO_BLOCK_ME)
        val view = current(activity)!!.requireView()
        waitFor { view.findViewById<RecyclerView>(R.id.sku_recycler).adapter?.itemCount == 3 }
        val eventsBefore = ThinkingManager.instance().events.size

        view.findViewById<View>(R.id.subscribe_tv).performClick()
        // When unpaid, the flow ends cancelled and a toast appears; the single new store_click
        // event names the starter's source and the first product, vip_1_month.
        waitFor { ShadowToast.getTextOfLatestToast() == "Purchase canceled" }
        val storeClick = ThinkingManager.instance().events.drop(eventsBefore).single { it.name == "store_click" }
        assertEquals("whoblockme", storeClick.properties.getString("source"))
        assertEquals("vip_1_month", storeClick.properties.getString("product_id"))

        view.findViewById<View>(R.id.right_tv).performClick() // Restore
        // Restore shows a LoadingDialog among the billing page's child fragments, and its removal
        // means the restore finished; with nothing owned, the user stays non-VIP on the same page.
        waitFor { current(activity)!!.childFragmentManager.fragments.none { it is LoadingDialog } }
        assertFalse(UserUtils.isVip())
        assertEquals(R.id.billing_fragment, destination(activity))

        BillingClient.setPaidForTest(true)
        Thread.sleep(700) // Subscribe ignores a second tap within 600 ms
        view.findViewById<View>(R.id.subscribe_tv).performClick()
        // When paid, the flow ends with a purchase: the app returns to main, shows a success
        // toast, and marks VIP both in UserUtils and in account 1001's row.
        waitFor { destination(activity) == R.id.main_fragment }
        assertEquals("Purchase successful", ShadowToast.getTextOfLatestToast())
        assertTrue(UserUtils.isVip())
        assertTrue(AccountDatabase.instance.accountDao().queryAccount(1001)!!.isVip)
    }

    @Test
    fun withNoVideoTheWaitDialogEndsInNoAdsAndUnlocksNothing() {
        val activity = start()
        tapHomeItem(activity, AnalysisType.LOST_FOLLOWERS)
        close(activity)

        // Yes on the offer starts a wait for a video, and none is ready.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.yes_tv).performClick()
        idle()
        // idleFor moves the paused main looper's clock 6 s ahead and runs the delayed tasks that
        // fall due, so the wait's limit passes without real waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6))
        assertEquals("No ads, please try again later", ShadowToast.getTextOfLatestToast())
        assertNull(activity.supportFragmentManager.findFragmentByTag("reward"))
        assertEquals(R.id.main_fragment, destination(activity))

        // A video that loads after the wait ended is left for the next offer, not shown by the gone wait.
        RewardedVideoAd.setReadyForTest(true)
        idle()
        assertTrue(RewardedVideoAd.isReady())
    }

    @Test
    fun aCompletedRewardVideoUnlocksOnlyTheOneFeatureOnce() {
        // The video is ready before launch, so the offer can play it at once.
        RewardedVideoAd.setReadyForTest(true)
        val activity = start()
        tapHomeItem(activity, AnalysisType.LOST_FOLLOWERS)
        close(activity)

        ShadowDialog.getLatestDialog().findViewById<View>(R.id.reward_layout).performClick()
        // A completed video opens the users list with its analysisType argument set to the gated
        // feature, while the account stays non-VIP.
        waitFor { destination(activity) == R.id.users_fragment }
        assertEquals(AnalysisType.LOST_FOLLOWERS, current(activity)!!.arguments?.getSerializable("analysisType"))
        assertFalse(UserUtils.isVip())

        activity.onBackPressed()
        idle()
        // After going back, the same tap is gated again: the video unlocked one visit, not the
        // feature itself.
        tapHomeItem(activity, AnalysisType.LOST_FOLLOWERS)
        assertEquals(R.id.billing_fragment, destination(activity))
    }

    @Test
    fun repostRewardAdsStopAtTheDailyCount() {
        // The stored count of 2 with a timestamp of now means one more reward ad may run today,
        // bringing the count to 3.
        MmkvUtils.encode("REPOST_key_reward_count", RewardCount(System.currentTimeMillis(), 2).toJson())
        val activity = start()
        var unlocked = 0
        // Asks Navigator for the Repost gate from the home fragment, adds one to unlocked for each
        // unlock, then runs the looper.
        val gateRepost = { Navigator.navigationVip(home(activity), VipStarter.REPOST) { unlocked++ }; idle() }

        RewardedVideoAd.setReadyForTest(true)
        gateRepost()
        close(activity)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.reward_layout).performClick()
        waitFor { unlocked == 1 } // the third reward ad of the day

        RewardedVideoAd.setReadyForTest(true)
        gateRepost()
        close(activity)
        // At the daily count, closing the page opens no "reward" fragment even with a video ready,
        // and nothing more is unlocked.
        assertNull(activity.supportFragmentManager.findFragmentByTag("reward"))
        assertEquals(1, unlocked)
    }

    @Test
    fun bannersShowOnTheFiveScreensAndGoWithThem() {
        val eventsBefore = ThinkingManager.instance().events.size
        val activity = start()
        val main = current(activity) as MainFragment
        val containers = mutableListOf<View>()
        // Keeps each container for the final check and waits until its first child is a TextView
        // reading "Ad".
        fun bannerOf(fragment: Fragment) = fragment.requireView().findViewById<android.view.ViewGroup>(R.id.banner_container).also {
            containers += it
            waitFor { (it.getChildAt(0) as? TextView)?.text == "Ad" }
        }

        bannerOf(home(activity))
        val tabs = activity.findViewById<TabLayout>(R.id.tab_layout)
        // Each of tabs 1 to 3 is selected in turn, and the banner checked is the one in the main
        // fragment's single resumed child.
        for (tab in 1..3) {
            tabs.getTabAt(tab)!!.select()
            idle()
            bannerOf(main.childFragmentManager.fragments.single { it.isResumed })
        }
        tabs.getTabAt(0)!!.select()
        idle()
        home(activity).requireView().findViewById<View>(R.id.followers_layout).performClick()
        idle()
        bannerOf(current(activity)!!)
        // Each of the five screens must have logged an advertise_show of type banner under its own
        // source.
        waitFor {
            ThinkingManager.instance().events.drop(eventsBefore)
                .filter { it.name == "advertise_show" && it.properties.getString("type") == "banner" }
                .map { it.properties.getString("source") }.toSet() == setOf("homepage", "mystory", "friendstory", "repost", "userlist")
        }
        // Back on main, the home's new view gets a banner of its own.
        activity.onBackPressedDispatcher.onBackPressed()
        idle()
        bannerOf(home(activity))

        // Destroying the activity must empty every container seen, including the one from home's
        // first view.
        controller.pause().stop().destroy()
        idle()
        assertTrue(containers.all { (it as android.view.ViewGroup).childCount == 0 })
    }

    @Test
    fun interstitialsShowOnReturnToForegroundAndEveryThirdStoryPlay() {
        val activity = start()
        InterstitialAd.setReadyForTest(true)
        idle()
        // Stopping and then resuming the activity counts as a return to the foreground and shows
        // exactly one interstitial, from source backtoforeground.
        val shown = interstitialShows {
            controller.pause().stop()
            controller.start().resume()
            idle()
        }
        assertEquals(listOf("backtoforeground"), shown)

        // Story plays count on from wherever earlier ones left off; after a shown ad, the third shows.
        val nav = Navigation.findNavController(activity, R.id.nav_host_fragment)
        val playStory = {
            nav.navigate(R.id.action_mainFragment_to_storyPlayFragment, bundleOf("userId" to 1002L))
            idle()
            activity.onBackPressed()
            idle()
        }
        InterstitialAd.setReadyForTest(true)
        var plays = 0
        // Stories are played until the ready interstitial is used, which must happen within 3
        // plays; the play count then stands just after a shown ad.
        while (InterstitialAd.isReady() && plays < 3) {
            playStory()
            plays++
        }
        assertFalse(InterstitialAd.isReady())
        InterstitialAd.setReadyForTest(true)
        val shows = (1..3).map { interstitialShows { playStory() }.size }
        // With a fresh interstitial ready, the first two plays show nothing and the third shows
        // one.
        assertEquals(listOf(0, 0, 1), shows)
    }

    @Test
    fun adsManagersOwnCallsRunOnTheStandInAndReportTheirStates() {
        val activity = start()
        val ads = AdsManager.instance()
        val states = mutableListOf<String>()
        // The app's own listener is kept and called from the recording one, so the app still
        // handles every state; the finally block restores it even if a call throws.
        val appListener = ads.mAdsStateChangeListener
        ads.setAdsStateChangeListener(BaseAdsEvent.AdsStateChangeListener { msg, extra ->
            states += msg
            appListener.onAdsStateChange(msg, extra)
        })
        val eventsBefore = ThinkingManager.instance().events.size
        val banner = android.widget.FrameLayout(activity)
        try {
            ads.initAds(activity)
            ads.loadSplash(activity)
            ads.loadNativeAd(activity, 0.5, 0.5)
            InterstitialAd.setReadyForTest(true)
            RewardedVideoAd.setReadyForTest(true)
            idle()
            ads.showInterstitial(activity, "scene-inter")
            ads.showRewardVideo(activity, "scene-reward")
            idle()
            ads.showBanner(activity, banner)
            ads.showBanner(activity, banner) // the first banner goes; only the second one loads
            idle()
        } finally {
            ads.setAdsStateChangeListener(appListener)
        }
        assertNotNull(activity.findViewById<View>(com.priletec.ads.R.id.sp_container))
        // This is the exact order of all states: splash and native report failure, and the
        // interstitial and video load once marked ready, then open and close or complete.
        assertEquals(
            listOf("SPLASH_FAILED", "NATIVE_FAILED", "INTERSTITIAL_LOADED", "REWARD_LOADED", "INTERSTITIAL_OPEN",
                "INTERSTITIAL_CLOSE", "REWARD_OPEN", "REWARD_COMPLETE", "BANNER_LOADED"),
            states
        )
        assertEquals(1, banner.childCount)
        // The app's start and this init again: one minute-tick receiver, not one per init.
        assertEquals(1, shadowOf(activity.application).registeredReceivers.count { it.intentFilter.hasAction(android.content.Intent.ACTION_TIME_TICK) })
        val recorded = ThinkingManager.instance().events.drop(eventsBefore)
            .map { "${it.properties.optString("action")} ${it.properties.optString("ad_type")}" }
        assertTrue(recorded.containsAll(listOf("adstart ", "request splash", "trigger inter", "impression inter",
            "adclose inter", "trigger reward", "impression reward", "rewardcplete reward")))
    }

    @Test
    fun analyticsRecordTheirEventsAndOnlyReachThisMachine() {
        // The list is synchronized because any thread that opens a connection may call the
        // selector.
        val requested = java.util.Collections.synchronizedList(mutableListOf<URI>())
        val systemProxies = ProxySelector.getDefault()
        // Every connection the process opens first asks this selector, which records the URI and
        // answers with a direct connection, so the final check sees each address that was used.
        ProxySelector.setDefault(object : ProxySelector() {
            override fun select(uri: URI): List<Proxy> = listOf(Proxy.NO_PROXY).also { requested += uri }
            override fun connectFailed(uri: URI?, sa: SocketAddress?, ioe: java.io.IOException?) {}
        })
        // Port 0 lets the system pick a free port on the loopback address; the handler records
        // each query and answers with a fixed country body.
        val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        val queries = mutableListOf<String>()
        server.createContext("/app/common/server") { exchange ->
            queries += exchange.requestURI.query
            val body = """{"country_code":"US"}""".toByteArray()
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        server.start()
        try {
            start()
            (Thread.getDefaultUncaughtExceptionHandler() as CrashHandler).reportCrash(IllegalStateException("boom"))
            val crash = ThinkingManager.instance().events.last()
            assertEquals("crash", crash.name)
            assertTrue(crash.properties.getString("reason").startsWith("java.lang.IllegalStateException: boom"))

            com.priletec.analytics.Analytics.instance().logAppsFlyerRevenue(0.25)
            waitFor { AdsCallbackCenter.getAfRevenueResultData()?.contains("0.25") == true }

            // The request reaches the local server once this property points at it; the server
            // must receive exactly the one package query and return its body unchanged.
            System.setProperty("analytics.base.url", "http://127.0.0.1:${server.address.port}")
            val response = HttpServiceManager.getSingleInstance().getApi(mapOf("package" to "com.mileno.reportigunfollow")).execute()
            assertEquals("""{"country_code":"US"}""", response.body!!.string())
            assertEquals(listOf("package=com.mileno.reportigunfollow"), queries)
        } finally {
            // The property, server and proxy selector are restored even when a check fails, so
            // none of them carries into later tests.
            System.clearProperty("analytics.base.url")
            server.stop(0)
            ProxySelector.setDefault(systemProxies)
        }
        // Any host other than loopback fails the test, and the recorded list becomes the failure
        // message.
        assertTrue(requested.toString(), requested.all { it.host == "127.0.0.1" || it.host == "localhost" })
    }

    private fun start(): MainActivity {
        controller = AppTestSupport.launch(MainActivity::class.java)
        idle()
        return controller.get()
    }

    private fun home(activity: MainActivity) =
        current(activity)!!.childFragmentManager.fragments.filterIsInstance<HomeFragment>().single()

    /** The billing banner's countdown on a page that shows. */
    private fun shownCountdown(view: View): TextView? = when {
        // isShown skips countdowns on banner pages that are off screen, so the depth-first search
        // below finds only the visible one.
        view.id == R.id.count_down_tv && view.isShown -> view as TextView
        view is android.view.ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { shownCountdown(view.getChildAt(it)) }
        else -> null
    }

    private fun layout(list: RecyclerView) {
        // The width is exactly 1080 and the height is at most 4000, so rows are laid out and bound
        // before findViewHolderForAdapterPosition reads them.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1080, list.measuredHeight)
    }

    private fun tapHomeItem(activity: MainActivity, type: AnalysisType) {
        val list = home(activity).requireView().findViewById<RecyclerView>(R.id.recycler_view)
        waitFor { (list.adapter?.itemCount ?: 0) > 0 }
        layout(list)
        // first() throws if the home list has no item of the given type.
        val position = (0 until list.adapter!!.itemCount).first { (list.adapter as HomeAnalysisAdapter).getItem(it).type == type }
        // The list drops a tap within 150 ms (wall clock) of its adapter's creation or of the last tap.
        Thread.sleep(200)
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        idle()
    }

    /** Closes the VIP page with its back arrow, as the user does. */
    private fun close(activity: MainActivity) {
        current(activity)!!.requireView().findViewById<View>(R.id.back_iv).performClick()
        idle()
    }

    /** The sources of the interstitials shown while [block] runs. */
    private fun interstitialShows(block: () -> Unit): List<String> {
        val before = ThinkingManager.instance().events.size
        block()
        // Only events added after the size taken before block are counted, so shows from earlier
        // steps are ignored.
        return ThinkingManager.instance().events.drop(before)
            .filter { it.name == "advertise_show" && it.properties.getString("type") == "interstitial" }
            .map { it.properties.getString("source") }
    }
}
