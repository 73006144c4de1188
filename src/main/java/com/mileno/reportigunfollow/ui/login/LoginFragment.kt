/*
 * Entry screen with one login action, which records an analytics click and opens the web login
 * screen with a source argument.
 */
package com.mileno.reportigunfollow.ui.login

import androidx.core.os.bundleOf
import com.mileno.core.base.BaseFragment
import com.mileno.core.exten.singleClick
import com.mileno.reportigunfollow.R
import com.mileno.reportigunfollow.databinding.FragmentLoginBinding
import com.mileno.reportigunfollow.utils.Analytics

class LoginFragment : BaseFragment<FragmentLoginBinding>() {

    override fun getLayoutId(): Int {
        return R.layout.fragment_login
    }

    override fun initView() {}

    override fun initListener() {
        mBinding.loginLayout.singleClick {
            Analytics.getInstance().loginClick()
            // The "source" entry travels with this navigation to the web login destination.
            nav().navigate(
               R.id.action_loginFragment_to_webLoginFragment, bundleOf("source" to "linitial")
            )
        }
    }

}
