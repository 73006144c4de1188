/*
 * Mutable home-list row state; count shows "-" until a value is set.
 */
package com.mileno.reportigunfollow.data

data class AnalysisHomeModel(
    val type: AnalysisType,
    var count: String = "-",
    var changeNum: Long = 0,
    var showAvatar: Boolean = false,
)
