/*
 * Makes activity content draw under a transparent status bar and moves views down by a top inset
 * height. setupCutout runs only in portrait on Android P and later. It lets the window extend into
 * the display cutout and stores the cutout's safe top inset in MMKV under KEY_CUTOUT_HEIGHT.
 * statusHeight prefers that stored value over the system status bar height, and setPadding,
 * setStatusMargin and setStatusHeight apply it to views. setupCutout saves nothing until the decor
 * view has root window insets, so until then the helpers use statusBarHeight.
 */
package com.mileno.core.utils

import android.app.Activity
import android.content.res.Configuration
import android.graphics.Color
import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.core.view.children
import com.mileno.core.exten.statusBarHeight

object StatusBarUtils {
    const val KEY_CUTOUT_HEIGHT = "key_cutout_height"
    fun setTranslucentStatus(
        activity: Activity? = null,
        window: Window? = activity?.window
    ) {
        // Clearing the translucent flag and setting a transparent color lets the window draw its
        // own status bar background. The two layout flags then let content extend under the bar
        // while the insets stay stable.
        window?.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window?.statusBarColor = Color.TRANSPARENT
        window?.decorView?.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
    }

    fun setNativeLightStatusBar(
        activity: Activity? = null,
        window: Window? = activity?.window,
        dark: Boolean
    ) {
        // Each branch replaces the whole systemUiVisibility value instead of adding to it, so
        // flags set earlier, for example by setTranslucentStatus, are overwritten. When dark is
        // true the light status bar flag is set, which draws the status bar icons dark.
        if (dark) {
            window?.decorView?.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                        View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        } else {
            window?.decorView?.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        }
    }

    fun setPadding(activity: Activity) {
        activity.findViewById<ViewGroup>(android.R.id.content)?.apply {
            // Pads each direct child of the content frame, not the frame itself, and keeps the
            // children's other padding.
            children.forEach(::setPadding)
        }
    }

    fun setPadding(content: View) {
        // The top padding is replaced, not added to, so calling this again does not stack the
        // inset.
        content.setPadding(
            content.paddingLeft,
            StatusBarUtils.statusHeight,
            content.paddingRight,
            content.paddingBottom
        )
    }

    fun setStatusMargin(view: View) {
        val statusMarginHeight = statusHeight
        val layoutParams = view.layoutParams
        // Only views whose layout params support margins get the top margin; any other view is
        // left unchanged.
        if (layoutParams is ViewGroup.MarginLayoutParams) {
            layoutParams.topMargin = statusMarginHeight
        }
    }

    fun setStatusHeight(view: View) {
        // A view with no layout params yet is left unchanged.
        view.layoutParams?.height = statusHeight
    }

    /**
     * 状态栏高度：已保存的刘海高度大于 0 时使用刘海高度，否则使用系统状态栏高度
     */
    val statusHeight: Int
        get() {
            val cutoutHeight = cutoutHeight
            // For example, a stored value of 96 returns 96, while a stored value of 0 or less
            // falls back to statusBarHeight.
            return if (cutoutHeight > 0) cutoutHeight else statusBarHeight
        }

    val cutoutHeight: Int
        get() = MmkvUtils.decodeInt(KEY_CUTOUT_HEIGHT)

    /**
     * 竖屏时设置刘海区域的显示模式，并保存刘海顶部安全区域的高度
     */
    fun setupCutout(activity: Activity) {
        val sdkInt = Build.VERSION.SDK_INT
        // Returns early below P, where the cutout mode and displayCutout are not available, and
        // outside portrait, so only a portrait inset is ever stored.
        if (sdkInt < Build.VERSION_CODES.P ||
            activity.resources.configuration.orientation != Configuration.ORIENTATION_PORTRAIT
        ) {
            return
        }
        activity.window?.decorView?.rootWindowInsets?.also { insets ->
            val attr = activity.window.attributes
            // R and later get ALWAYS, while P and Q get SHORT_EDGES.
            if (sdkInt > Build.VERSION_CODES.Q) {
                attr?.layoutInDisplayCutoutMode =
                    WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_ALWAYS
            } else {
                attr?.layoutInDisplayCutoutMode =
                    WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            }
            // Assigning the attributes back to the window is what applies the changed cutout mode.
            activity.window.attributes = attr
            // If the screen has no cutout, nothing is written and any value saved earlier stays in
            // place.
            insets.displayCutout?.safeInsetTop?.let {
                MmkvUtils.encode(KEY_CUTOUT_HEIGHT, it)
            }
        }
    }
}
