/*
 * Reads and writes app state in MMKV: clipboard time and text, version code, per-user analysis
 * times and per-user maps of last counts stored as JSON. Per-user keys append "_" and the id from
 * UserUtils.getUserId(), so each call acts on whichever user is current at that moment. Counts
 * move in two stages. saveTempAnalysisLastCounts merges one entry into the temp map,
 * copyAnalysisLastCount overwrites the committed map with the temp JSON, and getAnalysisLastCount
 * reads only the committed map. clearWhenLogout and resetData delete stored keys.
 */
package com.mileno.reportigunfollow.utils

import com.mileno.core.utils.MmkvUtils
import com.mileno.core.utils.fromJson
import com.mileno.core.utils.toJson
import com.google.gson.reflect.TypeToken

object ConstUtils {

    fun getLastClipboardTimestamp(): Long {
        return MmkvUtils.decodeLong(Const.KEY_LAST_CLIPBOARD_TIMESTAMP)
    }

    fun saveLastClipboardTimestamp(timestamp: Long) {
        MmkvUtils.encode(Const.KEY_LAST_CLIPBOARD_TIMESTAMP, timestamp)
    }

    fun getLastClipboardText(): String? {
        return MmkvUtils.decodeString(Const.KEY_LAST_CLIPBOARD_TEXT)
    }

    fun saveLastClipboardText(text: String?) {
        MmkvUtils.encode(Const.KEY_LAST_CLIPBOARD_TEXT, text)
    }

    fun getCurrentVersionCode(): Long {
        return MmkvUtils.decodeLong(Const.KEY_CURRENT_VERSION_CODE)
    }

    fun saveCurrentVersionCode(versionCode: Long) {
        MmkvUtils.encode(Const.KEY_CURRENT_VERSION_CODE, versionCode)
    }
    /**
     * Story times are keyed by the passed userId, not the current user. Saving stores the current
     * wall-clock milliseconds.
     */
    fun getAnalysisStoryLastTime(userId: Long): Long {
        return MmkvUtils.decodeLong(Const.KEY_ANALYSIS_STORY_LAST_TIME + "_" + userId)
    }

    fun saveAnalysisStoryLastTime(userId: Long) {
        MmkvUtils.encode(Const.KEY_ANALYSIS_STORY_LAST_TIME + "_" + userId, System.currentTimeMillis())
    }

    val analysisMediaLastTime: Long
        get() {
        return MmkvUtils.decodeLong(Const.KEY_ANALYSIS_MEDIA_LAST_TIME + "_" + UserUtils.getUserId())
    }

    fun saveAnalysisMediaLastTime() {
        MmkvUtils.encode(Const.KEY_ANALYSIS_MEDIA_LAST_TIME + "_" + UserUtils.getUserId(), System.currentTimeMillis())
    }

    fun getAnalysisHomeLastTime(): Long {
        return MmkvUtils.decodeLong(Const.KEY_ANALYSIS_HOME_LAST_TIME + "_" + UserUtils.getUserId())
    }

    fun saveAnalysisHomeLastTime() {
        MmkvUtils.encode(Const.KEY_ANALYSIS_HOME_LAST_TIME + "_" + UserUtils.getUserId(), System.currentTimeMillis())
    }

    /**
     * A stored home time of 0 counts as a first request.
     */
    val isHomeFirstRequest: Boolean
        get() = getAnalysisHomeLastTime() == 0L

    fun getAnalysisLastCount(analysisName: String): Long {
        val maps: Map<String, Long> = getAnalysisLastCounts()
        // A name absent from the committed map returns 0 from the function.
        return maps[analysisName] ?: return 0
    }


    fun getAnalysisLastCounts(isTemp: Boolean = false): Map<String, Long> {
        val userId = UserUtils.getUserId()
        val keyName = if (isTemp) { Const.KEY_TEMP_ANALYSIS_LAST_COUNTS + "_" + userId } else { Const.KEY_ANALYSIS_LAST_COUNTS + "_" + userId }
        val mapString = MmkvUtils.decodeString(keyName)
        // If parsing yields null, the caller gets an empty map instead.
        val lastCountsMap: Map<String, Long>? = mapString.fromJson(
            object : TypeToken<Map<String, Long>>() {}.type
        )
        return lastCountsMap ?: emptyMap()
    }

    fun copyAnalysisLastCount() {
        val userId = UserUtils.getUserId()
        val tempClickCountsJson = MmkvUtils.decodeString(Const.KEY_TEMP_ANALYSIS_LAST_COUNTS + "_" + userId)
        MmkvUtils.encode(Const.KEY_ANALYSIS_LAST_COUNTS + "_" + userId, tempClickCountsJson)
    }

    fun saveTempAnalysisLastCounts(analysisName: String, lastCount: Long) {
        val keyName = Const.KEY_TEMP_ANALYSIS_LAST_COUNTS + "_" + UserUtils.getUserId()
        // Starts from the existing temp map so other names keep their values, and a repeated name
        // is overwritten. For example, temp {"a":3} plus save("b",5) is stored as {"a":3,"b":5}.
        val lastCounts: MutableMap<String, Long> = getAnalysisLastCounts(true).toMutableMap()
        lastCounts[analysisName] = lastCount
        val countsJson = lastCounts.toJson()
        MmkvUtils.encode(keyName, countsJson)
    }


    /**
     * Every key that ends in "_" and the id is removed. For id 12 this leaves keys ending in "_123"
     * or "_112".
     */
    fun clearWhenLogout() {
        // Keys without a user suffix, such as the clipboard and version code keys, stay.
        val userId = UserUtils.getUserId()
        MmkvUtils.defaultMMKV().allKeys()?.forEach {
            if (it.endsWith("_$userId")) {
                MmkvUtils.remove(it)
            }
        }
    }

    fun resetData() {
        val userId = UserUtils.getUserId()
        // Only the current user's committed counts and media time are removed, while temp counts
        // and home time remain.
        MmkvUtils.remove(Const.KEY_ANALYSIS_LAST_COUNTS + "_" + userId)
        MmkvUtils.remove(Const.KEY_ANALYSIS_MEDIA_LAST_TIME + "_" + userId)
        // This matches story-time keys for every user id, since it checks for the prefix rather
        // than the current user's suffix.
        MmkvUtils.defaultMMKV().allKeys()?.filter { it.contains(Const.KEY_ANALYSIS_STORY_LAST_TIME) }
            ?.forEach {
                MmkvUtils.remove(it)
            }
    }
}
