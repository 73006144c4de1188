/*
 * Shows a popup list of story viewer analysis types and reports which one the user picks. initView
 * builds the adapter from AnalysisData.sStoryViewerAnalysisTypes and initListener wires the rows.
 * A click stores the position in the adapter, fires mOnTypeChangeListener and then dismisses the
 * popup.
 */
package com.mileno.reportigunfollow.ui.story

import android.content.Context
import com.mileno.core.dialog.BasePopupWindow
import com.mileno.reportigunfollow.R
import com.mileno.reportigunfollow.data.AnalysisData
import com.mileno.reportigunfollow.data.AnalysisType
import com.mileno.reportigunfollow.data.AnalysisViewerModel
import com.mileno.reportigunfollow.databinding.PopupViewerTypeBinding

class ViewerTypePopWindow(context: Context) : BasePopupWindow<PopupViewerTypeBinding>(context) {

    var mOnTypeChangeListener: (() -> Unit)? = null
    /**
     * Lateinit: initView must assign it before initListener or getCurrentAnalysis runs, or Kotlin
     * throws UninitializedPropertyAccessException.
     */
    lateinit var mAdapter: ViewerTypeAdapter

    override fun getLayoutId(): Int {
        return R.layout.popup_viewer_type
    }

    override fun widthRatio(): Float {
        return 0.752f
    }

    override fun initView() {
        mAdapter = ViewerTypeAdapter(mContext)
        mBinding.recyclerView.adapter = mAdapter
        mAdapter.setList(AnalysisData.sStoryViewerAnalysisTypes.map { AnalysisViewerModel(it) })
    }

    override fun initListener() {
        mAdapter.setOnItemClickListener { _, _, position ->
            mAdapter.selectPos = position
            // selectPos is set before this call, so the callback can already read the new choice
            // through getCurrentAnalysis.
            mOnTypeChangeListener?.invoke()
            dismiss()
        }
    }

    fun getCurrentAnalysis(): AnalysisType? {
        // Returns null when selectPos matches no row in the list.
        return mAdapter.getItemOrNull(mAdapter.selectPos)?.type
    }
}
