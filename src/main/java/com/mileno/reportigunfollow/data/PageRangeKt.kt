@file:JvmName("PageRangeKt")

package com.mileno.reportigunfollow.data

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
