package com.mileno.reportigunfollow.http

import android.os.Build

import com.mileno.reportigunfollow.utils.UserUtils

import java.io.IOException
import java.util.Random

import okhttp3.Interceptor
import okhttp3.Response

class HeadersInterceptor: Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val newRequest = request.newBuilder()
        val url = request.url.toString()

        if (url.startsWith(HttpHelper.baseUrl)) {
            val cookie = UserUtils.cookie

            if (!url.contains("api/v1/qe/sync") && !url.contains("api/v1/accounts/login/")
                && !url.contains("api/v1/accounts/current_user") && !cookie.isNullOrEmpty()
            ) {
                newRequest.addHeader("Cookie", cookie)
            }

            newRequest.addHeader("User-Agent", getUserAgentV2())
        }

        return chain.proceed(newRequest.build())
    }

    /**
     * Builds an Instagram app user agent with a randomly picked dpi and device.
     */
    fun getUserAgentV2(): String {
        val dpis = arrayOf("120", "160", "320", "240")
        val devices = arrayOf("GT-N7000", "SM-N9000", "GT-I9220", "GT-I9100")
        val dpi = dpis[Random().nextInt(4)]
        val device = devices[Random().nextInt(4)]
        val manufacturer: String? = Build.MANUFACTURER
        val model: String? = Build.MODEL
        return "Instagram 64.0.0.14.96 Android (10/3.4.0; $dpi; $device; $manufacturer;$model; $model; smdkc210; en_US)"
    }
}
