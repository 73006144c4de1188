/*
 * A dropdown popup for choosing one of three story analysis types, with an indicator icon on the
 * row that matches the current choice. Each time the popup is shown, the indicators are redrawn
 * from mAnaType. A row click goes through onCheckedChanged, which redraws the indicators, stores
 * the new type and calls mOnTypeChangeListener only when the type has changed, and then the popup
 * is dismissed.
 */
package com.mileno.reportigunfollow.ui.story

import android.content.Context
import android.view.View
import com.mileno.core.dialog.BasePopupWindow
import com.mileno.core.exten.singleClick
import com.mileno.reportigunfollow.R
import com.mileno.reportigunfollow.data.AnalysisType
import com.mileno.reportigunfollow.databinding.PopupStoryTypeBinding
import com.mileno.reportigunfollow.exten.setInVisibility

class StoryTypePopWindow constructor(context: Context) :
    BasePopupWindow<PopupStoryTypeBinding>(context) {

    /**
     * The current selection, and the default input for setCheckedState. If it is set while the
     * popup is hidden, the change shows on the next showAsDropDown.
     */
    var mAnaType: AnalysisType? = null
    var mOnTypeChangeListener: ((AnalysisType) -> Unit)? = null

    //宽度占屏幕比例
    override fun widthRatio() = 0.67f
    override fun getLayoutId() = R.layout.popup_story_type
    override fun initView() {

    }

    //确定选择的状态
    override fun showAsDropDown(anchor: View?, xoff: Int, yoff: Int) {
        super.showAsDropDown(anchor, xoff, yoff)
        // Redraws on every show, so the indicators always match mAnaType when the popup opens.
        setCheckedState()
    }

    //设置选择的状态
    fun setCheckedState(analyseType: AnalysisType? = mAnaType) {
        // A matching type turns on exactly one of the three indicators. Null, or any other
        // AnalysisType value, passes false to all three.
        mBinding.allIv.setInVisibility(analyseType == AnalysisType.ALL_STORY)
        mBinding.mostIv.setInVisibility(analyseType == AnalysisType.MOST_VIEWED_STORY)
        mBinding.leastIv.setInVisibility(analyseType == AnalysisType.LEAST_VIEWED_STORY)
    }

    fun onCheckedChanged(analyseType: AnalysisType?) {
        setCheckedState(analyseType)
        // Picking the type that is already selected only redraws and never calls the listener. A
        // null argument stores null without notifying.
        if (mAnaType != analyseType) {
            mAnaType = analyseType
            analyseType?.let {
                mOnTypeChangeListener?.invoke(it)
            }
        }
    }

    override fun initListener() {
        mBinding.allLayout.singleClick {
            onCheckedChanged(AnalysisType.ALL_STORY)
            // The selection is stored and reported before the popup closes.
            dismiss()
        }
        mBinding.mostLayout.singleClick {
            onCheckedChanged(AnalysisType.MOST_VIEWED_STORY)
            dismiss()
        }
        mBinding.leastLayout.singleClick {
            onCheckedChanged(AnalysisType.LEAST_VIEWED_STORY)
            dismiss()
        }
    }
}
