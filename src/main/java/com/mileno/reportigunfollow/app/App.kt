/*
 * Sets up shared singletons when each process starts. ContextUtils and MmkvUtils are initialized
 * early, and ToastUtils and StatusBarUtils read through them. Only in the main process, one
 * BroadcastReceiver is registered for the screen, power, connectivity and package filters. It
 * sends each broadcast's action name to AppsFlyer as an event with no values.
 */
package com.mileno.reportigunfollow.app

import android.app.Application
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.hardware.usb.UsbManager
import android.net.ConnectivityManager
import android.os.Build
import android.webkit.WebView
import com.appsflyer.AppsFlyerLib
import com.mileno.core.databinding.DataBinderManager
import com.mileno.core.utils.ContextUtils
import com.mileno.core.utils.Logger
import com.mileno.core.utils.MmkvUtils
import com.mileno.reportigunfollow.controller.FirebaseRemoter
import com.mileno.reportigunfollow.stack.Stack
import com.mileno.reportigunfollow.ui.advertise.AdvertiseMgr
import com.mileno.reportigunfollow.utils.Analytics
import kotlin.collections.emptyMap
import me.jessyan.autosize.AutoSize
import me.jessyan.autosize.AutoSizeConfig

class App : Application() {
    override fun onCreate() {
        super.onCreate()
        // WebView.setDataDirectorySuffix only takes effect before any WebView is created in the
        // process, which is why it runs first.
        setWebViewDataDirectorySuffix()
        ContextUtils.init(this)
        MmkvUtils.initialize(this)
        DataBinderManager.setDefaultComponent()
        Stack.instance.initialize(this)
        Logger.setDebug(false)
        AutoSize.initCompatMultiProcess(this)
        AutoSizeConfig.getInstance().setExcludeFontScale(true)
        AutoSizeConfig.getInstance().setLog(false)

        FirebaseRemoter.initialize()
        Analytics.getInstance().initialize(this)
        AdvertiseMgr.getInstance().initDevice(this)
        // Other processes skip registration, so each broadcast is logged by the main process
        // alone.
        if (Stack.instance.isMainProcess) {
            initBillingMgr()
            val intentFilter = IntentFilter().apply {
                // Priority only affects the order in which ordered broadcasts are delivered among
                // receivers.
                priority = Int.MAX_VALUE
                addAction(Intent.ACTION_USER_PRESENT)
                addAction(Intent.ACTION_SCREEN_OFF)
                addAction(Intent.ACTION_SCREEN_ON)
                addAction(Intent.ACTION_CLOSE_SYSTEM_DIALOGS)
                addAction(Intent.ACTION_BOOT_COMPLETED)
                addAction(Intent.ACTION_SHUTDOWN)
                addAction(ConnectivityManager.CONNECTIVITY_ACTION)
                addAction(Intent.ACTION_POWER_CONNECTED)
                addAction(Intent.ACTION_POWER_DISCONNECTED)
            }
            // Package broadcasts carry a package: data URI, so this filter needs the "package"
            // scheme to match. It is kept apart from intentFilter because a data scheme there
            // would stop matching the screen and power actions, which carry no data.
            val packageIntentFilter = IntentFilter().apply {
                addAction(Intent.ACTION_PACKAGE_REMOVED)
                addAction(Intent.ACTION_PACKAGE_ADDED)
                addAction(Intent.ACTION_PACKAGE_REPLACED)
                addDataScheme("package")
            }
            val filter = IntentFilter()
            filter.apply {
                addAction(UsbManager.ACTION_USB_DEVICE_ATTACHED)
                addAction(UsbManager.ACTION_USB_DEVICE_DETACHED)
                intentFilter.addAction(Intent.ACTION_BATTERY_CHANGED)
                addDataScheme("file")
            }
            // One receiver instance serves both filters and is never unregistered, so it lives as
            // long as the process. Only the action string is logged, never the intent's data or
            // extras.
            val receiver = object : BroadcastReceiver() {
                override fun onReceive(context: Context?, intent: Intent?) {
                    // Any exception from logging is swallowed, so a failed event cannot crash the
                    // process inside onReceive.
                    try {
                        intent?.action?.let {
                            if (it.isNotEmpty()) {
                                AppsFlyerLib.getInstance()
                                    .logEvent(
                                        applicationContext,
                                        it, emptyMap()
                                    )
                            }
                        }
                    } catch (_: Exception) {
                    }
                }
            }
            // The overload that takes flags exists from O onward. RECEIVER_VISIBLE_TO_INSTANT_APPS
            // also lets instant apps deliver these broadcasts to the receiver.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                registerReceiver(receiver, intentFilter, Context.RECEIVER_VISIBLE_TO_INSTANT_APPS)
                registerReceiver(
                    receiver,
                    packageIntentFilter,
                    Context.RECEIVER_VISIBLE_TO_INSTANT_APPS,
                )
            } else {
                registerReceiver(receiver, intentFilter)
                registerReceiver(receiver, packageIntentFilter)
            }
        }
    }

    fun setWebViewDataDirectorySuffix() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val processName: String? =
                Stack.instance.processName
            // In the default process the name equals packageName and no suffix is set. A process
            // named, for example, "pkg:web" stores WebView data under its own suffix, and a null
            // name uses "suffix".
            if (packageName != processName) //判断不等于默认进程名称
                WebView.setDataDirectorySuffix(processName ?: "suffix")
        }
    }

    fun initBillingMgr() {
    }
}
