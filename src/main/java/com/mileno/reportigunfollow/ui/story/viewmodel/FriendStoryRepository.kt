package com.mileno.reportigunfollow.ui.story.viewmodel

import com.mileno.reportigunfollow.data.response.Resu1t
import com.mileno.reportigunfollow.db.table.FriendStoryTable
import com.mileno.reportigunfollow.db.table.FriendsTable
import com.mileno.reportigunfollow.http.HttpHelper
import com.mileno.reportigunfollow.http.delayed
import com.mileno.reportigunfollow.ui.base.BaseRepository

class FriendStoryRepository: BaseRepository() {

    /**
     * Each friend on the page gets a model; a friend with no cached story is fetched from the
     * network, and a failed fetch still yields a model with a null cover.
     */
    suspend fun queryAndPullFriendStory(pageNumber: Int, pageSize: Int): List<FriendsModel> {
        return dbManager().friendStoryDao()
            .queryFriends(pageNumber, pageSize)
            .map {
            // No cached story for this friend: fetch it from the network
            val story = dbManager().friendStoryDao().queryFirstStory(it.userId) ?: run{
                // Runs only on a cache miss, before each network pull, never for cached friends.
                delayed()
                val coverUrlRs = pullFriendStory(it)
                return@map FriendsModel(friend = it).apply {
                    if (coverUrlRs is Resu1t.Success) {
                        storyCover = coverUrlRs.data
                    }
                }
            }
            FriendsModel(storyCover = story.imgUrl, friend = it)
        }
    }

    suspend fun pullFriendStory(friend: FriendsTable): Resu1t<String?> {
        return when(val it = request { HttpHelper.requestApi.getReelsMedia(mapOf("reel_ids" to friend.userId.toString())) }) {
            is Resu1t.Success -> {
                val stories = it.data?.reels?.get(friend.userId.toString())?.items?.map {
                    FriendStoryTable(friend.userId, it.pk, it.video_versions?.firstOrNull()?.url, it.video_duration, it.image_versions2?.candidates?.firstOrNull()?.url)
                }?.takeIf {
                    it.isNotEmpty()
                }
                if (stories != null) {
                    dbManager().friendStoryDao().insertStory(stories)
                }
                // The cover is the first item's first image candidate, which can be null for a
                // non-empty list.
                Resu1t.Success(stories?.firstOrNull()?.imgUrl)
            }
            is Resu1t.Error -> Resu1t.Error(it.code, it.msg)
            else -> Resu1t.Error(0)
        }
    }
}
