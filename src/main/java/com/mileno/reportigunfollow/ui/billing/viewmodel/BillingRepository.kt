/*
 * Builds the VIP page's banner list and talks to Google Play Billing to list, buy and restore
 * subscriptions. Every Play call first goes through connect, which reuses the shared client when
 * it is ready or suspends until setup finishes. Callback APIs are wrapped in
 * suspendCancellableCoroutine so callers simply await a result. getProductModels fills the shared
 * sProductDetails cache that buyVip reads, so products must be listed before a purchase can start.
 * A purchase or restore that finds an owned VIP subscription ends in saveVip, which marks the
 * current account and notifies the page.
 */
package com.mileno.reportigunfollow.ui.billing.viewmodel

import android.app.Activity
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import com.mileno.core.utils.globalContext
import com.mileno.reportigunfollow.R
import com.mileno.reportigunfollow.controller.FirebaseRemoter
import com.mileno.reportigunfollow.data.VipStarter
import com.mileno.reportigunfollow.data.event.EventMessage
import com.mileno.reportigunfollow.data.event.post
import com.mileno.reportigunfollow.db.AccountDatabase
import com.mileno.reportigunfollow.ui.base.BaseRepository
import com.mileno.reportigunfollow.utils.ConstUtils
import com.mileno.reportigunfollow.utils.UserUtils
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

class BillingRepository : BaseRepository() {

    /**
     * This list's length sets the number of feature banners, and each index pairs with the same
     * index in the titles, messages and starters lists.
     */
    private val mBillingImgs = listOf(
        R.drawable.ic_vip_full_analysis_of_you_account,
        R.drawable.ic_vip_block_me,
        R.drawable.ic_vip_unlimited_refresh,
        R.drawable.ic_vip_lost_followers,
        R.drawable.ic_vip_admirer_me,
        R.drawable.ic_vip_story,
        R.drawable.ic_vip_repost_post
    )

    private val mBillingTitles = listOf(
        "Full analysis of your account",
        "Who Block Me",
        "Profile Viewers",
        "Multiple account",
        "Secrect admirers",
        "Story interactions",
        "Repost",
    )

    private val mBillingMsgs = listOf(
        "Use all the additional features of the App",
        "Find out Who Block you",
        "Find out who interacted with your profile",
        "Track 5 accounts to obtain valuable detailed insights",
        "Find out who is not following you,but is active on your profile",
        "Track your story Viewers",
        "Repost and save all photos and videos",
    )

    //对应上面的list
    private val mVipStarters = listOf(
        VipStarter.SETTING_VIP,
        VipStarter.WHO_BLOCK_ME,
        VipStarter.PROFILE_VIEWERS,
        VipStarter.AND_COUNT,
        VipStarter.WHO_ADMIRES_ME,
        VipStarter.ALL_VIEWERS,
        VipStarter.REPOST
    )

    /**
     * Builds one NORMAL banner per image, then applies the time and audit rules. Title and message
     * fall back to null through getOrNull, but mVipStarters is indexed directly, so it needs at
     * least as many entries as there are images.
     */
    fun getBillingBannerModels(): List<BillingBannerModel> {
        val list = mutableListOf<BillingBannerModel>()
        mBillingImgs.forEachIndexed { index, image ->
            list.add(
                BillingBannerModel(
                    imgRes = image,
                    title = mBillingTitles.getOrNull(index),
                    message = mBillingMsgs.getOrNull(index),
                    vipStarter = mVipStarters[index]
                )
            )
        }

        val bannerModels = list.toMutableList()

        val lastEnterTime = ConstUtils.getAnalysisHomeLastTime()
        // 4 * 60 * 60 * 1000 is four hours in ms (14,400,000). For example, an analysis entry one
        // hour ago gives 3,600,000, so the COUNT_DOWN banner is put first and the list has eight
        // banners.
        if (System.currentTimeMillis() - lastEnterTime < 4 * 60 * 60 * 1000) {
            bannerModels.add(0,
                BillingBannerModel(
                    imgRes = R.drawable.ic_vip_clock_number,
                    title = "Don't wait anymore",
                    message = "Unlimited Refresh，Analyze your account anytime",
                    BillingBannerType.COUNT_DOWN,
                    vipStarter = VipStarter.START_ANALYSIS
                )
            )
        }

        // 如果是审核状态，则将 REPOST 的 banner 过滤掉
        if (FirebaseRemoter.isAuditState) {
            // Runs after the insert, so in audit state the result is the count-down banner, if
            // any, plus six feature banners.
            bannerModels.removeAll { it.vipStarter == VipStarter.REPOST }
        }
        return bannerModels
    }

    /**
     * Lists the VIP subscriptions Google Play sells, in sProductIds order; empty when Play is not
     * reachable. A term is the billing period in months (P1M gives 1, P1Y gives 12).
     */
    suspend fun getProductModels(): List<ProductModel> {
        val productModels = mutableListOf<ProductModel>()
        // A failed connection returns the empty list and leaves sProductDetails as it was.
        if (connect() != BillingResponseCode.OK) return productModels
        val params = QueryProductDetailsParams.newBuilder().setProductList(sProductIds.map {
            QueryProductDetailsParams.Product.newBuilder().setProductId(it)
                .setProductType(BillingClient.ProductType.SUBS).build()
        }).build()
        val detailsList = suspendCancellableCoroutine<List<ProductDetails>> { continuation ->
            sBillingClient.queryProductDetailsAsync(params) { _, list -> continuation.resume(list) }
        }
        detailsList.forEach { details ->
            sProductDetails[details.productId] = details
            val phase = details.subscriptionOfferDetails?.firstOrNull()?.pricingPhases?.pricingPhaseList?.firstOrNull()
                ?: return@forEach
            // Keeps only the digits of the ISO 8601 period, so P3M gives 3 and P6M gives 6; a
            // period with no digits gives 0.
            val count = phase.billingPeriod.filter { it.isDigit() }.toIntOrNull() ?: 0
            // Only years are converted; a week or day period keeps its raw count.
            val term = if (phase.billingPeriod.endsWith("Y")) count * 12 else count
            productModels.add(ProductModel(details.productId, term, phase.formattedPrice, details.productType))
        }
        return productModels
    }

    /**
     * Runs Play's purchase flow for a listed product and returns Play's response code; VIP is set
     * only when the purchase comes back purchased.
     */
    suspend fun buyVip(activity: Activity, productId: String): Int {
        // Returns SERVICE_DISCONNECTED instead of the setup's own code, so the user sees the
        // not-reachable message.
        if (connect() != BillingResponseCode.OK) return BillingResponseCode.SERVICE_DISCONNECTED
        // Details exist only after getProductModels has loaded this id in this process.
        val details = sProductDetails[productId] ?: return BillingResponseCode.ITEM_UNAVAILABLE
        // Uses the first offer, the same one whose first phase getProductModels read for the shown
        // price.
        val offerToken = details.subscriptionOfferDetails?.firstOrNull()?.offerToken
            ?: return BillingResponseCode.ITEM_UNAVAILABLE
        val params = BillingFlowParams.newBuilder().setProductDetailsParamsList(listOf(
            BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(details).setOfferToken(offerToken).build()
        )).build()
        // The callback is set before launching so the companion's client listener can hand Play's
        // answer to this coroutine. It clears itself so that later updates do not reach it, and
        // isActive keeps a cancelled continuation from being resumed.
        val (result, purchases) = suspendCancellableCoroutine<Pair<BillingResult, List<Purchase>?>> { continuation ->
            sOnPurchasesUpdated = { result, purchases ->
                sOnPurchasesUpdated = null
                if (continuation.isActive) continuation.resume(result to purchases)
            }
            val launchResult = sBillingClient.launchBillingFlow(activity, params)
            // When the flow cannot start, no purchase update will arrive, so the callback is
            // dropped and the launch result comes back with no purchases.
            if (launchResult.responseCode != BillingResponseCode.OK) {
                sOnPurchasesUpdated = null
                continuation.resume(launchResult to null)
            }
        }
        // An OK code whose purchases are only pending or unrelated still returns OK but does not
        // set VIP.
        if (result.responseCode == BillingResponseCode.OK && isVipPurchased(purchases)) saveVip()
        return result.responseCode
    }

    /**
     * Looks for a VIP subscription the Play account already owns; true when one is found and VIP
     * is set again.
     */
    suspend fun restoreVip(): Boolean {
        if (connect() != BillingResponseCode.OK) return false
        val params = QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.SUBS).build()
        val purchases = suspendCancellableCoroutine<List<Purchase>> { continuation ->
            sBillingClient.queryPurchasesAsync(params) { _, list -> continuation.resume(list) }
        }
        // A pending subscription counts as not found, because isVipPurchased requires the
        // PURCHASED state.
        return isVipPurchased(purchases).also { if (it) saveVip() }
    }

    /**
     * True when any purchase is completed and includes one of the VIP product ids; null and empty
     * lists give false.
     */
    private fun isVipPurchased(purchases: List<Purchase>?) = purchases.orEmpty().any { purchase ->
        purchase.purchaseState == Purchase.PurchaseState.PURCHASED && purchase.products.any { it in sProductIds }
    }

    /**
     * VIP belongs to the current account's row; EventMessage(4) tells the VIP page to close.
     */
    private suspend fun saveVip() {
        val dao = AccountDatabase.instance.accountDao()
        // If no row exists for the current user id, nothing is updated, yet the account is still
        // reloaded and the event is still posted.
        dao.queryAccount(UserUtils.getUserId())?.let { dao.update(it.copy(isVip = true)) }
        UserUtils.reloadAccount()
        EventMessage(4).post()
    }

    private suspend fun connect(): Int {
        // A ready client skips setup. Otherwise the first callback to fire decides the code, and
        // the isActive checks keep a later disconnect from resuming twice.
        if (sBillingClient.isReady) return BillingResponseCode.OK
        return suspendCancellableCoroutine { continuation ->
            sBillingClient.startConnection(object : BillingClientStateListener {
                override fun onBillingSetupFinished(billingResult: BillingResult) {
                    if (continuation.isActive) continuation.resume(billingResult.responseCode)
                }

                override fun onBillingServiceDisconnected() {
                    if (continuation.isActive) continuation.resume(BillingResponseCode.SERVICE_DISCONNECTED)
                }
            })
        }
    }

    companion object {
        /**
         * The Play product ids of the VIP subscriptions, in the order the page lists them.
         */
        private val sProductIds = listOf("vip_1_month", "vip_3_months", "vip_12_months")

        /**
         * Product details by id, filled by getProductModels and read by buyVip; the map is shared
         * by all repository instances.
         */
        private val sProductDetails = mutableMapOf<String, ProductDetails>()

        /**
         * The purchase flow waiting for Play's answer, if any.
         */
        private var sOnPurchasesUpdated: ((BillingResult, List<Purchase>?) -> Unit)? = null

        /**
         * One Play connection for the process; it reconnects on the next call once lost.
         */
        private val sBillingClient: BillingClient by lazy {
            BillingClient.newBuilder(globalContext())
                .setListener { result, purchases -> sOnPurchasesUpdated?.invoke(result, purchases) }
                .enablePendingPurchases()
                .build()
        }
    }

}
