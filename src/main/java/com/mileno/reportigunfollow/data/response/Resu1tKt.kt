package com.mileno.reportigunfollow.data.response

/**
 * Each helper runs its block only for its matching state and does nothing for any other state.
 */
inline fun <T> Resu1t<T>.onLoading(
    loading: () -> Unit
) {
    if (this is Resu1t.Loading)
        loading()
}

inline fun <T> Resu1t<T>.onSuccess(
    success: (T) -> Unit
) {
    if (this is Resu1t.Success)
        success(this.data)
}

inline fun <T> Resu1t<T>.onError(
    error: (Int, String?) -> Unit
) {
    if (this is Resu1t.Error)
        error(this.code, this.msg)
}
