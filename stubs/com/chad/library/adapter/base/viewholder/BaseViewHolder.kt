/*
 * Stand-in for BaseRecyclerViewAdapterHelper 3.x (com.chad.library), which is not served by any
 * registry here. Called members only: a RecyclerView holder that finds and caches child views.
 */
package com.chad.library.adapter.base.viewholder

import android.util.SparseArray
import android.view.View
import androidx.annotation.IdRes
import androidx.recyclerview.widget.RecyclerView

open class BaseViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    private val views = SparseArray<View>()

    open fun <T : View> getView(@IdRes viewId: Int): T {
        return checkNotNull(getViewOrNull<T>(viewId)) { "No view found with id $viewId" }
    }

    @Suppress("UNCHECKED_CAST")
    open fun <T : View> getViewOrNull(@IdRes viewId: Int): T? {
        views.get(viewId)?.let { return it as? T }
        val view = itemView.findViewById<T>(viewId) ?: return null
        views.put(viewId, view)
        return view
    }
}
