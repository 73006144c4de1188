/*
 * Shows toasts with text or a custom view, using the app-wide context from ContextUtils. Text
 * calls all go through the three-argument showToast, which ignores empty text or a null context
 * and moves work to the main thread when needed. View toasts are placed with a gravity and a
 * vertical offset, and are shown only when a view is given.
 */
package com.mileno.core.utils

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.Toast
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import com.mileno.core.exten.dp

object ToastUtils {
    fun showToast(text: String?) {
        showToast(ContextUtils.context, text, Toast.LENGTH_SHORT)
    }
    fun showToast(@StringRes resId: Int) {
        val context = ContextUtils.context
        showToast(context, context.getString(resId), Toast.LENGTH_SHORT)
    }
    fun showToast(context: Context?, text: String?, duration: Int) {
        if (TextUtils.isEmpty(text) || context == null) {
            return
        }
        // A toast has to be shown from a looper thread, so calls from other threads are posted to
        // a Handler on the main looper. Calls already on the main thread show at once.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            show(context, text, duration)
        } else {
            Handler(
                Looper.getMainLooper()
            ).post { show(context, text, duration) }
        }
    }
    fun show(context: Context, text: String?, duration: Int) {
        val toast = Toast.makeText(context, text, duration)
        toast.setText(text)
        toast.show()
    }
    fun toastLayout(
        @LayoutRes layoutId: Int,
        gravity: Int = Gravity.BOTTOM,
        yOffset: Int = 100.dp(), duration: Int = Toast.LENGTH_SHORT
    ) {
        // The layout is inflated with no parent, so the root view gets no layout params from a
        // container.
        showToast(View.inflate(ContextUtils.context, layoutId, null), gravity, yOffset, duration)
    }
    fun showToast(
        view: View?,
        gravity: Int = Gravity.BOTTOM,
        yOffset: Int = 100.dp(),
        duration: Int = Toast.LENGTH_SHORT
    ) {
        // A null view shows nothing. Unlike the text path, this one does not switch to the main
        // thread, so callers must already be on it.
        if (view != null) {
            val toast = Toast(ContextUtils.context)
            toast.setGravity(gravity, 0, yOffset)
            toast.view = view
            toast.duration = duration
            toast.show()
        }
    }
}
