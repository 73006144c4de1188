/*
 * Base class for list adapters that bind items through data binding and load pages through
 * BaseQuickAdapter's load-more module. Subclasses supply the layout and bind each item. setNewData
 * either appends or replaces the list from a PageRange, then marks loading as complete or ended.
 * The first setList attaches an EmptyLayout. All four click handlers share one timestamp, so any
 * click or long click within 150 ms of the previous one is dropped.
 */
package com.mileno.reportigunfollow.ui.base

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.mileno.reportigunfollow.data.PageRange
import com.mileno.reportigunfollow.data.canLoadMore
import com.mileno.reportigunfollow.data.isLoadMore
import com.mileno.reportigunfollow.view.EmptyLayout

/**
 * Passes layout id 0 because createBaseViewHolder always inflates getLayoutId() instead.
 */
abstract class BaseAdapter<T, V : ViewDataBinding>(val mContext: Context) : BaseQuickAdapter<T, BaseDataBindingHolder<V>>(0), LoadMoreModule {
    var mPageRange: PageRange<*>? = null
    var mPageNumber = 0
    private val mClickIntervalThreshold = 150
    /**
     * Starts at construction time, so a click within 150 ms of creating the adapter is also
     * dropped.
     */
    private var mLastClickTimeMillis = System.currentTimeMillis()
    val mEmptyView by lazy { EmptyLayout(mContext) }
    private val mLoadMoreView by lazy { LoadMoreView() }

    fun setLoadMoreEnable(enable: Boolean) {
        loadMoreModule.isEnableLoadMore = enable
    }

    fun setNewData(range: PageRange<List<T>>?, gone: Boolean = true) {
        mPageRange = range
        // A null range keeps the previous page number.
        mPageNumber = range?.current_page ?: mPageNumber
        if (range.isLoadMore()) {
            // When the range is a load-more page, its data is appended; null data adds nothing.
            range?.data?.let { addData(it) }
        } else {
            // A fresh list resets the footer view before the items are replaced.
            loadMoreModule.loadMoreView = mLoadMoreView
            setList(range?.data)
        }
        when (range.canLoadMore()) {
            true -> loadMoreModule.loadMoreComplete()
            // When no more pages follow, loadMoreEnd receives gone to decide how the end footer
            // shows.
            false -> loadMoreModule.loadMoreEnd(gone)
        }
    }

    fun loadFail() {
        // Failure is reported to the footer only after page 0, so a failed first load leaves it
        // untouched.
        if (mPageNumber > 0) {
            loadMoreModule.loadMoreFail()
        }
    }

    override fun setList(list: Collection<T>?) {
        super.setList(list)
        // The empty view is attached only once, when none is set yet.
        if (emptyLayout == null) {
            setEmptyView(mEmptyView)
        }
    }

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseDataBindingHolder<V> {
        return createBaseViewHolder(parent, getLayoutId())
    }

    override fun createBaseViewHolder(parent: ViewGroup, layoutResId: Int): BaseDataBindingHolder<V> {
        // The layoutResId argument is ignored.
        val binding = DataBindingUtil.inflate<V>(LayoutInflater.from(mContext), getLayoutId(), parent, false)
        return BaseDataBindingHolder<V>(binding.root)
    }

    override fun convert(holder: BaseDataBindingHolder<V>, item: T) {
        // Holders without a binding are skipped.
        holder.dataBinding?.let { bind(holder, it, item) }
    }

    override fun convert(holder: BaseDataBindingHolder<V>, item: T, payloads: List<Any>) {
        holder.dataBinding?.let { bind(holder, it, item, payloads) }
    }

    abstract fun getLayoutId(): Int

    abstract fun bind(holder: BaseDataBindingHolder<V>, binding: V, item: T)

    /**
     * No-op by default, so payload updates change nothing unless a subclass overrides this.
     */
    open fun bind(holder: BaseDataBindingHolder<V>, binding: V, item: T, payloads: List<Any>) {}

    // Clicks arriving within mClickIntervalThreshold ms of the previous one are ignored
    override fun setOnItemChildClick(v: View, position: Int) {
        System.currentTimeMillis().also {
            // The timestamp updates even when a click is dropped: with taps at 1000, 1100 and 1200
            // ms, only the first passes, because each gap is 100 ms.
            if (it - mLastClickTimeMillis >= mClickIntervalThreshold) {
                super.setOnItemChildClick(v, position)
            }
            mLastClickTimeMillis = it
        }
    }

    override fun setOnItemChildLongClick(v: View, position: Int): Boolean {
        return System.currentTimeMillis().let { cur ->
            val result = when (cur - mLastClickTimeMillis >= mClickIntervalThreshold) {
                true -> super.setOnItemChildLongClick(v, position)
                false -> false
            }
            result.also {
                mLastClickTimeMillis = cur
            }
        }
    }

    override fun setOnItemLongClick(v: View, position: Int): Boolean {
        val cur = System.currentTimeMillis()
        return when (cur - mLastClickTimeMillis >= mClickIntervalThreshold) {
            true -> super.setOnItemLongClick(v, position)
            false -> false
        }.also { mLastClickTimeMillis = cur }
    }

    override fun setOnItemClick(v: View, position: Int) {
        System.currentTimeMillis().also {
            if (it - mLastClickTimeMillis >= mClickIntervalThreshold) {
                super.setOnItemClick(v, position)
            }
            mLastClickTimeMillis = it
        }
    }
}
