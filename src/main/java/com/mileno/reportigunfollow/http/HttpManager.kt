package com.mileno.reportigunfollow.http

import com.mileno.core.utils.fromJson_2
import com.mileno.reportigunfollow.data.response.ApiResponse
import com.mileno.reportigunfollow.data.response.Result
import kotlinx.coroutines.CancellationException
import retrofit2.Response

/**
 * Runs an API call and turns its outcome into a Result: a 2xx response with a body is Success; any
 * other response is Error with its HTTP code and the message of its error body; an exception is
 * Error(-1) with the exception's message.
 */
class HttpManager private constructor() {

    companion object {
        private val sInstance by lazy { HttpManager() }

        @JvmStatic
        fun getInstance(): HttpManager = sInstance
    }

    suspend fun <T> request(action: suspend () -> Response<T>?): Result<T> {
        return try {
            val response = action() ?: return Result.Error(-1, "No response")
            val body = response.body()
            if (response.isSuccessful && body != null) {
                Result.Success(body)
            } else {
                val error = response.errorBody()?.string().fromJson_2(ApiResponse::class.java)
                Result.Error(response.code(), error?.message ?: response.message())
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Result.Error(-1, e.message)
        }
    }
}
