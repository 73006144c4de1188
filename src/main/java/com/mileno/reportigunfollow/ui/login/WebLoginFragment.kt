package com.mileno.reportigunfollow.ui.login

import android.annotation.SuppressLint
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.mileno.core.base.BaseFragment
import com.mileno.core.exten.singleClick
import com.mileno.reportigunfollow.R
import com.mileno.reportigunfollow.data.CookieBean
import com.mileno.reportigunfollow.data.response.Result
import com.mileno.reportigunfollow.databinding.FragmentWebLoginBinding
import com.mileno.reportigunfollow.http.HttpConst
import kotlinx.coroutines.launch

/**
 * Instagram's login page in a WebView. Once the page's cookies hold a session (ds_user_id and
 * sessionid), they are handed to LoginViewModel.login, and a successful login opens the main
 * screen.
 */
class WebLoginFragment : BaseFragment<FragmentWebLoginBinding>() {

    val mViewModel by viewModels<LoginViewModel>()

    /** "linitial" for the first login from the login screen; absent when an account is added. */
    var mSource: String? = null

    private var mWebView: WebView? = null

    /** One login per session found, however often the page reports it. */
    private var mLoggingIn = false

    override fun getLayoutId(): Int = R.layout.fragment_web_login

    @SuppressLint("SetJavaScriptEnabled")
    override fun initView() {
        mSource = arguments?.getString("source")
        CookieManager.getInstance().setAcceptCookie(true)
        // The page starts without an earlier session, so only the user's own login here sets one.
        CookieManager.getInstance().removeAllCookies(null)
        mWebView = WebView(mContext).apply {
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            webViewClient = object : WebViewClient() {
                override fun onPageFinished(view: WebView, url: String) {
                    checkSession(url)
                }
            }
            mBinding.container.addView(this, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            loadUrl(HttpConst.LOGIN_URL)
        }
    }

    override fun initListener() {
        mBinding.refreshIv.singleClick { mWebView?.reload() }
    }

    override fun initDataObservable() {
        lifecycleScope.launch {
            mViewModel.loginFlow.collect {
                when (it) {
                    is Result.Success -> nav().navigate(R.id.action_webLoginFragment_to_mainFragment)
                    is Result.Error -> {
                        mLoggingIn = false
                        hideProgress()
                        showToast(it.msg ?: "Login failed, please try again")
                    }
                    else -> {}
                }
            }
        }
    }

    /** Reads the cookies of the page just loaded and logs in when they carry a session. */
    fun checkSession(url: String) {
        val cookieStr = CookieManager.getInstance().getCookie(url) ?: return
        val cookies = cookieStr.split(";").map { it.trim() }.filter { it.contains("=") }
            .associate { it.substringBefore("=") to it.substringAfter("=") }
        val userId = cookies["ds_user_id"]
        if (mLoggingIn || userId.isNullOrEmpty() || cookies["sessionid"].isNullOrEmpty()) return
        mLoggingIn = true
        showProgress()
        mViewModel.login(
            CookieBean(
                igDid = cookies["ig_did"],
                mid = cookies["mid"],
                csrftoken = cookies["csrftoken"] ?: "",
                shbid = cookies["shbid"],
                shbts = cookies["shbts"],
                dsUserId = userId,
                sessionId = cookies["sessionid"],
                rur = cookies["rur"],
                urlGen = cookies["urlgen"],
                cookieStr = cookieStr
            )
        )
    }
}
