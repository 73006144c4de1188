package com.mileno.reportigunfollow.stack

/**
 * 框架前后台切换事件监听器
 */
interface OnBackForeChangeListener {
    /**
     * 应用程序切换到前后台时回调
     * @param isForeground true代表切换到前台，否则代表切换到后台
     */
    fun onChanged(isForeground: Boolean)
}
