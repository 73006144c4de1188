/*
 * Lets the user switch between stored accounts or add another one. The account list is loaded in a
 * coroutine into AccountsAdapter. Tapping the select icon of another account switches to it,
 * closes the dialog and posts a switch-account event. The add button leads to web login for VIP
 * users and to the VIP screen for others.
 */
package com.mileno.reportigunfollow.ui.login

import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.mileno.core.exten.singleClick
import com.mileno.reportigunfollow.R
import com.mileno.reportigunfollow.data.VipStarter
import com.mileno.reportigunfollow.data.event.EventMessage
import com.mileno.reportigunfollow.data.event.EventType
import com.mileno.reportigunfollow.databinding.DialogAccountsBinding
import com.mileno.reportigunfollow.ui.base.LogicDialogFragment
import com.mileno.reportigunfollow.utils.Navigator
import com.mileno.reportigunfollow.utils.UserUtils
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

class AccountsDialog : LogicDialogFragment<DialogAccountsBinding>() {

    /**
     * Built on first access, which initView makes when it attaches the adapter.
     */
    val mAdapter by lazy { AccountsAdapter(mContext) }

    override fun getLayoutId(): Int {
        return R.layout.dialog_accounts
    }

    override fun initView() {
        mBinding.recyclerView.adapter = mAdapter
    }

    override fun initDataObservable() {

        lifecycleScope.launch{
            val accountList = UserUtils.getAllAccounts()
            mAdapter.setList(accountList)

            // At most 5 accounts can be added
            mBinding.addAccountTv.alpha = if(accountList.size < 5) 1f else 0.2f
            // Disabling as well as dimming stops taps, so with 5 stored accounts the button shows
            // at 0.2 alpha and does nothing.
            mBinding.addAccountTv.isEnabled = accountList.size < 5
        }
    }

    override fun initListener() {
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            val user = mAdapter.getItem(position)
            lifecycleScope.launch {
                // Tapping the account that is already active does nothing and leaves the dialog
                // open.
                if (user.userId == UserUtils.getUserId()) return@launch
                UserUtils.switchAccount(user.userId)
                dismiss()
                // The event is posted only after switchAccount has completed and the dialog has
                // been dismissed.
                EventBus.getDefault().post(EventMessage(EventType.EVENT_SWITCH_ACCOUNT))
            }
        }
        mBinding.addAccountTv.singleClick {
            if (UserUtils.isVip()) findNavController().navigate(R.id.action_mainFragment_to_webLoginFragment)
            else Navigator.navigationVip(this, VipStarter.AND_COUNT)
            // Runs after either branch, so the dialog always closes on this tap.
            dismiss()
        }
    }

}
