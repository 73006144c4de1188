/*
 * Fetches a user's follower list page by page from the request API, stages it in a temporary
 * follower table, and then compares that table with the stored full follower list to record new
 * and lost followers. requestFollower has to run before insertFollower, because insertFollower
 * reads only what requestFollower wrote to the temporary table. mFollowers collects every page of
 * one request across the recursive pullFollower calls.
 */
package com.mileno.reportigunfollow.ui.home

import com.mileno.reportigunfollow.data.response.FollowersResp
import com.mileno.reportigunfollow.data.response.Result
import com.mileno.reportigunfollow.db.table.FollowerModel
import com.mileno.reportigunfollow.db.table.LostFollowerTable
import com.mileno.reportigunfollow.db.table.toAllFollowerTableList
import com.mileno.reportigunfollow.db.table.toLostFollowerTableList
import com.mileno.reportigunfollow.db.table.toNewFollowerTableList
import com.mileno.reportigunfollow.db.table.toTempFollowerTableList
import com.mileno.reportigunfollow.http.HttpHelper
import com.mileno.reportigunfollow.http.delayed
import com.mileno.reportigunfollow.ui.base.BaseRepository
import com.mileno.reportigunfollow.utils.UserUtils

class FollowerRepository : BaseRepository() {
    /**
     * requestFollower clears this list before each fetch, so calling pullFollower directly appends
     * to whatever an earlier run left in it.
     */
    val mFollowers: ArrayList<FollowerModel> by lazy {
        ArrayList()
    }

    /**
     * Every page of one fetch gets the same timestamp. The temporary table is written only on
     * success, so a failure on any page returns that failure and stores nothing, not even earlier
     * pages.
     */
    suspend fun requestFollower(userId: Long, changeNum: Long): Result<FollowersResp> {
        mFollowers.clear()
        val time = System.currentTimeMillis()
        val result = pullFollower(userId, changeNum, time)
        if (result is Result.Success) {
            dbManager().followerDao().insertTempFollowers(mFollowers.toTempFollowerTableList())
        }
        return result
    }

    suspend fun pullFollower(
        userId: Long,
        changeNum: Long,
        time: Long,
        maxId: String = ""
    ): Result<FollowersResp> {
        // On the first call maxId is empty. Each later call passes the next_max_id from the
        // previous response.
        val map = HashMap<String, String>()
        map["max_id"] = maxId
        val followers =
            request { HttpHelper.requestApi.getFollowers(userId.toString(), map) }
        if (followers !is Result.Success) {
            return followers
        }
        // A success with null data or null users adds nothing, and paging then stops because
        // next_max_id is absent too.
        followers.data?.users?.map {
            FollowerModel(
                userId = it.pk,
                userName = it.username,
                userFullName = it.full_name,
                isPrivate = it.is_private,
                userIcon = it.profile_pic_url,
                time = time,
                latestReelMedia = it.latest_reel_media,
                isVerified = it.is_verified
            )
        }?.apply {
            mFollowers.addAll(this)
        }
        // Keep paging until there is no next page or enough followers were collected
        val nextMaxId = followers.data?.next_max_id
        // The size counts all pages collected so far, so changeNum caps the total. With pages of
        // 50 and changeNum 120, three pages are fetched and 150 kept. A drop (changeNum below 0)
        // fetches every page, because insertFollower then works out the lost followers from the
        // whole list.
        if (!nextMaxId.isNullOrEmpty() && (changeNum < 0 || mFollowers.size < changeNum)) {
            // The recursive call returns the last page's result, so the caller sees Success only
            // if every page succeeded.
            delayed()
            return pullFollower(userId, changeNum, time, nextMaxId)
        }
        return followers
    }

    /**
     * On the first request the whole temporary list becomes the full follower list, and no new or
     * lost rows are written. Later requests diff the temporary table against the full list.
     */
    suspend fun insertFollower(isFirstRequest: Boolean, changeNum: Long) {
        UserUtils.getUserId()
        if (isFirstRequest) {
            val queryTempList = dbManager().followerDao().queryTempFollower()
            if (queryTempList.isNotEmpty())
                dbManager().followerDao().insertAllFollowers(queryTempList.toAllFollowerTableList())
        } else {
            // Only a positive change skips the lost-follower check, since the capped fetch may
            // hold just part of the list. A changeNum of zero goes to the full comparison below.
            if (changeNum > 0) {
                val exceptTemp =
                    dbManager().followerDao().queryExceptTempWithAll()
                if (exceptTemp.isNotEmpty()) {
                    //先从已失去粉状态里去掉
                    val list = ArrayList<LostFollowerTable>()
                    exceptTemp.forEach {
                        // A returning follower who was earlier marked lost is collected here, so
                        // the deletion below clears that lost entry.
                        dbManager().followerDao().queryLostFollower(it.userId)?.apply {
                            list.add(this)
                        }
                    }
                    dbManager().followerDao().insertNewFollowers(exceptTemp.toNewFollowerTableList())
                    dbManager().followerDao().deleteLostFollowers(list)
                    dbManager().followerDao().insertAllFollowers(exceptTemp.toAllFollowerTableList())
                }
            } else {
                // Users in the temporary list but not in the full list are recorded as new and
                // added to the full list.
                val exceptTemp =
                    dbManager().followerDao().queryExceptTempWithAll()
                if (exceptTemp.isNotEmpty()) {
                    dbManager().followerDao().insertNewFollowers(exceptTemp.toNewFollowerTableList())
                    dbManager().followerDao().insertAllFollowers(exceptTemp.toAllFollowerTableList())
                }
                // Users in the full list but missing from the fetched temporary list are moved to
                // the lost table and removed from the full list.
                val lost =
                    dbManager().followerDao().queryExceptAllWithTmp()
                if (lost.isNotEmpty()) {
                    dbManager().followerDao().insertLostFollowers(lost.toLostFollowerTableList())
                    dbManager().followerDao().deleteAllFollowers(lost.toAllFollowerTableList())
                }
                // Rows that the DAO selects are pruned from the new and lost tables, and this
                // happens only on this branch.
                val newList = dbManager().followerDao().needDeleteNewFollower()
                dbManager().followerDao().deleteNewFollowers(newList)
                val lostFollower = dbManager().followerDao().needDeleteLostFollower()
                dbManager().followerDao().deleteLostFollowers(lostFollower)
            }
        }
        // The blacklist rows that the DAO selects are deleted after every call, whichever branch
        // ran.
        val needDelete = dbManager().blackListDao().needDelete()
        dbManager().blackListDao().delete(needDelete)
    }
}
