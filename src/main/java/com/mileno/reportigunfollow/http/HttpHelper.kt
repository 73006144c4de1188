package com.mileno.reportigunfollow.http

import com.mileno.core.utils.ToastUtils
import com.mileno.reportigunfollow.data.request.FollowSignBody
import com.mileno.reportigunfollow.data.response.Result
import com.mileno.reportigunfollow.http.api.RequestApi
import com.mileno.reportigunfollow.utils.UserUtils
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit
import kotlin.random.Random
import kotlin.ranges.LongRange

/**
 * Suspends for a random time between 200 and 500 ms, both inclusive.
 */
suspend fun delayed() {
    val delay = LongRange(200L, 500L).random(Random)
    kotlinx.coroutines.delay(delay)
}

/**
 * The Retrofit client of Instagram's private API and the request bodies it takes. The base URL is
 * HttpConst.BASE_URL unless the system property `api.base.url` names another server (the local
 * stand-in, for runs and tests).
 */
object HttpHelper {

    val baseUrl: String
        get() = System.getProperty("api.base.url") ?: HttpConst.BASE_URL

    val requestApi: RequestApi by lazy {
        val client = OkHttpClient.Builder()
            .addInterceptor(HeadersInterceptor())
            .connectTimeout(HttpConst.DEFAULT_TIMEOUT_SECONDS, TimeUnit.SECONDS)
            .readTimeout(HttpConst.DEFAULT_TIMEOUT_SECONDS, TimeUnit.SECONDS)
            .build()
        Retrofit.Builder()
            .baseUrl(baseUrl.trimEnd('/') + "/")
            .client(client)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(RequestApi::class.java)
    }

    /** The signed body of a follow or unfollow: the acting user and the session's csrf token. */
    val followHttpSignBody: FollowSignBody
        get() = FollowSignBody(UserUtils.getUserId().toString(), UserUtils.getCsrftoken())

    fun getFriendsBody(csrftoken: String): Map<String, String> = mapOf("_csrftoken" to csrftoken)

    /** Shows the message of an Error; other results show nothing. */
    fun showErrorToast(result: Result<*>?) {
        if (result is Result.Error) {
            ToastUtils.showToast(if (result.msg.isNullOrEmpty()) "Request failed (${result.code})" else result.msg)
        }
    }
}
