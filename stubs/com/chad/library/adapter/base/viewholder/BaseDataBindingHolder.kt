/*
 * Stand-in for BaseRecyclerViewAdapterHelper 3.x (com.chad.library), which is not served by any
 * registry here. Called members only: a holder whose item view is a data-binding root.
 */
package com.chad.library.adapter.base.viewholder

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

open class BaseDataBindingHolder<BD : ViewDataBinding>(view: View) : BaseViewHolder(view) {
    val dataBinding: BD? = DataBindingUtil.bind(view)
}
