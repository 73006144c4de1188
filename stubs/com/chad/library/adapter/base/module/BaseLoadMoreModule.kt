/*
 * Stand-in for BaseRecyclerViewAdapterHelper 3.x (com.chad.library), which is not served by any
 * registry here. Called members only. The load-more state of one adapter: while a listener is set,
 * load-more is enabled, a footer view is set and the list is not empty, the footer is the last
 * item. Binding the footer (scrolling to the end) with auto-load on and status Complete switches to
 * Loading and calls the listener; a tap on the footer in Complete or Fail does the same. The owner
 * reports the page result with loadMoreComplete/loadMoreEnd/loadMoreFail.
 */
package com.chad.library.adapter.base.module

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.chad.library.adapter.base.loadmore.BaseLoadMoreView
import com.chad.library.adapter.base.loadmore.LoadMoreStatus
import com.chad.library.adapter.base.viewholder.BaseViewHolder

open class BaseLoadMoreModule(private val baseQuickAdapter: BaseQuickAdapter<*, *>) {

    private var mLoadMoreListener: OnLoadMoreListener? = null

    var loadMoreStatus = LoadMoreStatus.Complete
        private set

    /**
     * True after loadMoreEnd(true): the footer is removed instead of showing its end state.
     */
    private var isLoadEndMoreGone = false

    /**
     * The footer. The library ships no default one here, so there is no footer until it is set.
     */
    var loadMoreView: BaseLoadMoreView? = null

    var isEnableLoadMore = false
        set(value) {
            val oldHasLoadMore = hasLoadMoreView()
            field = value
            val newHasLoadMore = hasLoadMoreView()
            if (oldHasLoadMore && !newHasLoadMore) {
                baseQuickAdapter.notifyItemRemoved(loadMoreViewPosition)
            } else if (!oldHasLoadMore && newHasLoadMore) {
                loadMoreStatus = LoadMoreStatus.Complete
                baseQuickAdapter.notifyItemInserted(loadMoreViewPosition)
            }
        }

    var isAutoLoadMore = true

    /**
     * The footer comes right after the data; -1 while the empty view is shown.
     */
    private val loadMoreViewPosition: Int
        get() = if (baseQuickAdapter.hasEmptyView()) -1 else baseQuickAdapter.data.size

    fun setOnLoadMoreListener(listener: OnLoadMoreListener?) {
        mLoadMoreListener = listener
        isEnableLoadMore = true
    }

    fun hasLoadMoreView(): Boolean {
        if (mLoadMoreListener == null || !isEnableLoadMore || loadMoreView == null) return false
        if (loadMoreStatus == LoadMoreStatus.End && isLoadEndMoreGone) return false
        return baseQuickAdapter.data.isNotEmpty()
    }

    fun loadMoreComplete() {
        if (!hasLoadMoreView()) return
        loadMoreStatus = LoadMoreStatus.Complete
        baseQuickAdapter.notifyItemChanged(loadMoreViewPosition)
    }

    @JvmOverloads
    fun loadMoreEnd(gone: Boolean = false) {
        if (!hasLoadMoreView()) return
        isLoadEndMoreGone = gone
        loadMoreStatus = LoadMoreStatus.End
        if (gone) {
            baseQuickAdapter.notifyItemRemoved(loadMoreViewPosition)
        } else {
            baseQuickAdapter.notifyItemChanged(loadMoreViewPosition)
        }
    }

    fun loadMoreFail() {
        if (!hasLoadMoreView()) return
        loadMoreStatus = LoadMoreStatus.Fail
        baseQuickAdapter.notifyItemChanged(loadMoreViewPosition)
    }

    private fun loadMoreToLoading() {
        if (loadMoreStatus == LoadMoreStatus.Loading) return
        loadMoreStatus = LoadMoreStatus.Loading
        baseQuickAdapter.notifyItemChanged(loadMoreViewPosition)
        invokeLoadMoreListener()
    }

    internal fun setupViewHolder(viewHolder: BaseViewHolder) {
        viewHolder.itemView.setOnClickListener {
            if (loadMoreStatus == LoadMoreStatus.Fail || loadMoreStatus == LoadMoreStatus.Complete) {
                loadMoreToLoading()
            }
        }
    }

    /**
     * Called for every bound position: binding the last item (the footer) asks for the next page.
     */
    internal fun autoLoadMore(position: Int) {
        if (!isAutoLoadMore || !hasLoadMoreView()) return
        if (position < baseQuickAdapter.itemCount - PRE_LOAD_NUMBER) return
        if (loadMoreStatus != LoadMoreStatus.Complete) return
        invokeLoadMoreListener()
    }

    /**
     * A new list starts paging again from Complete.
     */
    internal fun reset() {
        if (mLoadMoreListener != null) {
            isEnableLoadMore = true
            loadMoreStatus = LoadMoreStatus.Complete
        }
    }

    private fun invokeLoadMoreListener() {
        loadMoreStatus = LoadMoreStatus.Loading
        // Binding happens during a layout pass, when the adapter must not change: the listener
        // runs after it.
        val recyclerView = baseQuickAdapter.recyclerViewOrNull
        if (recyclerView != null) {
            recyclerView.post { mLoadMoreListener?.onLoadMore() }
        } else {
            mLoadMoreListener?.onLoadMore()
        }
    }

    private companion object {
        /**
         * Fixed here; in the library preLoadNumber is a settable property whose default is 1.
         */
        const val PRE_LOAD_NUMBER = 1
    }
}
