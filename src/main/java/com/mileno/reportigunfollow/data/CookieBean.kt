/*
 * Holds individual cookie fields and a whole cookie string; csrftoken and dsUserId default to
 * empty strings, other strings to null.
 */
package com.mileno.reportigunfollow.data

data class CookieBean(
    var id: Int = 0,
    var igDid: String? = null,
    var mid: String? = null,
    var csrftoken: String = "",
    var shbid: String? = null,
    var shbts: String? = null,
    var dsUserId: String = "",
    var sessionId: String? = null,
    var rur: String? = null,
    var urlGen: String? = null,
    var cookieStr: String? = null,
)
