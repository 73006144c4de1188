/*
 * Lazily creates one shared ViewDataBindingComponent using double-checked locking on a volatile
 * field, and can install it as the data-binding default so that instance binding adapters resolve.
 */
package com.mileno.core.databinding

import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil

/**
 * @desc : DataBinder管理
 */
object DataBinderManager {

    /**单例**/
    @Volatile
    private var sInstance: DataBindingComponent? = null

    /**
     * 获取实例
     */
    val component: DataBindingComponent
        get() = sInstance ?: synchronized(this) {
            sInstance ?: ViewDataBindingComponent().also { sInstance = it }
        }

    /**
     * 设置默认组件
     */
    fun setDefaultComponent() {
        DataBindingUtil.setDefaultComponent(component)
    }

}
