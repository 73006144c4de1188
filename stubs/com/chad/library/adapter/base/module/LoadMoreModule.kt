/*
 * Stand-in for BaseRecyclerViewAdapterHelper 3.x (com.chad.library), which is not served by any
 * registry here. An adapter that implements this marker owns a BaseLoadMoreModule
 * (BaseQuickAdapter.loadMoreModule).
 */
package com.chad.library.adapter.base.module

interface LoadMoreModule
