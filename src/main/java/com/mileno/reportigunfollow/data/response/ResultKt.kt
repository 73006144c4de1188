package com.mileno.reportigunfollow.data.response

/**
 * Each helper runs its block only for its matching state and does nothing for any other state.
 */
inline fun <T> Result<T>.onLoading(
    loading: () -> Unit
) {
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
