/*
 * One settings row: its action type, icon resource id and optional label.
 */
package com.mileno.reportigunfollow.ui.settings

data class SettingsModel(
    val type:SettingsType,
    val settingImgRes: Int,
    val settingText: String?,
)
