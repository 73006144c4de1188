package com.mileno.reportigunfollow.data.response

/**
 * With out R, the Nothing-typed Error, Loading and None fit any Resu1t<T>.
 */
sealed class Resu1t<out R> {

    class Success<T>(private val data: T) : Resu1t<T>() {
        fun getData(): T = data

        override fun toString(): String {
            return "$data"
        }
    }

    /**
     * A null msg is allowed and appears as "null" in toString.
     */
    class Error(private val code: Int, private val msg: String? = "") : Resu1t<Nothing>() {
        fun getCode(): Int = code
        fun getMsg(): String? = msg


        override fun toString(): String {
            return "code = $code, msg = $msg"
        }
    }

    object Loading : Resu1t<Nothing>()

    object None : Resu1t<Nothing>()
}
