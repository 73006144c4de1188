/*
 * Exposes the billing page's banners, product list and restore result as StateFlows, each at
 * Result.None until its loader runs in viewModelScope. All work goes to a lazily obtained
 * BillingRepository. Purchases report only through a toast built from Play's response code, and
 * getBannerIndex picks which banner to show first for a given VipStarter.
 */
package com.mileno.reportigunfollow.ui.billing.viewmodel

import android.app.Activity

import androidx.lifecycle.viewModelScope

import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.mileno.core.utils.ToastUtils
import com.mileno.reportigunfollow.data.VipStarter
import com.mileno.reportigunfollow.data.response.Result
import com.mileno.reportigunfollow.ui.base.BaseViewModel
import com.mileno.reportigunfollow.ui.base.RepositoryLazy

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class BillingViewModel : BaseViewModel() {

    private val mRepository: BillingRepository by RepositoryLazy(BillingRepository::class)

    private val _bannerFlow: MutableStateFlow<Result<List<BillingBannerModel>>> =
        MutableStateFlow(Result.None)
    val bannerFlow: StateFlow<Result<List<BillingBannerModel>>> = _bannerFlow


    private val _productFlow: MutableStateFlow<Result<List<ProductModel>>> =
        MutableStateFlow(Result.None)
    val productFlow: StateFlow<Result<List<ProductModel>>> = _productFlow


    private val _restoreFlow: MutableStateFlow<Result<Boolean>> = MutableStateFlow(Result.None)
    val restoreFlow: StateFlow<Result<Boolean>> = _restoreFlow

    /**
     * Emits Success once the repository has built the list; no failure state is ever set here.
     */
    fun getBillingBannerModels() {
        viewModelScope.launch {
            val list = mRepository.getBillingBannerModels()
            _bannerFlow.value = Result.Success(list)
        }
    }

    /**
     * Falls back when the starter has no banner of its own: sources containing "story" go to the
     * ALL_VIEWERS banner, all others go to SETTING_VIP. The result is still -1 when the fallback
     * banner is absent too.
     */
    fun getBannerIndex(starter: VipStarter, list: List<BillingBannerModel>): Int {
        val index = list.indexOfFirst { it.vipStarter == starter }
        if (index == -1) {
            if (starter.source.contains("story")) {
                return list.indexOfFirst {
                    it.vipStarter == VipStarter.ALL_VIEWERS
                }
            }
            return list.indexOfFirst {
                it.vipStarter == VipStarter.SETTING_VIP
            }
        }
        return index
    }


    /**
     * Emits Success even for an empty list, which is what the repository returns when Play is
     * unreachable.
     */
    fun getProductModels() {
        viewModelScope.launch {
            val list = mRepository.getProductModels()
            _productFlow.value = Result.Success(list)
        }
    }

    /**
     * Emits Loading first so observers can show progress, then Success with whether a subscription
     * was restored.
     */
    fun handleRestore() {
        viewModelScope.launch {
            _restoreFlow.value = Result.Loading
            _restoreFlow.value = Result.Success(mRepository.restoreVip())
        }

    }


    /**
     * Any code not listed gets the generic retry message. SERVICE_DISCONNECTED is also the code
     * buyVip returns when it cannot connect.
     */
    fun billingResponseCode2Message(responseCode: Int): String {
        var message: String = ""
        message = when (responseCode) {
            BillingResponseCode.OK -> "Purchase successful"
            BillingResponseCode.USER_CANCELED -> "Purchase canceled"
            BillingResponseCode.ITEM_ALREADY_OWNED -> "You already own this subscription, please restore it"
            BillingResponseCode.ITEM_UNAVAILABLE -> "This subscription is not available"
            BillingResponseCode.SERVICE_DISCONNECTED,
            BillingResponseCode.SERVICE_UNAVAILABLE,
            BillingResponseCode.NETWORK_ERROR -> "Google Play is not reachable, please try again later"
            BillingResponseCode.BILLING_UNAVAILABLE,
            BillingResponseCode.FEATURE_NOT_SUPPORTED -> "Purchases are not supported on this device"
            BillingResponseCode.DEVELOPER_ERROR -> "Purchase failed, please contact us"
            else -> "Purchase failed, please try again later"
        }
        return message
    }

    /**
     * Every purchase ends with the message of Play's response; a purchased subscription also sets
     * VIP (BillingRepository.saveVip).
     */
    fun buyVip(activity: Activity, productId: String) {
        viewModelScope.launch {
            ToastUtils.showToast(billingResponseCode2Message(mRepository.buyVip(activity, productId)))
        }
    }
}
