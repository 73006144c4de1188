/*
 * Turns follow flags into a button label and computes an engagement percentage from like, post and
 * follower counts. Both engagement variants run their reads on the IO dispatcher and return 0 when
 * there are no posts or no followers. The first reads all three counts from the database. The
 * second sums likes from a supplied media list and takes the follower number from the stored user
 * row.
 */
package com.mileno.reportigunfollow.utils

import com.mileno.reportigunfollow.db.RealDatabase
import com.mileno.reportigunfollow.db.table.MediaTable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.math.BigDecimal
import java.math.RoundingMode

object BindingUtils {

    /**
     * A null isFollowing gives an empty label. Following gives "Unfollow" whatever isPrivate is.
     * Not following a private account gives "request". A null isPrivate counts as not private, so
     * it gives "Follow Back".
     */
    fun getFollowState(isFollowing: Boolean?, isPrivate: Boolean?): String {
        return if (isFollowing == null) {
            ""
        } else {
            if (isFollowing) "Unfollow" else if (isPrivate == true) "request" else "Follow Back"
        }
    }

    /**
     * Engagement = (likes / posts) / followers * 100
     */
    suspend fun getEngagement(): Int {
        // The user id is read before the switch to the IO dispatcher.
        val userId = UserUtils.getUserId()
        return withContext(Dispatchers.IO) {
            val dbManager = RealDatabase.dbManager
            val postCount = dbManager.mediaDao().queryMediasCount(userId)
            if (postCount <= 0) {
                return@withContext 0
            }

            val likeCount = dbManager.likerUserDao().queryLikesCount(userId)
            val followerCount = dbManager.followerDao().queryFollowerCount()
            if (followerCount > 0) {
                // Each division rounds to two decimals before the next one, and toInt truncates.
                // So 30 likes over 10 posts is 3.00, and over 500 followers that is 0.006, rounded
                // to 0.01, giving 1. Over 1000 followers it is 0.003, rounded to 0.00, giving 0.
                return@withContext BigDecimal(likeCount.toFloat().toString())
                    .divide(BigDecimal(postCount), 2, RoundingMode.HALF_UP)
                    .divide(BigDecimal(followerCount), 2, RoundingMode.HALF_UP)
                    .multiply(BigDecimal(100))
                    .toInt()
            }

            return@withContext 0
        }
    }

    /**
     * Engagement = (likes / posts) / followers * 100
     */
    suspend fun getEngagement(userId: Long, list: List<MediaTable>?) = withContext(Dispatchers.IO) {
        val dbManager = RealDatabase.dbManager
        // A null or empty list gives 0 with no database read.
        val postCount: Int = list?.size ?: 0
        if (postCount <= 0) {
            return@withContext 0
        }

        var likeCount = 0
        list?.forEach { likeCount += it.likeCount }
        val user =  dbManager.userDao().queryUser(userId)

        // A missing user row counts as 0 followers, so the result is 0.
        val followerCount = user?.userFollowerNumber ?: 0L
        if (followerCount > 0) {
            return@withContext BigDecimal(likeCount.toFloat().toString())
                .divide(BigDecimal(postCount), 2, RoundingMode.HALF_UP)
                .divide(BigDecimal(followerCount), 2, RoundingMode.HALF_UP)
                .multiply(BigDecimal(100))
                .toInt()
        }


        return@withContext 0
    }

}
