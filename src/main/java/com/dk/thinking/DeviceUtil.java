package com.dk.thinking;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.Executors;

/**
 * Static helpers for device and app data. Most go through getApplication(), so before init() they
 * work only when the reflection lookup finds the application.
 */
public class DeviceUtil {
    public static Application application;

    public static void init(Context context) {
        // The context is cast to Application; the null check covers a context with no application
        // context.
        application = (Application) context.getApplicationContext();
        if (application == null) {
            Log.e(AsdLog.TAG, "DeviceUtil application 不能为空");
            return;
        }
        //初始化CrashHandler
        CrashHandler.getInstance().init(context);
        //初始化 gps Id

        Executors.newSingleThreadExecutor().execute(new Runnable() {
            @Override
            public void run() {
                try {
                    // Runs on its own single thread so the lookup does not block the caller. An
                    // empty result falls back to the last saved id; a non-empty one is saved for
                    // later. On an exception setGAdId is not called.
                    String adId = AdvertisingIdClient.getGoogleAdId(context);
                    if (TextUtils.isEmpty(adId)) {
                        adId = ThinkingPrefers.getGpsAdId();
                    } else {
                        ThinkingPrefers.setGpsAdId(adId);
                    }
                    ThinkingManager.instance().setGAdId(adId);
                    AsdLog.LogE("adId ===========" + adId);
                } catch (Exception e) {
                    AsdLog.LogE("adId 异常=========== msg = " + e.getMessage());
                }
            }
        });


    }

    public static void setApplication(Context application) {
        init(application);
    }

    /**
     * Returns the stored application, else looks it up by reflection on framework classes; returns
     * null when both lookups fail.
     */
    public static Application getApplication() {
        if (application != null) return application;
        Application app = null;
        try {
            app = (Application) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
        } catch (final Exception e) {
            Log.e("Ads", "getApplication error" + e.getMessage());
            try {
                app = (Application) Class.forName("android.app.AppGlobals")
                        .getMethod("getInitialApplication").invoke(null);
            } catch (final Exception ex) {
                Log.e("Ads", "getApplication error" + ex.getMessage());
            }
        }
        return app;
    }

    public static String getPackageName() {
        try {
            PackageManager packageManager = getApplication().getPackageManager();
            PackageInfo packageInfo = packageManager.getPackageInfo(
                    getApplication().getPackageName(), 0);
            return packageInfo.packageName;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @SuppressLint("HardwareIds")
    public static String getAndroidId() {
        try {
            // Any failure, including a null application, yields an empty string.
            return Settings.Secure.getString(getApplication().getContentResolver(),
                    Settings.Secure.ANDROID_ID);
        } catch (Exception e) {
            return "";
        }
    }

    @SuppressLint("HardwareIds")
    public static String getDeviceId() {
        String deviceId = "";
        // From Android Q the telephony path is skipped and ANDROID_ID is returned.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            deviceId = Settings.Secure.getString(getApplication().getContentResolver(),Settings.Secure.ANDROID_ID);
        } else {
            TelephonyManager tm = (TelephonyManager) getApplication().getSystemService(Context.TELEPHONY_SERVICE);
            // Without READ_PHONE_STATE an empty string is returned before any TelephonyManager id
            // call.
            if (PackageManager.PERMISSION_GRANTED != getApplication().checkSelfPermission(Manifest.permission.READ_PHONE_STATE)) {
                return deviceId;
            }
            if (tm.getDeviceId() != null) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    deviceId = tm.getImei();
                } else {
                    deviceId = tm.getDeviceId();
                }
            } else {
                deviceId = Settings.Secure.getString(getApplication().getContentResolver(), Settings.Secure.ANDROID_ID);
            }
        }
        return deviceId;
    }

    public static String getVersionName() {
        try {
            PackageManager packageManager = getApplication().getPackageManager();
            PackageInfo packageInfo = packageManager.getPackageInfo(
                    getApplication().getPackageName(), 0);
            return packageInfo.versionName;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static String getCreateDate() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        return sdf.format(new Date());
    }

    /**
     * Returns "pad" for large and xlarge screen layouts, otherwise "phone".
     */
    public static String isTablet() {
        return (getApplication().getResources().getConfiguration().screenLayout
                & Configuration.SCREENLAYOUT_SIZE_MASK)
                >= Configuration.SCREENLAYOUT_SIZE_LARGE ? "pad" : "phone";

    }

    /**
     * getImei(int) is reached by reflection. simId 0 returns both slots as "imei1,imei2", or only
     * the first when the second is empty. Any other simId returns only the first. Failures give an
     * empty string.
     */
    public static String getIMEI(int simId) {
        try {
            TelephonyManager tm = (TelephonyManager) getApplication().getSystemService(Context.TELEPHONY_SERVICE);
            Class<?> c = tm.getClass();
            Method getImei = c.getMethod("getImei", int.class);
            // 获取第1个SIM的IMEI
            String imei1 = (String) getImei.invoke(tm, 0);
            // 获取第2个SIM的IMEI
            String imei2 = (String) getImei.invoke(tm, 1);
            if (simId == 0) {
                if (TextUtils.isEmpty(imei2)) {
                    return imei1;
                } else {
                    return imei1 + "," + imei2;
                }
            } else {
                return imei1;
            }
        } catch (Exception e) {
            return "";
        }
    }

    public static String readValueFromManifestToString(Context context, String key) {
        if(context == null || TextUtils.isEmpty(key)) {
            return "";
        }

        try {
            PackageManager pm = context.getApplicationContext().getPackageManager();
            if (pm == null) {
                return "";
            }
            ApplicationInfo appInfo = pm.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle metaData = appInfo.metaData;
            if(metaData != null) {
                // Bundle.getString gives null when the key is absent or not a string, so callers
                // can get null as well as an empty string.
                return metaData.getString(key);
            } else {
                return "";
            }
        } catch (Exception e) {
            return "";
        }
    }

    public static boolean isTheSameDay(Date date1, String date2) {
        Calendar cal1 = Calendar.getInstance();
        Calendar cal2 = Calendar.getInstance();
        cal1.setTime(date1);
        // An unparsable date2 is treated as the current time.
        cal2.setTime(getDate(date2));
        return cal1.get(Calendar.YEAR) == cal2.get(Calendar.YEAR) &&
                cal1.get(Calendar.MONTH) == cal2.get(Calendar.MONTH) &&
                cal1.get(Calendar.DAY_OF_MONTH) == cal2.get(Calendar.DAY_OF_MONTH);
    }

    @SuppressLint("SimpleDateFormat")
    public static Date getDate(String estimateDate){
        try {
            // Parsed in the default locale and time zone. Any failure returns the current time
            // instead of throwing.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            return simpleDateFormat.parse(estimateDate);
        }catch (Exception e){
            return new Date();
        }
    }

    public static String getJsonStr(String file, Context context) {
        StringBuilder sb = new StringBuilder();
        AssetManager assetManager = context.getAssets();
        try (BufferedReader br = new BufferedReader(
                    new InputStreamReader(assetManager.open(file)))) {
            String str;
            while ((str = br.readLine()) != null) {
                // Lines are joined without separators. On a read error, whatever was read so far
                // is returned, possibly empty.
                sb.append(str);
            }
        } catch (IOException e) {
            AsdLog.LogE("eventconfig 文件异常转换");
        }
        return sb.toString();
    }

    public static String getDate2String(long time) {
        Date date = new Date(time);
        // Formats in the default time zone, so the day string follows the device's local date.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        return format.format(date);
    }

    /**
     * A parse failure leaves date as now, so the current time in millis is returned.
     */
    public static long getString2Date(String time) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        Date date = new Date();
        try {
            date = format.parse(time);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date.getTime();
    }

    /**
     * Same as getString2Date but with a time part; failure also returns the current time.
     */
    public static long getString3Date(String time) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        Date date = new Date();
        try {
            date = format.parse(time);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date.getTime();
    }

    //一天只上报一次
    public static boolean isSameDay() {
        String str = ThinkingPrefers.getUserKeepAliveDate();
        if(TextUtils.isEmpty(str)) {
            String temp = getDate2String(new Date().getTime());
            ThinkingPrefers.setUserKeepAliveDate(temp);
            return true;
        }
        String temp = getDate2String(new Date().getTime());
        if (temp.equals(str)) {
            return false;
        }
        ThinkingPrefers.setUserKeepAliveDate(temp);
        return true;
    }

    //google GeId channel
    public static String getGpsAdId() {
        return "";
    }
}
