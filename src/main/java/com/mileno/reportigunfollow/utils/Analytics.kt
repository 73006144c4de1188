package com.mileno.reportigunfollow.utils

import android.app.Application
import com.dk.thinking.ThinkingManager
import com.mileno.reportigunfollow.data.AnalysisType
import com.mileno.reportigunfollow.data.VipStarter
import org.json.JSONObject

/**
 * The app's user-action events, recorded through ThinkingManager. Reached as Analytics.instance
 * from Kotlin and Analytics.getInstance() from either language.
 */
class Analytics private constructor() {

    companion object {
        private const val EVENT_ADVERTISE_CLICK = "advertise_click"
        private const val EVENT_ADVERTISE_SHOW = "advertise_show"
        private const val EVENT_START_ANALYSIS = "start_analysis"
        private const val EVENT_ANALYSIS_ITEM_CLICK = "analysis_item_click"
        private const val EVENT_LOGIN_CLICK = "login_click"
        private const val EVENT_LOGOUT_CLICK = "logout_click"
        private const val EVENT_STORE_CLICK = "store_click"

        @get:JvmName("instance")
        val instance: Analytics by lazy { Analytics() }

        @JvmStatic
        fun getInstance(): Analytics = instance
    }

    /**
     * Nothing to start: ThinkingManager keeps the events itself and needs no context.
     */
    fun initialize(application: Application) {
    }

    /**
     * type is an AdvertiseType.type ("reward", "interstitial", "banner"), source an
     * AdvertiseSource.source or null when unknown.
     */
    fun advertiseClick(type: String, source: String?) {
        log(EVENT_ADVERTISE_CLICK, "type" to type, "source" to source)
    }

    fun advertiseShow(type: String, source: String?) {
        log(EVENT_ADVERTISE_SHOW, "type" to type, "source" to source)
    }

    fun startAnalysis() {
        log(EVENT_START_ANALYSIS)
    }

    fun analysisItemClick(type: AnalysisType) {
        log(EVENT_ANALYSIS_ITEM_CLICK, "type" to type.name)
    }

    fun loginClick() {
        log(EVENT_LOGIN_CLICK)
    }

    fun logoutClick() {
        log(EVENT_LOGOUT_CLICK)
    }

    fun storeClick(starter: VipStarter, productId: String?) {
        log(EVENT_STORE_CLICK, "source" to starter.source, "product_id" to productId)
    }

    /**
     * Null values are left out.
     */
    private fun log(event: String, vararg properties: Pair<String, Any?>) {
        val json = JSONObject()
        properties.forEach { (key, value) -> if (value != null) json.put(key, value) }
        ThinkingManager.instance().logThinkingDataEvent(event, json)
    }
}
