/*
 * Collects device identifiers and the model: ANDROID_ID from secure settings, and the CPU serial
 * and wlan0 MAC address by running cat in a child process. It also keeps a random UUID in MMKV so
 * that later calls return the same value. Each reader catches its exceptions and returns an empty
 * string instead of failing.
 */
package com.mileno.core.utils

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.provider.Settings
import android.text.TextUtils
import java.io.InputStreamReader
import java.io.LineNumberReader
import java.util.UUID

object DeviceUtils {

    // 获取手机的唯一识别标识
    @SuppressLint("HardwareIds")
    fun getAndroidId(context: Context): String {
        var androidId = ""
        try {
            androidId =
                Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return androidId
    }

    // 获取CPU序列号
    fun getCPUSerial(): String {
        var cpuAddress = ""
        try {
            //读取CPU信息
            val pp = Runtime.getRuntime().exec("cat /proc/cpuinfo")
            val ir = InputStreamReader(pp.inputStream)
            val input = LineNumberReader(ir)
            //查找CPU序列号
            try {
                while (true) {
                    val strLine = input.readLine() ?: break
                    // The first line containing Serial (case-sensitive) wins. Its value is
                    // everything after the first colon, trimmed, so a line such as "Serial : 00ab"
                    // yields "00ab".
                    if (strLine.contains("Serial", false)) {
                        //提取序列号
                        val address = strLine.substring(strLine.indexOf(":") + 1, strLine.length)
                        //去空格
                        cpuAddress = address.trim { it <= ' ' }
                        break
                    }
                }
            } finally {
                // The reader is closed and the process destroyed even when reading throws.
                input.close()
                pp.destroy()
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
        return cpuAddress
    }

    // 获取MAC地址
    fun getMacAddress(): String {
        var macSerial = ""
        try {
            val pp = Runtime.getRuntime().exec("cat /sys/class/net/wlan0/address ")
            val ir = InputStreamReader(pp.inputStream)
            val input = LineNumberReader(ir)
            // Only the first line of the file is read, and a file with no lines leaves the result
            // empty.
            val str: String? = try { input.readLine() } finally { input.close(); pp.destroy() }
            if (str != null) {
                macSerial = str.trim { it <= ' ' } // 去掉多余的空格
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }

        return macSerial
    }

    //创建UUID
    fun createUUID(): String {
        return UUID.randomUUID().toString()
    }

    /**
     * 设备UUID,前提是reinstall设备请手动清除应用缓存
     */
    fun getDeviceUUID():String{
        var uuid = MmkvUtils.decodeString("device_uuid","");
        // An empty stored value counts as missing, so a fresh UUID is generated and saved. It
        // stays the same until the MMKV data is cleared.
        if (TextUtils.isEmpty(uuid)){
            uuid = createUUID()
            MmkvUtils.encode("device_uuid",uuid)
        }
        return uuid ?: ""

    }

    /**
     * 获取设备型号
     */
    fun getDeviceModel():String{
        return Build.MODEL
    }
}
