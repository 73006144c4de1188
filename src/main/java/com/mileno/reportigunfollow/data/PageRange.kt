package com.mileno.reportigunfollow.data

/**
 * data may be null. Page numbers are compared by the PageRangeKt extensions.
 */
data class PageRange<T>(
    var total: Long = 0,
    var current_page: Int = 0,
    var total_page: Int = 0,
    var data: T?=null,
)
