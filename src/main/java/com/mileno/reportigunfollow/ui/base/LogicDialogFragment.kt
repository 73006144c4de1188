/*
 * Gives dialog fragments shared behaviour: optional event bus registration, a subclass hook,
 * toasts, one reusable loading dialog, and hiding the dialog on pause. Registration happens in
 * onViewCreated and is undone in onDestroy.
 */
package com.mileno.reportigunfollow.ui.base

import android.os.Bundle
import android.view.View
import androidx.annotation.StringRes
import androidx.databinding.ViewDataBinding
import com.mileno.core.dialog.BaseDialogFragment
import com.mileno.core.dialog.LoadingDialog
import com.mileno.core.eventbus.BindEventBus
import com.mileno.core.utils.ToastUtils
import com.mileno.reportigunfollow.exten.setVisible
import org.greenrobot.eventbus.EventBus

abstract class LogicDialogFragment<T : ViewDataBinding> : BaseDialogFragment<T>(){

    private var mLoadingDialog: LoadingDialog? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The annotation is checked on the runtime class, so it must sit on the concrete subclass;
        // registration happens before initDataObservable runs.
        if (javaClass.isAnnotationPresent(BindEventBus::class.java)) {
            registerEventBus(this)
        }
        initDataObservable()
    }

    open fun initDataObservable(){}

    override fun onResume() {
        super.onResume()
        // Calls the setVisible extension with true on the decor view, the counterpart to hiding
        // the dialog in onPause.
        getWindow()?.decorView?.setVisible(true)
    }

    override fun onPause() {
        super.onPause()
        dialog?.hide()
    }

    fun showToast(msg:String?) = ToastUtils.showToast(msg)

    fun showToast(@StringRes resId:Int) = ToastUtils.showToast(resId)

    fun showProgress(message: String? = null) {
        // Created once and reused, so repeated calls only replace the message and show the same
        // instance.
        val loadingDialog = mLoadingDialog ?: LoadingDialog().also { mLoadingDialog = it }
        loadingDialog.setMessage(message)
        loadingDialog.show(childFragmentManager)
    }

    fun hideProgress() {
        mLoadingDialog?.dismiss()
    }

    fun registerEventBus(subscribe: Any = this) {
        // EventBus throws when a subscriber registers twice, so this check turns repeated calls
        // into no-ops.
        if (!EventBus.getDefault().isRegistered(subscribe)) EventBus.getDefault().register(subscribe)
    }

    fun unregisterEventBus(subscribe: Any = this) {
        if (EventBus.getDefault().isRegistered(subscribe)) EventBus.getDefault().unregister(subscribe)
    }

    override fun onDestroy() {
        // Runs for every subclass, annotated or not; with nothing registered, the isRegistered
        // check makes it a no-op.
        unregisterEventBus()
        super.onDestroy()
    }

}
