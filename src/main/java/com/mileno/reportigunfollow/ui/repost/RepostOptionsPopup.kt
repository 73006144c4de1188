/*
 * Shows a popup of repost actions, each tap closing the popup and then forwarding to a matching
 * listener method. The listener is optional, so with none given every tap only dismisses.
 * setOptionsType can be called to hide the caption and hashtag rows for stories.
 */
package com.mileno.reportigunfollow.ui.repost

import android.content.Context
import com.mileno.core.dialog.BasePopupWindow
import com.mileno.core.exten.singleClick
import com.mileno.reportigunfollow.R
import com.mileno.reportigunfollow.databinding.PopupRepostOptionsBinding
import com.mileno.reportigunfollow.exten.setVisible

class RepostOptionsPopup(context: Context, val listener: OnRepostOptionsListener? = null) :
    BasePopupWindow<PopupRepostOptionsBinding>(context) {

    override fun getLayoutId(): Int = R.layout.popup_repost_options

    override fun initView() {}

    override fun initListener() {
        mBinding.apply {
            reshareTv.singleClick {
                // The popup closes before the callback runs, so any new screen or dialog the
                // callback opens does not sit under it.
                dismiss()
                listener?.reshare()
            }
            captionTv.singleClick {
                dismiss()
                listener?.copyCaption()
            }
            hashtagsTv.singleClick {
                dismiss()
                listener?.copyHashtags()
            }
            linkTv.singleClick {
                dismiss()
                listener?.shareLink()
            }
            openInsTv.singleClick {
                dismiss()
                listener?.openInstagram()
            }
        }
    }

    override fun widthRatio(): Float = 0.752f

    // Caption and hashtag options only apply to posts.
    fun setOptionsType(type: OptionsType){
        // STORY hides both rows and POST shows them.
        mBinding.captionTv.setVisible(type == OptionsType.POST)
        mBinding.hashtagsTv.setVisible(type == OptionsType.POST)
    }

    enum class OptionsType {
        STORY,
        POST
    }

    interface OnRepostOptionsListener {

        fun reshare()

        fun copyCaption()

        fun copyHashtags()

        fun shareLink()

        fun openInstagram()
    }

}
