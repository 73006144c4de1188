/*
 * Shows each stored account as a list row, binding it to the row layout, marking the row of the
 * current user as selected and loading the account's avatar.
 */
package com.mileno.reportigunfollow.ui.login

import android.content.Context
import coil.load
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.mileno.reportigunfollow.R
import com.mileno.reportigunfollow.databinding.ItemAccountsBinding
import com.mileno.reportigunfollow.db.table.AccountTable
import com.mileno.reportigunfollow.ui.base.BaseAdapter
import com.mileno.reportigunfollow.utils.UserUtils

class AccountsAdapter(mContext: Context) : BaseAdapter<AccountTable, ItemAccountsBinding>(mContext) {

    init {
        // Registers the select icon for child clicks, so the owning dialog receives taps on it
        // through its item-child click listener.
        addChildClickViewIds(R.id.select_iv)
    }

    override fun getLayoutId(): Int {
        return R.layout.item_accounts
    }

    override fun bind(holder: BaseDataBindingHolder<ItemAccountsBinding>, binding: ItemAccountsBinding, item: AccountTable) {
        binding.account = item
        // The selected state is worked out at bind time, so it changes only when rows are bound
        // again.
        binding.selectIv.isSelected = item.userId == UserUtils.getUserId()
        binding.avatarIv.load(item.userIcon){
            // The same drawable covers both loading and failed loads.
            placeholder(R.drawable.ic_user_null)
            error(R.drawable.ic_user_null)
        }
    }

}
