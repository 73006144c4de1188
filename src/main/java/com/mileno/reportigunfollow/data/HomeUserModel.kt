/*
 * Display fields for a home user card; counts default to a dash.
 */
package com.mileno.reportigunfollow.data

data class HomeUserModel(
    var name: String? = "",
    var icon: String? = "",
    var followers: String = "-",
    var following: String = "-",
    var engagement: String = "-"
)
