/*
 * Defines a registry of the app's live Activities and Fragments, together with process checks and
 * a foreground/background listener. The Application is handed to an implementation through
 * initialize, and the lookups report what has been recorded since then.
 */
package com.mileno.reportigunfollow.stack

import android.app.Activity
import android.app.Application

import androidx.fragment.app.Fragment

/**
 * The class-based lookups take a Class token so callers get typed lists. isLaunched and isAdded
 * report whether such a lookup finds an instance, and finish and finishAll close Activities held
 * in the registry.
 */
interface IStack {
    /**
     * 初始化
     *
     * @param app application
     */
    fun initialize(app: Application)

    /**
     * 是否在前台
     */
    val isForeground: Boolean

    /**
     * 是否在主进程
     */
    val isMainProcess: Boolean

    /**
     * 获取进程名
     */
    val processName: String?

    /**
     * 获取所有启动的Activity
     */
    fun getActivities(): List<Activity>

    /**
     * 获取所有创建的Fragment
     */
    fun getFragments(): List<Fragment>

    /**
     * 获取最上层的启动的Activity
     */
    val topActivity: Activity?

    /**
     * 获取最上层创建的Fragment
     */
    fun getTopFragment(): Fragment?

    /**
     * 根据class获取启动的Activity
     */
    fun <A : Activity> getActivity(clazz: Class<A>): List<A>

    /**
     * 根据class获取创建的Fragment
     */
    fun <F : Fragment> getFragment(clazz: Class<F>): List<F>

    /**
     * 是否存在已启动activity实例
     */
    fun <A : Activity> isLaunched(clazz: Class<A>): Boolean

    /**
     * 是否存在已创建的Fragment实例
     */
    fun <F : Fragment> isAdded(clazz: Class<F>): Boolean

    /**
     * 关闭指定的Activity
     */
    fun finish(clazz: Class<out Activity>)

    /**
     * 关闭所有Activity
     */
    fun finishAll()

    /**
     * 设置框架前后台切换回调
     */
    fun setOnBackForeChangeListener(listener: OnBackForeChangeListener)
}
