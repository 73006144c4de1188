/*
 * Builds the home screen's analysis counts from the local database and keeps parts of that
 * database filled from two network calls. getHomeData reads one count for each entry of
 * AnalysisData.sHomeAnalysisTypes and compares it with the count ConstUtils stored earlier, then
 * saves the new count for the next comparison. requestProfileViewers and requestFriends wrap API
 * calls in request and, on success, write the returned users into the profile viewer and friend
 * tables. insertFakeData fills any of four empty tables with randomly chosen rows, taken from
 * existing rows or from produceFakeData.
 */
package com.mileno.reportigunfollow.ui.home

import com.mileno.reportigunfollow.data.AnalysisData
import com.mileno.reportigunfollow.data.AnalysisHomeModel
import com.mileno.reportigunfollow.data.AnalysisType
import com.mileno.reportigunfollow.data.response.FriendsResp
import com.mileno.reportigunfollow.data.response.ProfileViewsResp
import com.mileno.reportigunfollow.data.response.Result
import com.mileno.reportigunfollow.db.table.BlackerTable
import com.mileno.reportigunfollow.db.table.FollowingTable
import com.mileno.reportigunfollow.db.table.FriendsTable
import com.mileno.reportigunfollow.db.table.LostFollowerTable
import com.mileno.reportigunfollow.db.table.ProfileViewersTable
import com.mileno.reportigunfollow.db.table.toNewFollowerTableList
import com.mileno.reportigunfollow.exten.AvatarLoader
import com.mileno.reportigunfollow.exten.formatCount
import com.mileno.reportigunfollow.http.HttpHelper
import com.mileno.reportigunfollow.ui.base.BaseRepository
import com.mileno.reportigunfollow.ui.base.RepositoryLazy
import com.mileno.reportigunfollow.ui.login.LoginRepository
import com.mileno.reportigunfollow.utils.ConstUtils
import com.mileno.reportigunfollow.utils.UserUtils

class HomeRepository: BaseRepository() {
    /**
     * Used only by requestUserInfo, which passes its call straight through.
     */
    val mLoginRepository by RepositoryLazy(LoginRepository::class)
    fun getHomeData(): List<AnalysisHomeModel> {
        // The flag is read once before mapping, so every type sees the same value even though
        // copyAnalysisLastCount runs afterwards.
        val isFirstRequest = ConstUtils.isHomeFirstRequest
        val userId = UserUtils.userId
        return AnalysisData.sHomeAnalysisTypes.map {
            // This is the count saved for this type's name on an earlier call, and it is the
            // baseline for changeNum.
            val lastCount = ConstUtils.getAnalysisLastCount(it.name)
            // Any type in the list without a branch here falls to else and counts as 0.
            val count = when (it) {
                AnalysisType.NEW_FOLLOWERS -> dbManager().followerDao().queryNewFollowersCount()
                AnalysisType.LOST_FOLLOWERS -> dbManager().followerDao().queryLostFollowerCount()
                AnalysisType.NOT_FOLLOW_BACK -> dbManager().followerDao().queryNotFollowBackCount()
                AnalysisType.NOT_FOLLOW_ME_BACK -> dbManager().followingDao().queryNotFollowingMeBackCount()
                AnalysisType.MUTUAL_FOLLOWING -> dbManager().followingDao().queryMutualFollowingCount()
                AnalysisType.WHO_ADMIRES_ME -> dbManager().mediaDao().queryWhoAdmiresMeCount(userId)
                AnalysisType.WHO_BLOCK_ME -> dbManager().blackListDao().queryBlackListCount()
                AnalysisType.PROFILE_VIEWERS -> dbManager().profileViewersDao().queryProfileViewersCount()
                AnalysisType.STORY_VIEWER -> dbManager().storyDao().queryViewerCount()
                AnalysisType.STORY_INSIGHT -> dbManager().storyDao().queryStoryCount(userId)
                else -> 0
            }.toLong()

            // save the temp analysis count
            ConstUtils.saveTempAnalysisLastCounts(it.name, count)


            AnalysisHomeModel(it).also { model ->
                model.count = count.formatCount()
                // On the first request no change is shown. Otherwise a stored count of 7 and a new
                // count of 10 give 3, and a drop from 10 to 7 gives -3.
                model.changeNum = if (isFirstRequest) 0 else count - lastCount
                // The avatar flag is set only for these four types, and only when their count is
                // 0.
                model.showAvatar = (it == AnalysisType.PROFILE_VIEWERS || it == AnalysisType.STORY_VIEWER || it == AnalysisType.WHO_BLOCK_ME || it == AnalysisType.WHO_ADMIRES_ME) && count == 0L
            }
        }.also {
            // This runs once, after the map has saved the temporary count for every type.
            if (isFirstRequest)
                ConstUtils.copyAnalysisLastCount()
        }
    }

    suspend fun requestUserInfo(userId: Long) = mLoginRepository.requestUser(userId)

    /**
     * Both story lists are mapped the same way: profile_name fills both userName and userFullName,
     * and every viewer is marked not private. Each list is inserted separately, and a null data or
     * a null list skips that insert. The result is returned unchanged whether or not it succeeded.
     */
    suspend fun requestProfileViewers(userId: Long): Result<ProfileViewsResp> {
        val result = request {
            HttpHelper.requestApi.getProfileViewers()
        }
        if (result is Result.Success) {
            val data = result.data
            data?.new_stories?.map {
                ProfileViewersTable(
                    userId = it.args.profile_id,
                    userName = it.args.profile_name,
                    userIcon = it.args.profile_image,
                    userFullName = it.args.profile_name,
                    isPrivate = false
                )
            }?.also {
                dbManager().profileViewersDao().insert(it)
            }

            data?.old_stories?.map {
                ProfileViewersTable(
                    userId = it.args.profile_id,
                    userName = it.args.profile_name,
                    userIcon = it.args.profile_image,
                    userFullName = it.args.profile_name,
                    isPrivate = false
                )
            }?.also {
                dbManager().profileViewersDao().insert(it)
            }
        }
        return result
    }

    suspend fun requestFriends(): Result<FriendsResp> {
        val result = request {
            HttpHelper.requestApi.getFriends(HttpHelper.getFriendsBody(UserUtils.getCsrftoken()))
        }
        if (result is Result.Success) {
            val data = result.data
            // Both tables are cleared before the insert, so after a success the friend table holds
            // only this response's tray. A null data or tray leaves both tables empty.
            dbManager().friendStoryDao().deleteAllFriend()
            dbManager().friendStoryDao().deleteAllStory()

            data?.tray?.map {
                FriendsTable(
                    userId = it.user.pk,
                    userName = it.user.username,
                    userFullName = it.user.full_name,
                    userIcon = it.user.profile_pic_url,
                    isPrivate = it.user.is_private
                )
            }?.filter { it.userId != UserUtils.userId }?.also {
                // The filter above drops the signed-in user's own entry before insertion.
                dbManager().friendStoryDao().insertFriends(it)
            }
        }
        return result
    }


    suspend fun insertFakeData(userId: Long) {
        val followerCount = dbManager().followerDao().queryNewFollowersCount()

        // new follower fake data
        if (followerCount == 0) {
            // When there are no new followers, 1 to 5 random follower rows are converted and
            // inserted as new followers.
            dbManager().followerDao().insertNewFollowers(dbManager().followerDao().queryFollowerRand((1..5).random()).toNewFollowerTableList())
        }

        // lost follower fake data
        if (dbManager().followerDao().queryLostFollowerCount() == 0) {
            // If the following table returns fewer rows than count, the shortfall is taken from
            // profile viewer rows. For example, count 2 with one following row adds one viewer
            // row. The list can still be shorter than count if both tables are short.
            val count = (1..2).random()
            // One timestamp is shared by every row in this batch.
            val timestamp = System.currentTimeMillis()
            val temp = mutableListOf<FollowingTable>().apply {
                addAll(dbManager().followingDao().queryFollowingRand(count))
                if (this.size < count) {
                    addAll(dbManager().profileViewersDao().queryProfileViewersRand(count - this.size))
                }
            }.map {
                // Null name, icon and full name become empty strings, and the last two arguments
                // are fixed at false and 0.
                LostFollowerTable(
                    it.userId,
                    it.userName.orEmpty(),
                    it.userIcon.orEmpty(),
                    it.userFullName.orEmpty(),
                    it.isPrivate,
                    timestamp,
                    false,
                    0)
            }
            dbManager().followerDao().insertLostFollowers(temp)
        }

        // who view me fake data
        if (dbManager().profileViewersDao().queryProfileViewersCount() == 0) {
            // Copies 1 to 2 random followers into the profile viewer table.
            dbManager().profileViewersDao().insert(dbManager().followerDao().queryFollowerRand((1..2).random()).map {
                ProfileViewersTable(userId = it.userId,
                                    userName = it.userName,
                                    userFullName = it.userFullName,
                                    userIcon = it.userIcon,
                                    isPrivate = it.isPrivate)
            })
        }

        // black list fake data
        if (dbManager().blackListDao().queryBlackListCount() == 0) {
            dbManager().blackListDao().insert(produceFakeData())
        }
    }

    /**
     * Draws indexes from 0 to 11 into a set until it holds count distinct values. The loop can
     * finish only because count never exceeds those 12 values. Name and icon come from the same
     * index, so both lists need at least 12 entries. userId is the position in the set, not the
     * index: a set {7, 2, 9} gives ids 0, 1 and 2 with entries 7, 2 and 9.
     */
    fun produceFakeData(): List<BlackerTable> {
        val result = mutableListOf<BlackerTable>()
        val random = mutableSetOf<Int>()
        val count = (3..6).random()
        while (random.size < count) {
            random.add((0..11).random())
        }
        random.forEachIndexed { index, i ->
            result.add(BlackerTable(userId = index.toLong(),
                                    userName = AvatarLoader.fakeNameList[i],
                                    userFullName = AvatarLoader.fakeNameList[i],
                                    userIcon = AvatarLoader.fakeIconList[i].toString(),
                                    isPrivate = false))
        }
        return result
    }
}
