package com.mileno.reportigunfollow.data.response

/**
 * With out R, the Nothing-typed Error, Loading and None fit any Resu1t<T>.
 */
sealed class Resu1t<out R> {

    class Success<T>(val data: T) : Resu1t<T>() {

        override fun toString(): String {
            return "$data"
        }
    }

    /**
     * Without a code it is -1, an unknown failure. A null msg is allowed and appears as "null" in toString.
     */
    class Error(val code: Int = -1, val msg: String? = "") : Resu1t<Nothing>() {


        override fun toString(): String {
            return "code = $code, msg = $msg"
        }
    }

    object Loading : Resu1t<Nothing>()

    object None : Resu1t<Nothing>()
}
