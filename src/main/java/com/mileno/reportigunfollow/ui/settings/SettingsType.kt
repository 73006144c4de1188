/*
 * Settings actions in row order; each position also selects that row's icon and text.
 */
package com.mileno.reportigunfollow.ui.settings

enum class SettingsType {
    /**
     * 联系我们
     */
    CONTACT_US,

    /**
     * 隐私政策
     */
    PRIVACY_POLICY,

    /**
     * 使用条款
     */
    TERMS_OF_USE,

    /**
     * 重置数据
     */
    RESET_DATA,
}
