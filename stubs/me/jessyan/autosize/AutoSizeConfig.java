/*
 * Stand-in for AndroidAutoSize (me.jessyan.autosize), which is not served by any registry here.
 * Called members only: a singleton that keeps the settings the app makes; the setters chain.
 */
package me.jessyan.autosize;

import android.content.Context;

public final class AutoSizeConfig {
    private static volatile AutoSizeConfig sInstance;

    private Context mApplication;
    private boolean isExcludeFontScale;
    private boolean isLog = true;

    private AutoSizeConfig() {
    }

    public static AutoSizeConfig getInstance() {
        if (sInstance == null) {
            synchronized (AutoSizeConfig.class) {
                if (sInstance == null) {
                    sInstance = new AutoSizeConfig();
                }
            }
        }
        return sInstance;
    }

    AutoSizeConfig init(Context application) {
        mApplication = application;
        return this;
    }

    public AutoSizeConfig setExcludeFontScale(boolean excludeFontScale) {
        isExcludeFontScale = excludeFontScale;
        return this;
    }

    public AutoSizeConfig setLog(boolean log) {
        isLog = log;
        return this;
    }
}
