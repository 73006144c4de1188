/*
 * Stand-in for BaseRecyclerViewAdapterHelper 3.x (com.chad.library), which is not served by any
 * registry here. The states of the load-more footer.
 */
package com.chad.library.adapter.base.loadmore

enum class LoadMoreStatus {
    Complete,
    Loading,
    Fail,
    End
}
