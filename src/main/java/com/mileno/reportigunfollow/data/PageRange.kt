package com.mileno.reportigunfollow.data

/**
 * data may be null. Page numbers are compared by the extensions below.
 */
data class PageRange<T>(
    var total: Long = 0,
    var current_page: Int = 0,
    var total_page: Int = 0,
    var data: T?=null,
)

/**
 * A null range counts as not loading more. Only pages after the first qualify.
 */
fun PageRange<*>?.isLoadMore():Boolean{
    return this!=null&&this.current_page>1
}
/**
 * For example, page 2 of 3 can load more, but page 3 of 3 cannot.
 */
fun PageRange<*>?.canLoadMore():Boolean{
    return this!=null&&this.total_page>this.current_page
}
