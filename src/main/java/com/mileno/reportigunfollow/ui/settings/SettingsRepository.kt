/*
 * Builds the settings rows from two parallel arrays of icon resources and labels, matched to
 * SettingsType constants by position.
 */
package com.mileno.reportigunfollow.ui.settings

import com.mileno.reportigunfollow.R
import com.mileno.reportigunfollow.ui.base.BaseRepository

class SettingsRepository : BaseRepository() {
    private val mSettingImgs = arrayOf(
        R.drawable.ic_setting_contact_us,
        R.drawable.ic_setting_privacy_policy,
        R.drawable.ic_setting_terms_of_ue,
        R.drawable.ic_setting_reset_data,
        R.drawable.ic_setting_restore_purchae
    )


    private val mSettingTexts = arrayOf(
        "Contact Us",
        "Privacy Policy",
        "Terms of Use",
        "Reset Data",
        "Restore Purchase"
    )

    fun getSettingModels(): List<SettingsModel> {
        val settings = mutableListOf<SettingsModel>()
        for ((index, type) in SettingsType.values().withIndex()){
            // Builds one model per SettingsType constant, in enum order, with the index picking
            // the icon and label. If an array is too short for that index, the row gets icon 0 and
            // a null label instead of throwing.
            val model = SettingsModel(type, mSettingImgs.getOrElse(index) { 0 }, mSettingTexts.getOrNull(index))
            settings.add(model)
        }
        return settings
    }

}
