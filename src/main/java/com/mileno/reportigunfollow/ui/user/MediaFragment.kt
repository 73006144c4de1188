/*
 * Shows media rows in a list and opens MediaPostDialog for the tapped row, passing its owner and
 * media ids. Media may arrive through setMedias before or after the view is built: the list is
 * kept in mMedias and applied in initView, and it goes straight to the adapter only when
 * isInitialized is true.
 */
package com.mileno.reportigunfollow.ui.user

import androidx.core.os.bundleOf
import com.mileno.core.base.BaseFragment
import com.mileno.reportigunfollow.R
import com.mileno.reportigunfollow.databinding.FragmentMediaBinding
import com.mileno.reportigunfollow.db.table.MediaTable
import com.mileno.reportigunfollow.ui.user.adapter.MediaAdapter

class MediaFragment : BaseFragment<FragmentMediaBinding>() {

    var mMedias: List<MediaTable>? = null

    val mAdapter by lazy { MediaAdapter(mContext) }

    override fun getLayoutId(): Int {
        return R.layout.fragment_media
    }

    override fun initView() {
        mMedias?.let { mAdapter.setList(it) }
        mBinding.recyclerView.adapter = mAdapter
    }

    override fun initListener() {
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val item = mAdapter.getItem(position)
            MediaPostDialog().apply {
                arguments = bundleOf(
                    "userId" to item.ownerId,
                    "mediaId" to item.mediaId
                )
            }.show(childFragmentManager)
        }
    }

    fun setMedias(medias: List<MediaTable>?) {
        // A null argument is stored as an empty list.
        mMedias = medias ?: listOf()
        if (isInitialized()) {
            mAdapter.setList(mMedias)
        }
    }
}
