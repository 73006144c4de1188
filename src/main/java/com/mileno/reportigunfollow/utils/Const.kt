/*
 * Holds the MMKV key names used by ConstUtils. The analysis count and time keys get "_" plus a
 * user id appended, so each account has its own entry.
 */
package com.mileno.reportigunfollow.utils

object Const {

    const val KEY_ANALYSIS_LAST_COUNTS = "key_analysis_last_counts"

    /**
     * Staged counts are kept here, then copied wholesale under KEY_ANALYSIS_LAST_COUNTS by
     * copyAnalysisLastCount.
     */
    const val KEY_TEMP_ANALYSIS_LAST_COUNTS = "key_temp_analysis_last_counts"

    const val KEY_ANALYSIS_MEDIA_LAST_TIME = "key_analysis_media_last_time"

    const val KEY_ANALYSIS_STORY_LAST_TIME = "key_analysis_story_last_time"

    const val KEY_ANALYSIS_HOME_LAST_TIME = "key_analysis_home_last_time"

    const val KEY_LAST_CLIPBOARD_TIMESTAMP = "key_last_clipboard_timestamp"

    const val KEY_LAST_CLIPBOARD_TEXT = "key_last_clipboard_text"

    const val KEY_REAL_USER= "key_real_user"

    const val KEY_REWARD_COUNT= "key_reward_count"

    const val KEY_CURRENT_USERID = "key_current_userid"

    const val KEY_CURRENT_VERSION_CODE = "key_current_version_code"
}
