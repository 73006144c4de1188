/*
 * Shows the settings list in a dialog and routes taps to actions. initView fills the adapter from
 * SettingsViewModel and shows vipIv only to non-VIP users. initListener opens the VIP screen with
 * a click throttle, opens mail or a web page, or resets user data, posts EVENT_RESET_DATA and
 * closes. initDataObservable hides the progress indicator each time BillingViewModel's restoreFlow
 * emits, for as long as the dialog's lifecycleScope is active.
 */
package com.mileno.reportigunfollow.ui.settings

import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.mileno.core.exten.getLastClickTime
import com.mileno.core.exten.setLastClickTime
import com.mileno.reportigunfollow.R
import com.mileno.reportigunfollow.data.VipStarter
import com.mileno.reportigunfollow.data.event.EventMessage
import com.mileno.reportigunfollow.data.event.EventType
import com.mileno.reportigunfollow.data.event.post
import com.mileno.reportigunfollow.databinding.DialogSettingsBinding
import com.mileno.reportigunfollow.exten.setVisible
import com.mileno.reportigunfollow.ui.base.LogicDialogFragment
import com.mileno.reportigunfollow.ui.billing.viewmodel.BillingViewModel
import com.mileno.reportigunfollow.utils.Navigator
import com.mileno.reportigunfollow.utils.UserUtils
import kotlinx.coroutines.launch

class SettingsDialog : LogicDialogFragment<DialogSettingsBinding>() {
    private val mViewModel: SettingsViewModel by viewModels()
    private val mBillingViewModel: BillingViewModel by viewModels()
    private val mAdapter by lazy { SettingsAdapter(mContext) }

    override fun getLayoutId() = R.layout.dialog_settings

    override fun initView() {
        // The VIP check is negated, so the VIP entry is visible only to users who are not yet VIP.
        mBinding.vipIv.setVisible(!UserUtils.isVip())
        mBinding.recyclerView.adapter = mAdapter
        mAdapter.setList(mViewModel.getSettingModels())
    }

    override fun initListener() {
        val vipIv = mBinding.vipIv
        vipIv.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            // ignore repeated clicks within 600 ms
            if (currentTimeMillis - vipIv.getLastClickTime() > 600L) {
                // The time is stored before navigating, so the next tap is measured against this
                // one; taps at 1000 ms and 1400 ms open the VIP screen only once.
                vipIv.setLastClickTime(currentTimeMillis)
                Navigator.navigationVip(this@SettingsDialog, VipStarter.SETTING_VIP)
                dismiss()
            }
        }

        mAdapter.setOnItemClickListener { adapter, view, position ->
            when (mAdapter.getItem(position).type) {
                SettingsType.CONTACT_US -> {
                    Navigator.sendMail(mContext)
                }
                SettingsType.PRIVACY_POLICY -> {
                    Navigator.navigationUrl("https://app-docs.example/Privacy_Agreement.html")
                }

                SettingsType.TERMS_OF_USE -> {
                    Navigator.navigationUrl("https://app-docs.example/Terms_of_use.html")
                }

                SettingsType.RESET_DATA -> {
                    // The reset runs in lifecycleScope so resetData can suspend. The event is
                    // posted only after resetData returns, and the dialog is dismissed after that.
                    lifecycleScope.launch {
                        UserUtils.resetData()
                        EventMessage(EventType.EVENT_RESET_DATA).post()
                        dismiss()
                    }
                }
            }
        }
    }


    override fun initDataObservable() {
        super.initDataObservable()
        lifecycleScope.launch {
            mBillingViewModel.restoreFlow.collect {
                hideProgress()
            }
        }
    }
}
