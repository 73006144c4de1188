/*
 * Lists analysis types in display order for two screens: ten entries for the home list and eight
 * for the story-viewer list.
 */
package com.mileno.reportigunfollow.data

object AnalysisData {

    val sHomeAnalysisTypes = arrayOf(
        AnalysisType.NEW_FOLLOWERS,
        AnalysisType.LOST_FOLLOWERS,
        AnalysisType.PROFILE_VIEWERS,
        AnalysisType.WHO_BLOCK_ME,
        AnalysisType.WHO_ADMIRES_ME,
        AnalysisType.NOT_FOLLOW_ME_BACK,
        AnalysisType.NOT_FOLLOW_BACK,
        AnalysisType.MUTUAL_FOLLOWING,
        AnalysisType.STORY_VIEWER,
        AnalysisType.STORY_INSIGHT
    )

    /**
     * Every entry here is locked in AnalysisType and maps to a VipStarter in convertVipStarter.
     */
    val sStoryViewerAnalysisTypes = arrayOf(
        AnalysisType.ALL_VIEWERS,
        AnalysisType.FOLLOWS_YOU,
        AnalysisType.YOU_FOLLOW,
        AnalysisType.NOT_FOLLOWING_YOU,
        AnalysisType.YOU_DONT_FOLLOW,
        AnalysisType.YOU_DONT_FOLLOW_BACK,
        AnalysisType.NOT_FOLLOWING_YOU_BACK,
        AnalysisType.YOU_FOLLOW_EACH
    )
}
