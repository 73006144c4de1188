/*
 * Reads a page of friends from the local database and pairs each one with a story cover image. It
 * uses a cached story when one exists and otherwise fetches the friend's reels from the network.
 * pullFriendStory stores every fetched story item and returns the first item's image URL.
 * queryAndPullFriendStory and the view model's single-friend refresh both rely on that result.
 */
package com.mileno.reportigunfollow.ui.story.viewmodel

import com.mileno.reportigunfollow.data.response.Result
import com.mileno.reportigunfollow.db.table.FriendStoryTable
import com.mileno.reportigunfollow.db.table.FriendsTable
import com.mileno.reportigunfollow.http.HttpHelper
import com.mileno.reportigunfollow.http.delayed
import com.mileno.reportigunfollow.ui.base.BaseRepository

class FriendStoryRepository: BaseRepository() {

    suspend fun queryAndPullFriendStory(pageNumber: Int, pageSize: Int): List<FriendsModel> {
        return dbManager().friendStoryDao()
            .queryFriends(pageNumber, pageSize)
            .map {
            // No cached story for this friend: fetch it from the network
            val story = dbManager().friendStoryDao().queryFirstStory(it.userId) ?: run{
                // delayed() is called only on the network path, once for each friend without a
                // cached story, before that friend's fetch.
                delayed()
                val coverUrlRs = pullFriendStory(it)
                // return@map ends only this friend's lambda; on a failed fetch, storyCover is left
                // unset here.
                return@map FriendsModel(friend = it).apply {
                    if (coverUrlRs is Result.Success) {
                        storyCover = coverUrlRs.data
                    }
                }
            }
            FriendsModel(storyCover = story.imgUrl, friend = it)
        }
    }

    suspend fun pullFriendStory(friend: FriendsTable): Result<String?> {
        return when(val result = request { HttpHelper.requestApi.getReelsMedia(mapOf("reel_ids" to friend.userId.toString())) }) {
            is Result.Success -> {
                // The reels map is keyed by the user id as a string; each item becomes a row
                // holding the first video URL, the duration and the first image candidate URL, and
                // any of these may be null.
                val stories = result.data?.reels?.get(friend.userId.toString())?.items?.map {
                    FriendStoryTable(friend.userId, it.pk, it.video_versions?.firstOrNull()?.url, it.video_duration, it.image_versions2?.candidates?.firstOrNull()?.url)
                }?.takeIf {
                    it.isNotEmpty()
                }
                if (stories != null) {
                    dbManager().friendStoryDao().insertStory(stories)
                }
                Result.Success(stories?.firstOrNull()?.imgUrl)
            }
            is Result.Error -> Result.Error(result.code, result.msg)
            else -> Result.Error(0)
        }
    }
}
