/*
 * Maps each locked analysis type (exactly those with isLock true) to the VipStarter constant of
 * the same name, and every other type to null.
 */
@file:JvmName("AnalysisDataKt")

package com.mileno.reportigunfollow.data

fun AnalysisType.convertVipStarter(): VipStarter? {
    return when (this) {
        AnalysisType.LOST_FOLLOWERS,
        AnalysisType.PROFILE_VIEWERS,
        AnalysisType.WHO_BLOCK_ME,
        AnalysisType.WHO_ADMIRES_ME,
        AnalysisType.MOST_VIEWED_STORY,
        AnalysisType.LEAST_VIEWED_STORY,
        AnalysisType.ALL_VIEWERS,
        AnalysisType.FOLLOWS_YOU,
        AnalysisType.YOU_FOLLOW,
        AnalysisType.NOT_FOLLOWING_YOU,
        AnalysisType.YOU_DONT_FOLLOW,
        AnalysisType.YOU_DONT_FOLLOW_BACK,
        AnalysisType.NOT_FOLLOWING_YOU_BACK,
        AnalysisType.YOU_FOLLOW_EACH -> {
            // valueOf matches by name, so a listed type without a same-named VipStarter constant
            // throws IllegalArgumentException here.
            VipStarter.valueOf(this.name)
        }
        else -> null
    }
}
