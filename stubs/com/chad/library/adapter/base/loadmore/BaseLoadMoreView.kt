/*
 * Stand-in for BaseRecyclerViewAdapterHelper 3.x (com.chad.library), which is not served by any
 * registry here. The load-more footer: a subclass supplies the root view and its four state views,
 * and convert shows the one that matches the module's status.
 */
package com.chad.library.adapter.base.loadmore

import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter.base.viewholder.BaseViewHolder

abstract class BaseLoadMoreView {

    abstract fun getRootView(parent: ViewGroup): View

    abstract fun getLoadingView(holder: BaseViewHolder): View

    abstract fun getLoadComplete(holder: BaseViewHolder): View

    abstract fun getLoadEndView(holder: BaseViewHolder): View

    abstract fun getLoadFailView(holder: BaseViewHolder): View

    open fun convert(holder: BaseViewHolder, position: Int, loadMoreStatus: LoadMoreStatus) {
        getLoadingView(holder).isVisible(loadMoreStatus == LoadMoreStatus.Loading)
        getLoadComplete(holder).isVisible(loadMoreStatus == LoadMoreStatus.Complete)
        getLoadFailView(holder).isVisible(loadMoreStatus == LoadMoreStatus.Fail)
        getLoadEndView(holder).isVisible(loadMoreStatus == LoadMoreStatus.End)
    }

    private fun View.isVisible(visible: Boolean) {
        visibility = if (visible) View.VISIBLE else View.GONE
    }
}
