/*
 * Lists UserBean rows for one analysis type, with a local name search, in-place follow updates and
 * headers that split new users from earlier ones. On its first call, search copies the full list
 * into mOldData and then filters that copy; cancelSearch restores it. followingUser writes the new
 * state into both the shown list and the copy, so the change survives cancelling. The payload bind
 * refreshes only the follow button, while the full bind draws headers, avatar, names and button.
 */
package com.mileno.reportigunfollow.ui.user.adapter

import android.content.Context

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.mileno.core.exten.dp
import com.mileno.reportigunfollow.R
import com.mileno.reportigunfollow.data.AnalysisType
import com.mileno.reportigunfollow.data.UserBean
import com.mileno.reportigunfollow.databinding.ItemUsersBinding
import com.mileno.reportigunfollow.exten.AvatarLoader
import com.mileno.reportigunfollow.exten.setMargins
import com.mileno.reportigunfollow.exten.setVisible
import com.mileno.reportigunfollow.ui.base.BaseAdapter

class UsersAdapter(
    mContext: Context,
    private val analysisType: AnalysisType,
    private val newNumber: Long,
) : BaseAdapter<UserBean, ItemUsersBinding>(mContext) {

    var isSearching = false

    /**
     * Holds the pre-search list only while isSearching is true and is null otherwise.
     */
    private var mOldData: List<UserBean>? = null

    init {
        addChildClickViewIds(R.id.following_tv)
        mEmptyView.setEmptyResource("No data", R.drawable.ic_user_list_null)
    }

    fun search(filter: String) {
        if (!isSearching) {
            isSearching = true
            // Copied so the snapshot stays independent of the list the adapter shows next.
            mOldData = ArrayList(data)
        }
        // An empty filter shows the whole snapshot. Otherwise matching ignores case on userName or
        // userFullName, so "ann" matches "Joanna".
        val list = if (filter.isEmpty()) {
            mOldData
        } else {
            (mOldData ?: data).filter { it.userName?.contains(filter, ignoreCase = true) == true || it.userFullName?.contains(filter, ignoreCase = true) == true}
        }
        setList(list)
        setLoadMoreEnable(false)
    }

    fun cancelSearch() {
        isSearching = false
        setList(mOldData)
        setLoadMoreEnable(true)
        mOldData = null
    }

    fun followingUser(userId: Long, isFollowing: Boolean) {
        val index = data.indexOfFirst { userId == it.userId }
        if (index >= 0) {
            data.getOrNull(index)?.isFollowing = isFollowing
            // A non-empty payload lets the payload bind redraw just the follow button.
            notifyItemChanged(index, "Following")
        }
        val oldIndex = mOldData?.indexOfFirst { userId == it.userId }?:-1
        if (oldIndex >= 0){
            mOldData?.getOrNull(oldIndex)?.isFollowing = isFollowing
        }
    }

    override fun bind(
        holder: BaseDataBindingHolder<ItemUsersBinding>,
        binding: ItemUsersBinding,
        item: UserBean,
        payloads: List<Any>
    ) {
        if (payloads.isNotEmpty()) {
            binding.followingTv.text = if (item.isFollowing) "Unfollow" else "Follow Back"
            binding.followingTv.isSelected = item.isFollowing
        }
    }

    override fun bind(
        holder: BaseDataBindingHolder<ItemUsersBinding>,
        binding: ItemUsersBinding,
        item: UserBean,
    ) {
        val position = holder.adapterPosition
        // Headers appear only outside search and on two rows: row 0 and the row at index
        // newNumber, where the new users end. Example: with newNumber 3 and a total of 10, row 0
        // shows "New 3" and row 3 shows "Earlier 7".
        val showNewUserNumber = newNumber > 0 && !isSearching && (position == 0 || position.toLong() == newNumber)

        binding.numberTv.setVisible(showNewUserNumber)
        if (showNewUserNumber) {
            if (position == 0) {
                binding.numberTv.text = "New $newNumber"
                binding.numberTv.setMargins(top = dp(12))
            } else {
                val total = mPageRange?.total ?: itemCount.toLong()
                binding.numberTv.text = "Earlier ${total - newNumber}"
                binding.numberTv.setMargins(top = dp(6))
            }
        }

        AvatarLoader.loadAvatar(binding.avatarIv, item.userIcon, item.userName)
        binding.nameTv.text = item.userName
        binding.fullnameTv.text = item.userFullName
        binding.followingTv.text = if (item.isFollowing) "Unfollow" else "Follow Back"
        binding.followingTv.isSelected = item.isFollowing
        binding.followingTv.setVisible(analysisType != AnalysisType.WHO_BLOCK_ME)
    }

    override fun getLayoutId(): Int = R.layout.item_users
}
