/*
 * Shows or hides the soft keyboard through InputMethodManager. dealKeyboard takes the window's
 * focused view and sends it to showKeyboard or hideKeyboard, doing nothing when the window or its
 * focus is null.
 */
package com.mileno.reportigunfollow.utils

import android.content.Context
import android.view.View
import android.view.Window
import android.view.inputmethod.InputMethodManager

object KeyboardUtils {
    fun hideKeyboard(view: View) {
        val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        imm?.hideSoftInputFromWindow(view.windowToken, 0)
    }

    fun showKeyboard(view: View) {
        val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        if (imm != null) {
            // The view is made focusable and given focus before showSoftInput, since the input
            // method only opens for the focused view.
            view.isFocusable = true
            view.isFocusableInTouchMode = true
            view.requestFocus()
            imm.showSoftInput(view, 0)
        }
    }

    fun toggleSoftInput(focusView: View?) {
        focusView?.let {
            (it.context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)?.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0)
        }
    }

    /**
     * Execute show/hide keyboard.
     */
    fun dealKeyboard(window: Window?, isShow: Boolean) {
        window?.let {
            it.currentFocus?.let { focusView ->
                if (isShow) {
                    showKeyboard(focusView)
                } else {
                    hideKeyboard(focusView)
                }
            }
        }
    }
}
