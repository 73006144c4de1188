package com.mileno.reportigunfollow.data.response

/**
 * With out R, the Nothing-typed Error, Loading and None fit any Result<T>.
 */
sealed class Result<out R> {

    class Success<T>(val data: T) : Result<T>() {

        override fun toString(): String {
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
