/*
 * Confirms logout in a dialog that names the current user in its prompt, loading the user on
 * Dispatchers.IO and setting the text back on the lifecycle scope. The yes button logs an
 * analytics click, shows progress and asks LoginViewModel to log out, while cancel only dismisses.
 * Outcomes come back through logoutFlow, collected in lifecycleScope, which ends the progress and,
 * on success, routes to web login or signals an account switch.
 */
package com.mileno.reportigunfollow.ui.login

import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.mileno.core.exten.lastClickTime
import com.mileno.reportigunfollow.R
import com.mileno.reportigunfollow.data.event.EventMessage
import com.mileno.reportigunfollow.data.event.EventType
import com.mileno.reportigunfollow.data.response.Result
import com.mileno.reportigunfollow.databinding.DialogLogoutBinding
import com.mileno.reportigunfollow.ui.base.LogicDialogFragment
import com.mileno.reportigunfollow.utils.Analytics
import com.mileno.reportigunfollow.utils.UserUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus

class LogoutDialog : LogicDialogFragment<DialogLogoutBinding>() {
    /**
     * Scoped to this dialog by viewModels, so logout() and logoutFlow refer to the same instance.
     */
    val mViewModel by viewModels<LoginViewModel>()

    override fun initView() {
        lifecycleScope.launch {
            val user = withContext(Dispatchers.IO) {
                UserUtils.user
            }
            val userName = user?.userName
            mBinding.nameTv.text = "All account data $userName will be deleted. Do you really want to log out?"
        }
    }

    override fun initListener() {
        // Clicks within 600 ms of the previous accepted click are ignored
        val yesTv = mBinding.yesTv
        yesTv.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - yesTv.lastClickTime > 600L) {
                yesTv.lastClickTime = currentTimeMillis
                Analytics.getInstance().logoutClick()
                // Progress is shown before the request, and the collector hides it for every
                // emitted result.
                showProgress()
                mViewModel.logout()
            }
        }
        val cancelTv = mBinding.cancelTv
        cancelTv.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - cancelTv.lastClickTime > 600L) {
                cancelTv.lastClickTime = currentTimeMillis
                dismiss()
            }
        }
    }

    override fun initDataObservable() {
        lifecycleScope.launch {
            mViewModel.logoutFlow.collect { result ->
                hideProgress()
                if (result is Result.Success) {
                    // Dismissed first on success; the branch below then picks where the app goes
                    // next.
                    dismiss()
                    // With no account ids left, the app goes to web login; otherwise the remaining
                    // accounts are signalled through EVENT_SWITCH_ACCOUNT.
                    if(UserUtils.allAccountIds.isEmpty()) {
                        findNavController().navigate(R.id.action_mainFragment_to_webLoginFragment)
                    } else {
                        EventBus.getDefault().post(EventMessage(EventType.EVENT_SWITCH_ACCOUNT))
                    }
                }
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_logout
    }
}
