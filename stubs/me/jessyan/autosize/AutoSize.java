/*
 * Stand-in for AndroidAutoSize (me.jessyan.autosize), which is not served by any registry here.
 * Called members only. It adapts no screen density: it only records the application and the
 * settings the app makes (AutoSizeConfig).
 */
package me.jessyan.autosize;

import android.content.Context;

public final class AutoSize {
    private AutoSize() {
    }

    public static void initCompatMultiProcess(Context context) {
        AutoSizeConfig.getInstance().init(context.getApplicationContext());
    }
}
