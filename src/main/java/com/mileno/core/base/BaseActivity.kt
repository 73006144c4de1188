/*
 * Base for data-binding activities. onCreate sets the orientation, inflates getLayoutId into
 * mBinding, styles the status bar, and routes the saved state or the launch intent to subclass
 * hooks. It then calls initView, initDataObservable and initListener in that order. It also
 * provides fragment replace and remove helpers, one reusable loading dialog, EventBus registration
 * undone in onDestroy, and result forwarding to fragments at any depth.
 */
package com.mileno.core.base

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import androidx.annotation.StringRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.mileno.base.R
import com.mileno.core.dialog.LoadingDialog
import com.mileno.core.eventbus.BindEventBus
import com.mileno.core.exten.lastClickTime
import com.mileno.core.utils.OrientationUtils
import com.mileno.core.utils.StatusBarUtils
import com.mileno.core.utils.ToastUtils
import org.greenrobot.eventbus.EventBus

abstract class BaseActivity<T : ViewDataBinding>: FragmentActivity() {

    /**
     * Simple name of the runtime subclass, not of BaseActivity.
     */
    val TAG = javaClass.simpleName

    open fun isPaddingStatusBar(): Boolean {
        return true
    }

    lateinit var mContext: Context

    lateinit var mBinding: T

    private var mLoadingDialog: LoadingDialog? = null

    open fun interceptKeyBack(): Boolean {
        return false
    }

    /** 暗黑模式开启辨识度 */
    open fun darkStatusBar():Boolean{
        return false
    }

    /**绑定布局*/
    abstract fun getLayoutId(): Int

    /**初始化View*/
    abstract fun initView()

    /** 初始化数据监听 */
    open fun initDataObservable() {}

    /**初始化点击事件监听*/
    open fun initListener() {}

    /**onSaveInstanceState恢复的数据*/
    open fun handleSavedInstanceState(savedInstanceState: Bundle) {}

    /** onCreate下处理intent */
    open fun handleIntent(intent: Intent) {}

    /** onNewIntent中处理intent */
    open fun handleNewIntent(intent: Intent) {}

    override fun onCreate(savedInstanceState: Bundle?) {
        //修复方向
        initOrientation()
        super.onCreate(savedInstanceState)
        mContext = this
        mBinding = DataBindingUtil.setContentView(this, getLayoutId())
        //透明状态栏
        StatusBarUtils.setTranslucentStatus(this)
        //更改状态栏图标颜色
        StatusBarUtils.setNativeLightStatusBar(this, dark = darkStatusBar())

        // Exactly one of these hooks runs. A recreated activity receives its bundle and
        // handleIntent is skipped, so work done there is not repeated on recreation.
        if (savedInstanceState != null) {
            handleSavedInstanceState(savedInstanceState)
        } else {
            intent?.let { handleIntent(it) }
        }
        // Only subclasses annotated with BindEventBus are registered here. onDestroy unregisters
        // unconditionally, which the isRegistered check makes harmless.
        if (javaClass.isAnnotationPresent(BindEventBus::class.java)) {
            registerEventBus(this)
        }

        // 防止重复点击返回按钮
        findViewById<View>(R.id.back_iv)?.setOnClickListener {
            val currentClickTime = System.currentTimeMillis()
            val lastClickTime = it.lastClickTime
            val timeInterval = currentClickTime - lastClickTime
            // Clicks within 600 ms of the last accepted one are ignored and do not move the
            // timestamp. For example, after a click accepted at 1000, a click at 1400 (gap 400) is
            // dropped and one at 1700 (gap 700) finishes the activity.
            if (timeInterval > 600) {
                it.lastClickTime = currentClickTime
                finish()
            }
        }

        // These run after mBinding is assigned, so subclasses can use it here.
        initView()
        initDataObservable()
        initListener()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (isPaddingStatusBar()) StatusBarUtils.setPadding(this)
    }

    /**修复方向*/
    fun initOrientation() {
        if (OrientationUtils.isNeedFix(this)) {
            OrientationUtils.fixOrientation(this)
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Removes the saved fragment state from the bundle, so fragments are not restored from it
        // when the activity is recreated.
        outState.remove("android:support:fragments")
    }

    fun showToast(msg: String?) {
        ToastUtils.showToast(msg)
    }

    fun showToast(@StringRes msgRes: Int) {
        ToastUtils.showToast(msgRes)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        intent?.let { handleNewIntent(it) }
    }


    /**fragment处理*/

    fun pushFragment(containerViewId: Int,fragment: Fragment?) {
        fragment?.let {
            // Replace removes any fragments already in the container. commitAllowingStateLoss lets
            // the change run after state is saved, but the change can then be lost on restore.
            supportFragmentManager.beginTransaction()
                .replace(containerViewId, it)
                .commitAllowingStateLoss()
        }
    }

    fun popFragment(fragment: Fragment?) {
        fragment?.let {
            supportFragmentManager.beginTransaction().remove(it).commitAllowingStateLoss()
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if(KeyEvent.KEYCODE_BACK == keyCode) {
            if (interceptKeyBack()) return true
            // With one entry left, the activity finishes instead of popping to an empty container;
            // with zero entries the default back handling applies.
            if(supportFragmentManager.backStackEntryCount == 1) {
                finish()
                return true
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    /** 控制进度条显示 */
    open fun showProgress(message: String? = null) {
        if (!isFinishing) {
            (mLoadingDialog ?: LoadingDialog())
                .also {
                    it.setMessage(message)
                    mLoadingDialog = it
                }
                .show(supportFragmentManager)
        }
    }

    /** 控制进度条关闭 */
    open fun hideProgress() {
        mLoadingDialog?.dismiss()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        for (f in supportFragmentManager.fragments) {
            // Null entries are skipped. Each fragment and all of its descendants receive the
            // result through handleResult.
            f ?: continue
            handleResult(f, requestCode, resultCode, data)
        }
    }

    fun handleResult(fragment: Fragment, requestCode: Int, resultCode: Int, data: Intent?) {
        fragment.onActivityResult(requestCode, resultCode, data)

        val childFragments = fragment.childFragmentManager.fragments
        if (childFragments.isEmpty()) return
        for (child in childFragments) {
            child ?: continue
            handleResult(child, requestCode, resultCode, data)
        }
    }

    fun registerEventBus(subscribe: Any = this) {
        // The isRegistered guard makes repeated calls a no-op instead of registering twice.
        if (!EventBus.getDefault().isRegistered(subscribe)) {
            EventBus.getDefault().register(subscribe)
        }
    }

    fun unregisterEventBus(subscribe: Any = this) {
        if (EventBus.getDefault().isRegistered(subscribe)) {
            EventBus.getDefault().unregister(subscribe)
        }
    }

    override fun onDestroy() {
        // Both are released before super.onDestroy, so neither the dialog nor the subscription
        // outlives the activity.
        hideProgress()
        unregisterEventBus(this)
        super.onDestroy()
    }
}
