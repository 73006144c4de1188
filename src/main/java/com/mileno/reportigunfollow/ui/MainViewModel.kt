/*
 * Empty view model used by MainActivity; adds nothing to BaseViewModel.
 */
package com.mileno.reportigunfollow.ui

import com.mileno.reportigunfollow.ui.base.BaseViewModel

class MainViewModel : BaseViewModel() {

}
