/*
 * Sets up the main screen without status-bar padding, starts the ad manager and then the remote
 * config fetch during view setup, and applies cutout handling once attached to a window.
 */
package com.mileno.reportigunfollow.ui

import androidx.activity.viewModels

import com.mileno.core.base.BaseActivity
import com.mileno.core.utils.StatusBarUtils
import com.mileno.reportigunfollow.R
import com.mileno.reportigunfollow.controller.FirebaseRemoter
import com.mileno.reportigunfollow.databinding.ActivityMainBinding
import com.mileno.reportigunfollow.ui.advertise.AdvertiseMgr

class MainActivity : BaseActivity<ActivityMainBinding>() {

    override fun getLayoutId(): Int = R.layout.activity_main

    override fun isPaddingStatusBar(): Boolean = false

    override fun initView() {
        AdvertiseMgr.getInstance().init(this)
        FirebaseRemoter.fetchAndActivate()
    }

    override fun onAttachedToWindow() {
        StatusBarUtils.setupCutout(this)
    }

    /**
     * Created lazily on first access and retained across configuration changes for this activity.
     */
    val mViewModel: MainViewModel by viewModels()

}
