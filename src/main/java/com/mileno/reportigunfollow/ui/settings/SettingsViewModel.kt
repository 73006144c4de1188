/*
 * Gives the dialog its settings rows from a SettingsRepository obtained through RepositoryLazy;
 * each call returns a newly built list.
 */
package com.mileno.reportigunfollow.ui.settings

import com.mileno.reportigunfollow.ui.base.BaseViewModel
import com.mileno.reportigunfollow.ui.base.RepositoryLazy

class SettingsViewModel : BaseViewModel() {
    private val mRepository: SettingsRepository by RepositoryLazy(SettingsRepository::class)

    fun getSettingModels() = mRepository.getSettingModels()

}
