package com.mileno.reportigunfollow.http

object HttpConst {

    const val LOGIN_URL = "https://www.instagram.com/accounts/login/"
    const val DEFAULT_TIMEOUT_SECONDS: Long = 10

    /**
     * 服务器地址
     */
    const val BASE_URL = "https://i.instagram.com"

}
