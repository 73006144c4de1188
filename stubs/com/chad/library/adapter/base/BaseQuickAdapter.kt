/*
 * Stand-in for BaseRecyclerViewAdapterHelper 3.x (com.chad.library), which is not served by any
 * registry here. Called members only. A RecyclerView adapter over a list of items: rows are made by
 * onCreateDefViewHolder and bound by convert; an empty view stands in for the rows while the list
 * is empty; an adapter that implements LoadMoreModule gets a load-more footer as its last item
 * (BaseLoadMoreModule); item and child click listeners are attached to each row when it is made.
 * Header and footer views, animations, drag and up-fetch of the library are not used by the app and
 * are not here.
 */
package com.chad.library.adapter.base

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.module.BaseLoadMoreModule
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import java.lang.reflect.ParameterizedType

abstract class BaseQuickAdapter<T, VH : BaseViewHolder>(
    @param:LayoutRes private val layoutResId: Int,
    data: MutableList<T>? = null
) : RecyclerView.Adapter<VH>() {

    var data: MutableList<T> = data ?: arrayListOf()
        internal set

    private var mEmptyLayout: FrameLayout? = null

    private var mLoadMoreModule: BaseLoadMoreModule? = null

    private var mOnItemClickListener: OnItemClickListener? = null
    private var mOnItemChildClickListener: OnItemChildClickListener? = null
    private val childClickViewIds = LinkedHashSet<Int>()

    internal var recyclerViewOrNull: RecyclerView? = null
        private set

    init {
        if (this is LoadMoreModule) {
            mLoadMoreModule = BaseLoadMoreModule(this)
        }
    }

    val loadMoreModule: BaseLoadMoreModule
        get() = checkNotNull(mLoadMoreModule) { "Please first implements LoadMoreModule" }

    /**
     * The frame that holds the empty view; null until setEmptyView is called.
     */
    val emptyLayout: FrameLayout?
        get() = mEmptyLayout

    val context: Context
        get() = checkNotNull(recyclerViewOrNull) {
            "Please get it after onAttachedToRecyclerView()"
        }.context

    protected abstract fun convert(holder: VH, item: T)

    /**
     * Partial rebind for notifyItemChanged(position, payload); does nothing unless overridden.
     */
    protected open fun convert(holder: VH, item: T, payloads: List<Any>) {}

    protected open fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): VH {
        return createBaseViewHolder(parent, layoutResId)
    }

    protected open fun createBaseViewHolder(parent: ViewGroup, @LayoutRes layoutResId: Int): VH {
        val view = LayoutInflater.from(parent.context).inflate(layoutResId, parent, false)
        return createBaseViewHolder(view)
    }

    /**
     * Makes a holder of the class given as VH, found on the adapter's generic superclasses, by its
     * (View) constructor; a plain BaseViewHolder when there is none or it fails.
     */
    @Suppress("UNCHECKED_CAST")
    private fun createBaseViewHolder(view: View): VH {
        var type: Class<*>? = javaClass
        while (type != null && type != BaseQuickAdapter::class.java) {
            val holderClass = (type.genericSuperclass as? ParameterizedType)?.actualTypeArguments
                ?.mapNotNull {
                    when (it) {
                        is Class<*> -> it
                        is ParameterizedType -> it.rawType as? Class<*>
                        else -> null
                    }
                }
                ?.firstOrNull { BaseViewHolder::class.java.isAssignableFrom(it) }
            if (holderClass != null) {
                try {
                    // Only a public constructor taking a View is used here; the library also
                    // reaches non-public ones and builds an inner holder class with the adapter as
                    // first argument, which this stub turns into a plain BaseViewHolder.
                    return holderClass.getConstructor(View::class.java).newInstance(view) as VH
                } catch (e: Exception) {
                    break
                }
            }
            type = type.superclass
        }
        return BaseViewHolder(view) as VH
    }

    protected open fun getDefItemViewType(position: Int): Int = 0

    override fun getItemCount(): Int {
        if (hasEmptyView()) return 1
        val loadMoreCount = if (mLoadMoreModule?.hasLoadMoreView() == true) 1 else 0
        return data.size + loadMoreCount
    }

    override fun getItemViewType(position: Int): Int {
        if (hasEmptyView()) return EMPTY_VIEW
        return if (position < data.size) getDefItemViewType(position) else LOAD_MORE_VIEW
    }

    @Suppress("UNCHECKED_CAST")
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        return when (viewType) {
            LOAD_MORE_VIEW -> {
                val module = loadMoreModule
                val view = checkNotNull(module.loadMoreView).getRootView(parent)
                // The footer and the empty view are the library's own rows, never passed to
                // convert, so a plain holder does for them whatever VH is.
                val holder = BaseViewHolder(view)
                module.setupViewHolder(holder)
                holder as VH
            }
            EMPTY_VIEW -> {
                val emptyLayout = checkNotNull(mEmptyLayout)
                (emptyLayout.parent as? ViewGroup)?.removeView(emptyLayout)
                BaseViewHolder(emptyLayout) as VH
            }
            else -> onCreateDefViewHolder(parent, viewType).also { bindViewClickListener(it) }
        }
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        mLoadMoreModule?.autoLoadMore(position)
        when (holder.itemViewType) {
            LOAD_MORE_VIEW -> mLoadMoreModule?.let {
                checkNotNull(it.loadMoreView).convert(holder, position, it.loadMoreStatus)
            }
            EMPTY_VIEW -> return
            else -> convert(holder, getItem(position))
        }
    }

    override fun onBindViewHolder(holder: VH, position: Int, payloads: MutableList<Any>) {
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position)
            return
        }
        mLoadMoreModule?.autoLoadMore(position)
        when (holder.itemViewType) {
            LOAD_MORE_VIEW -> mLoadMoreModule?.let {
                checkNotNull(it.loadMoreView).convert(holder, position, it.loadMoreStatus)
            }
            EMPTY_VIEW -> return
            else -> convert(holder, getItem(position), payloads)
        }
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        recyclerViewOrNull = recyclerView
        // In a grid the empty view and the footer take a whole row.
        val manager = recyclerView.layoutManager
        if (manager is GridLayoutManager) {
            val defSpanSizeLookup = manager.spanSizeLookup
            manager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    return if (isFixedViewType(getItemViewType(position))) {
                        manager.spanCount
                    } else {
                        defSpanSizeLookup.getSpanSize(position)
                    }
                }
            }
        }
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        recyclerViewOrNull = null
    }

    override fun onViewAttachedToWindow(holder: VH) {
        super.onViewAttachedToWindow(holder)
        if (isFixedViewType(holder.itemViewType)) {
            (holder.itemView.layoutParams as? StaggeredGridLayoutManager.LayoutParams)?.isFullSpan = true
        }
    }

    private fun isFixedViewType(type: Int): Boolean = type == EMPTY_VIEW || type == LOAD_MORE_VIEW

    open fun getItem(position: Int): T = data[position]

    open fun getItemOrNull(position: Int): T? = data.getOrNull(position)

    /**
     * Replaces the items with a copy of list (none for null) and starts load-more paging afresh.
     */
    open fun setList(list: Collection<T>?) {
        val newList = list?.let { ArrayList(it) }
        data.clear()
        if (newList != null) data.addAll(newList)
        mLoadMoreModule?.reset()
        notifyDataSetChanged()
    }

    open fun addData(newData: Collection<T>) {
        data.addAll(newData)
        notifyItemRangeInserted(data.size - newData.size, newData.size)
        // The first items replace the empty view, which is a different row.
        if (data.size == newData.size) notifyDataSetChanged()
    }

    fun setEmptyView(emptyView: View) {
        var layout = mEmptyLayout
        val insert = layout == null
        if (layout == null) {
            layout = FrameLayout(emptyView.context)
            layout.layoutParams = emptyView.layoutParams?.let { ViewGroup.LayoutParams(it.width, it.height) }
                ?: ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            mEmptyLayout = layout
        } else {
            emptyView.layoutParams?.let {
                val lp = layout.layoutParams
                lp.width = it.width
                lp.height = it.height
                layout.layoutParams = lp
            }
        }
        layout.removeAllViews()
        layout.addView(emptyView)
        if (insert && hasEmptyView()) notifyDataSetChanged()
    }

    /**
     * The empty view is shown in place of everything while the list is empty.
     */
    fun hasEmptyView(): Boolean {
        val layout = mEmptyLayout ?: return false
        return layout.childCount > 0 && data.isEmpty()
    }

    fun setOnItemClickListener(listener: OnItemClickListener?) {
        mOnItemClickListener = listener
    }

    fun setOnItemChildClickListener(listener: OnItemChildClickListener?) {
        mOnItemChildClickListener = listener
    }

    /**
     * Child views (by id) whose clicks go to the item child click listener.
     */
    fun addChildClickViewIds(@IdRes vararg viewIds: Int) {
        viewIds.forEach { childClickViewIds.add(it) }
    }

    /**
     * Listeners set at the time a row is made are attached to it.
     */
    private fun bindViewClickListener(viewHolder: VH) {
        if (mOnItemClickListener != null) {
            viewHolder.itemView.setOnClickListener { v ->
                val position = viewHolder.bindingAdapterPosition
                if (position != RecyclerView.NO_POSITION) setOnItemClick(v, position)
            }
        }
        if (mOnItemChildClickListener != null) {
            for (id in childClickViewIds) {
                viewHolder.itemView.findViewById<View>(id)?.let { childView ->
                    if (!childView.isClickable) childView.isClickable = true
                    childView.setOnClickListener { v ->
                        val position = viewHolder.bindingAdapterPosition
                        if (position != RecyclerView.NO_POSITION) setOnItemChildClick(v, position)
                    }
                }
            }
        }
    }

    protected open fun setOnItemClick(v: View, position: Int) {
        mOnItemClickListener?.onItemClick(this, v, position)
    }

    protected open fun setOnItemChildClick(v: View, position: Int) {
        mOnItemChildClickListener?.onItemChildClick(this, v, position)
    }

    /**
     * No long-click listeners are offered (the app sets none), so nothing consumes a long click.
     */
    protected open fun setOnItemLongClick(v: View, position: Int): Boolean = false

    protected open fun setOnItemChildLongClick(v: View, position: Int): Boolean = false

    companion object {
        const val LOAD_MORE_VIEW = 0x10000222
        const val EMPTY_VIEW = 0x10000555
    }
}
