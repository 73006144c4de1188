/*
 * Base fragment that inflates a data-binding layout, wires a debounced back button and optional
 * EventBus registration, then runs the initView, initDataObservable and initListener hooks once
 * per created view. Non-lazy subclasses run these hooks from onCreateView, while lazy ones wait
 * for onResume; the isLoaded flag keeps both paths from running them twice. onUserFirstVisible
 * fires on the first onResume of the fragment instance only. onDestroyView resets the view state
 * for the next inflation, and onDestroy dismisses the loading dialog and drops the EventBus
 * registration.
 */
package com.mileno.core.base

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.mileno.base.R
import com.mileno.core.dialog.LoadingDialog
import com.mileno.core.eventbus.BindEventBus
import com.mileno.core.exten.lastClickTime
import com.mileno.core.utils.ToastUtils
import org.greenrobot.eventbus.EventBus

/**
 * @desc : 基类Fragment
 */
abstract class BaseFragment<T : ViewDataBinding> : Fragment() {
    val TAG: String = javaClass.simpleName
    /**
     * Assigned only in createView; check isInitialized before touching it from code that may run
     * before onCreateView.
     */
    lateinit var mBinding: T
    /**
     * Root of the inflated layout, set by createView and cleared in onDestroyView; when cacheView
     * is true it is reused rather than inflated again.
     */
    private var mRootView: View? = null
    /**是否已经初始化界面**/
    var isLoaded = false
    /**用于记录界面第一次是否可见，后续不可见，再可见不调用onUserFirstVisible**/
    private var isFirstVisible = true
    /**
     * Never null after onCreate: it holds the fragment arguments or an empty Bundle.
     */
    var mArguments: Bundle? = null
    lateinit var mContext: Context
    private var mLoadingDialog: LoadingDialog? = null

    /**
     * 是否需要缓存Fragment布局
     */
    open fun cacheView(): Boolean = true

    /**
     * 设置布局
     */
    abstract fun getLayoutId(): Int

    /**
     * 初始化View
     */
    abstract fun initView()

    /**
     * 初始化观察者
     */
    open fun initDataObservable() {}

    /**
     * 初始化监听器
     */
    open fun initListener() {}

    /**
     * 是否是懒加载界面
     */
    open fun isLazyView() = false

    /**
     * 只有在对用户可见的时候才会调用这个方法。
     */
    open fun onUserFirstVisible() {}

    /**
     * 是否已经初始化布局
     */
    fun isInitialized() = this::mBinding.isInitialized

    override fun onAttach(context: Context) {
        super.onAttach(context)
        this.mContext = context
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Attaches the new empty Bundle as arguments only while state is not yet saved, because
        // setting arguments after that point throws.
        mArguments = arguments ?: Bundle().also {
            if (!isStateSaved) {
                arguments = it
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // With caching, the existing root is kept, but it must be detached from any old parent
        // first, since a View can have only one parent and returning it while still attached would
        // fail when it is added to the new container.
        if (cacheView()) {
            if (mRootView == null) {
                createView(inflater, container)
            }
            (mRootView?.parent as? ViewGroup)?.removeView(mRootView)
        } else {
            createView(inflater, container)
        }
        // The back_iv view is optional. When present, a click navigates up only if more than 600
        // ms have passed since the last accepted click. For example, clicks at 1000 and 1400 ms
        // leave only the first one handled.
        mRootView?.findViewById<View?>(R.id.back_iv)?.let { ivBack ->
            ivBack.setOnClickListener {
                val currentTimeMillis = System.currentTimeMillis()
                if (currentTimeMillis - ivBack.lastClickTime > 600) {
                    ivBack.lastClickTime = currentTimeMillis
                    nav().navigateUp()
                }
            }
        }
        // Registration is driven by the BindEventBus annotation on the concrete subclass;
        // registerEventBus skips it if the subscriber is already registered.
        if (javaClass.isAnnotationPresent(BindEventBus::class.java)) {
            registerEventBus()
        }
        // Lazy views skip this step and are initialised by onResume instead.
        if (!isLazyView()) {
            initial()
        }
        return mRootView
    }

    fun createView(
        inflater: LayoutInflater,
        container: ViewGroup?
    ) {
        mBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        mRootView = mBinding.root
    }

    /**
     * Runs the three init hooks in a fixed order, so listeners can rely on views and observers
     * already being set up. The isLoaded guard makes repeated calls from onCreateView and onResume
     * harmless.
     */
    fun initial() {
        if (!isLoaded) {
            isLoaded = true
            initView()
            initDataObservable()
            initListener()
        }
    }

    /**
     * 确定运行状态(前台在运行)
     *
     * @return true 前台在运行
     */
    fun shouldBeActive() = lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)

    /**
     * 导航
     *
     * @return NavController
     */
    open fun nav(): NavController = NavHostFragment.findNavController(this)

    override fun onResume() {
        // Initialises lazy views on their first resume; for other views it does nothing because
        // isLoaded is already true.
        initial()
        //只有在对用户可见的时候才会调用这个方法。
        if (isFirstVisible) {
            onUserFirstVisible()
            isFirstVisible = false
        }
        super.onResume()
    }

    /**
     * 显示提示信息
     */
    fun showToast(msg: String?) {
        ToastUtils.showToast(msg)
    }

    /**
     * 显示提示信息
     */
    fun showToast(@StringRes resId: Int) {
        ToastUtils.showToast(resId)
    }

    /**
     * 显示loading
     */
    fun showProgress(message: String? = null) {
        // Reuses one dialog per fragment and updates its message on each call; it is shown through
        // childFragmentManager.
        val dialog = mLoadingDialog ?: LoadingDialog()
        mLoadingDialog = dialog.apply {
            setMessage(message)
        }
        dialog.show(childFragmentManager)
    }

    /**
     * 隐藏loading
     */
    fun hideProgress() {
        // Does nothing if showProgress was never called.
        mLoadingDialog?.dismiss()
    }

    /**
     * 注册EventBus
     */
    fun registerEventBus(subscribe: Any = this) {
        if (!EventBus.getDefault().isRegistered(subscribe))
            EventBus.getDefault().register(subscribe)
    }

    /**
     * 注销EventBus
     */
    fun unregisterEventBus(subscribe: Any = this) {
        if (EventBus.getDefault().isRegistered(subscribe))
            EventBus.getDefault().unregister(subscribe)
    }

    override fun onDestroyView() {
        mRootView = null
        // Clearing isLoaded makes the next onCreateView or onResume run the init hooks again
        // against the new binding.
        isLoaded = false
        super.onDestroyView()
    }

    override fun onDestroy() {
        hideProgress()
        // Unregistering here rather than in onDestroyView keeps the subscription across view
        // recreation; the isRegistered check makes this harmless for fragments that never
        // registered.
        unregisterEventBus()
        super.onDestroy()
    }
}
