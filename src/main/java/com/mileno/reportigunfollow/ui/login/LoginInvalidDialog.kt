/*
 * Asks the user to log in again once the login is no longer valid: they can close the dialog and
 * stay, or record the analytics event and go to web login.
 */
package com.mileno.reportigunfollow.ui.login

import androidx.navigation.fragment.findNavController
import com.mileno.core.exten.singleClick
import com.mileno.reportigunfollow.R
import com.mileno.reportigunfollow.databinding.DialogLoginInvalidBinding
import com.mileno.reportigunfollow.ui.base.LogicDialogFragment
import com.mileno.reportigunfollow.utils.Analytics

class LoginInvalidDialog : LogicDialogFragment<DialogLoginInvalidBinding>() {

    override fun getLayoutId(): Int {
        return R.layout.dialog_login_invalid
    }

    override fun initView() {}

    override fun initListener() {
        mBinding.loginLaterTv.singleClick {
            dismiss()
        }
        mBinding.loginNowTv.singleClick {
            Analytics.getInstance().logoutClick()
            // The inclusive pop removes the home fragment and everything above it, so going back
            // from web login does not return to home.
            findNavController().popBackStack(R.id.home_fragment, true)
            findNavController().navigate(R.id.web_login_fragment)
            dismiss()
        }
    }

}
