/*
 * Models a request as one of four states. The inline helpers below test the state with is and pass
 * its data, or its code and message, to the matching block. Because they are inline, a return
 * inside a block returns from the caller.
 */
package com.mileno.reportigunfollow.data.response

/**
 * With out R, the Nothing-typed Error, Loading and None fit any Result<T>.
 */
sealed class Result<out R> {

    class Success<T>(val data: T) : Result<T>() {

        override fun toString(): String {
            // Shows only the data's own text, with no state name.
            return "$data"
        }
    }

    /**
     * Without a code it is -1, an unknown failure. A null msg is allowed and appears as "null" in toString.
     */
    class Error(val code: Int = -1, val msg: String? = "") : Result<Nothing>() {


        override fun toString(): String {
            return "code = $code, msg = $msg"
        }
    }

    object Loading : Result<Nothing>()

    object None : Result<Nothing>()
}

/**
 * Each helper runs its block only for its matching state and does nothing for any other state.
 */
inline fun <T> Result<T>.onLoading(
    loading: () -> Unit
) {
    // Loading and None are objects, so the is check matches the single instance.
    if (this is Result.Loading)
        loading()
}

inline fun <T> Result<T>.onSuccess(
    success: (T) -> Unit
) {
    if (this is Result.Success)
        success(this.data)
}

inline fun <T> Result<T>.onError(
    error: (Int, String?) -> Unit
) {
    if (this is Result.Error)
        error(this.code, this.msg)
}
