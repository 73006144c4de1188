/*
 * Sends the user onward at start: once the view is set up, a coroutine checks whether the user is
 * logged in and navigates to the main screen or to the login screen.
 */
package com.mileno.reportigunfollow.ui.splash

import androidx.lifecycle.lifecycleScope
import com.mileno.core.base.BaseFragment
import com.mileno.reportigunfollow.R
import com.mileno.reportigunfollow.databinding.FragmentSplashBinding
import com.mileno.reportigunfollow.utils.UserUtils
import kotlinx.coroutines.launch

class SplashFragment : BaseFragment<FragmentSplashBinding>() {

    override fun getLayoutId(): Int = R.layout.fragment_splash

    override fun initView() {
        // The check runs in a coroutine tied to the fragment's lifecycle, so it is not run once
        // the fragment is destroyed.
        lifecycleScope.launch {
            if (UserUtils.isLogin()) {
                nav().navigate(R.id.action_splashFragment_to_mainFragment)
            } else {
                nav().navigate(R.id.action_splashFragment_to_loginFragment)
            }
        }
    }

}
