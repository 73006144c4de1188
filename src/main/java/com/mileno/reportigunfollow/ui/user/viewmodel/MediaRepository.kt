/*
 * Fetches a user's media posts over HTTP, stores them in the local database and, for the signed-in
 * user, also syncs each post's likers and commenters. requestMedia chooses between the stored rows
 * and a fresh pullMedia. pullMedia maps the API items into MediaTable rows and inserts them, then
 * compares stored liker and commenter counts with the reported counts and refetches any post that
 * drifts. requestMediaInfo separately builds a display model for one post. Each network call goes
 * through BaseRepository's request wrapper, which yields a Result.
 */
package com.mileno.reportigunfollow.ui.user.viewmodel

import com.mileno.reportigunfollow.data.event.EventMessage
import com.mileno.reportigunfollow.data.event.EventType
import com.mileno.reportigunfollow.data.response.MediaPostModel
import com.mileno.reportigunfollow.data.response.Result
import com.mileno.reportigunfollow.db.table.CommenterTable
import com.mileno.reportigunfollow.db.table.LikerTable
import com.mileno.reportigunfollow.db.table.MediaTable
import com.mileno.reportigunfollow.http.HttpHelper
import com.mileno.reportigunfollow.http.delayed
import com.mileno.reportigunfollow.ui.base.BaseRepository
import com.mileno.reportigunfollow.utils.ConstUtils
import com.mileno.reportigunfollow.utils.UserUtils

import org.greenrobot.eventbus.EventBus

class MediaRepository : BaseRepository() {

    companion object {
        const val MEDIA_PAGE_SIZE = 20
    }

    suspend fun requestMedia(userId: Long): Result<List<MediaTable>?> {
        val myself = UserUtils.userId == userId
        // Own media is served from the database for two hours after the last pull
        val diff = if (myself) 7200000L else 0L
        // For other users diff is 0, so the stored rows are used only if the saved time is not
        // earlier than now; otherwise the network is hit. The saved time is one value shared by
        // all user ids.
        if ((System.currentTimeMillis() - ConstUtils.analysisMediaLastTime) <= diff) {
            return Result.Success(dbManager().mediaDao().queryMedias(userId))
        }
        // For own media the timestamp is saved and MEDIA_REQUESTED posted whatever the result,
        // including errors.
        return pullMedia(userId, myself).apply {
            if (myself) {
                ConstUtils.saveAnalysisMediaLastTime()
                EventBus.getDefault().post(EventMessage(EventType.MEDIA_REQUESTED))
            }
        }
    }

    suspend fun pullMedia(userId: Long, myself: Boolean): Result<List<MediaTable>?> {
        // An empty max_id with count 20 asks for only the first page; nothing here follows further
        // pages.
        val parameters = mapOf(
            "max_id" to "",
            "count" to MEDIA_PAGE_SIZE,
        )
        val sourceResult =
            request { HttpHelper.requestApi.getMedia(userId.toString(), parameters) }
        return if (sourceResult is Result.Success) {
            val items = sourceResult.data?.items
            val mediaList = items?.map {
                // Prefers the first carousel item's first image candidate, then the post's own
                // first candidate, and falls back to an empty string.
                val imageUrl = it.carousel_media?.firstOrNull()?.image_versions2?.candidates?.firstOrNull()?.url
                    ?: it.image_versions2?.candidates?.firstOrNull()?.url ?: ""
                MediaTable(
                    userId,
                    it.id,
                    it.media_type,
                    it.like_count,
                    0,
                    it.comment_count,
                    imageUrl
                )
            }
            if (mediaList != null) {
                dbManager().mediaDao().insert(mediaList)
            }
            // Liker and commenter sync runs only for the signed-in user's posts, after the post
            // rows are already inserted.
            if (myself) mediaList?.forEach {
                var refetched = false
                val likerCount = dbManager().likerUserDao().getMediaLikerCount(it.mediaId)
                // A post is refetched unless stored likers are at most 5 below and at most 3 above
                // likeCount, and are non-zero whenever likeCount is positive. For example,
                // likeCount 10 with 4 stored gives 6 > 5, so it refetches; 7 stored is kept;
                // likeCount 5 with 0 stored refetches.
                if (!(it.likeCount - likerCount <= 5 && likerCount - it.likeCount <= 3 && (it.likeCount <= 0 || likerCount != 0))) {
                    requestMediaLikers(userId, it.mediaId)
                    refetched = true
                }
                val commenterCount = dbManager().commentsUserDao().getMediaCommentCount(it.mediaId)
                // Commenters use tighter bounds: at most 3 below and 2 above. For example,
                // commentCount 2 with 0 stored triggers a refetch.
                if (!(it.commentCount - commenterCount <= 3 && (commenterCount - it.commentCount <= 2) && (it.commentCount <= 0 || commenterCount != 0))) {
                    requestMediaComments(userId, it.mediaId)
                    refetched = true
                }
                // Pauses only after a post that caused at least one refetch, spacing out the
                // follow-up requests.
                if (refetched) delayed()
            }
            // A response with no items still counts as success, with a null list.
            Result.Success(mediaList)
        } else if (sourceResult is Result.Error) {
            Result.Error(sourceResult.code, sourceResult.msg)
        } else {
            // Any Result that is neither Success nor Error is reported as Error with code 0.
            Result.Error(0)
        }
    }

    /**
     * Failures are dropped silently and nothing is returned, so pullMedia carries on with the next
     * post.
     */
    suspend fun requestMediaLikers(userId: Long, mediaId: String) {
        val sourceResult =
            request { HttpHelper.requestApi.getMediaLikers(mediaId) }
        if (sourceResult is Result.Success) {
            val likers = sourceResult.data?.media_info?.likers
            val likerUserList = likers?.map {
                LikerTable(
                    userId,
                    it.pk,
                    mediaId,
                    it.username,
                    it.full_name,
                    it.profile_pic_url,
                    it.is_private
                )
            }
            if (likerUserList != null) {
                dbManager().likerUserDao().insert(likerUserList)
            }
        }
    }

    /**
     * Mirrors requestMediaLikers, but the rows also carry each comment's created_at.
     */
    suspend fun requestMediaComments(userId: Long, mediaId: String) {
        val sourceResult =
            request { HttpHelper.requestApi.getMediaComments(mediaId) }
        if (sourceResult is Result.Success) {
            val comments = sourceResult.data?.comments
            val commenterList = comments?.map {
                CommenterTable(
                    userId,
                    it.user_id,
                    mediaId,
                    it.user.username,
                    it.user.profile_pic_url,
                    it.user.full_name,
                    it.user.is_private,
                    it.created_at
                )
            }
            if (commenterList != null) {
                dbManager().commentsUserDao().insert(commenterList)
            }
        }
    }

    suspend fun requestMediaInfo(mediaId: String): Result<MediaPostModel> {
        val sourceResult =
            request { HttpHelper.requestApi.getMediaInfo(mediaId) }
        return if (sourceResult is Result.Success) {
            val item = sourceResult.data?.items?.firstOrNull()
            // With no item, the model still succeeds, with zero counts and a null caption and
            // user.
            val model = MediaPostModel(
                caption = item?.caption?.text,
                likeCount = item?.like_count ?: 0,
                commentCount = item?.comment_count ?: 0,
                user = item?.user
            )
            // Only these three media_type values fill any URL list; any other value leaves both
            // lists unset.
            when (item?.media_type) {
                1 -> {
                    item.image_versions2?.candidates?.firstOrNull()?.url?.let { model.imageUrls = listOf(it) }
                }
                2 -> {
                    item.video_versions?.firstOrNull()?.url?.let { model.videoUrls = listOf(it) }
                }
                8 -> {
                    // Carousel entries without an image candidate, or with an empty URL, are
                    // dropped, so entries that have no image add nothing.
                    item.carousel_media?.let { carouselMedia ->
                        model.imageUrls = carouselMedia
                            .mapNotNull { it.image_versions2?.candidates?.firstOrNull()?.url }
                            .filter { it.isNotEmpty() }
                    }
                }
            }
            return Result.Success(model)
        } else if (sourceResult is Result.Error) {
            Result.Error(sourceResult.code, sourceResult.msg)
        } else {
            Result.Error(0)
        }
    }
}
