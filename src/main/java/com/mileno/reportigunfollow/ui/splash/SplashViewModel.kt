/*
 * Declares the splash screen's view model, which holds no state or logic.
 */
package com.mileno.reportigunfollow.ui.splash

import androidx.lifecycle.ViewModel

class SplashViewModel : ViewModel()
