/*
 * Base view model that gives subclasses the shared RealDatabase.dbManager instance.
 */
package com.mileno.reportigunfollow.ui.base

import androidx.lifecycle.ViewModel
import com.mileno.reportigunfollow.db.RealDatabase

abstract class BaseViewModel : ViewModel() {
    protected fun dbManager(): RealDatabase {
        return RealDatabase.dbManager
    }
}
