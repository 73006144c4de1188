/*
 * Pulls a user's whole following list page by page into an in-memory list, then syncs it with the
 * local database and checks the users who dropped out of it. requestFollowing has to run before
 * insertFollowing. It clears mFollowings and fills it through recursive pullFollowing calls.
 * insertFollowing then reads that list, deletes stale rows, inserts the fresh ones, clears the
 * list and hands the removed users to requestBlacks.
 */
package com.mileno.reportigunfollow.ui.home

import com.mileno.reportigunfollow.data.response.FollowingResp
import com.mileno.reportigunfollow.data.response.Result
import com.mileno.reportigunfollow.db.table.BlackerTable
import com.mileno.reportigunfollow.db.table.FollowingTable
import com.mileno.reportigunfollow.http.HttpHelper
import com.mileno.reportigunfollow.http.delayed
import com.mileno.reportigunfollow.ui.base.BaseRepository
import kotlinx.coroutines.delay

/**
 * 拉取关注列表
 */
class FollowingRepository : BaseRepository() {

    /** 保存本次拉取到的关注列表 */
    val mFollowings: ArrayList<FollowingTable> by lazy { arrayListOf() }

    /**
     * 请求关注用户列表
     *
     */
    suspend fun requestFollowing(userId: Long): Result<FollowingResp>? {
        // Clearing first keeps entries from an earlier pull out of this one, because pullFollowing
        // only ever appends.
        mFollowings.clear()
        return pullFollowing(userId)
    }

    /**
     * 递归拉取用户关注列表
     *
     */
    suspend fun pullFollowing(
        userId: Long, maxId: String = ""
    ): Result<FollowingResp>? {
        //拉取到的当前用户关注列表暂存到mFollowings
        val map = hashMapOf("max_id" to maxId)
        val result = request {
            HttpHelper.requestApi.getFollowing(userId.toString(), map)
        }
        // A failure on any page is returned as it is, and the rows from earlier pages stay in
        // mFollowings.
        if (result !is Result.Success) {
            //请求异常直接返回
            return result
        }
        val resp: FollowingResp? = result.data
        resp?.users?.map {
            mFollowings.add(
                FollowingTable(
                    userId = it.pk,
                    userName = it.username,
                    userFullName = it.full_name,
                    userIcon = it.profile_pic_url,
                    isPrivate = it.is_private
                )
            )
        }
        // Only the last page's Result reaches the caller, and earlier pages count only through
        // mFollowings. For example, with three pages the caller gets the third page's result while
        // mFollowings holds the users of all three.
        return if (resp?.next_max_id.isNullOrEmpty()) {
            //没有更多，返回已经拉取的列表
            result
        } else {
            delayed()

            //还有下一页，继续请求
            pullFollowing(userId, resp?.next_max_id.orEmpty())
        }
    }

    suspend fun insertFollowing() {
        // 找出不在mFollowings中的个人信息, 即已取关的用户
        val needDeleteList: ArrayList<FollowingTable> = arrayListOf()
        val oldList = dbManager().followingDao().queryFollowing()
        oldList.forEach { old ->
            if (mFollowings.firstOrNull { it.userId == old.userId } == null) {
                needDeleteList.add(old)
            }
        }
        if (needDeleteList.isNotEmpty()) {
            dbManager().followingDao().delete(needDeleteList)
        }

        // 插入到本地数据库
        dbManager().followingDao().insert(mFollowings)
        // The list is cleared after insertion so the next pull starts empty, and the removed users
        // now live only in needDeleteList.
        mFollowings.clear()

        //开始获取已取关的用户信息
        requestBlacks(needDeleteList)
    }

    suspend fun requestBlacks(list: List<FollowingTable>) {
        list.forEach { user ->
            // 没有用户名的直接跳过
            val userName = user.userName ?: return@forEach
            val searchResult = request {
                HttpHelper.requestApi.searchUserByUsername(userName)
            }
            if (searchResult is Result.Success) {
                // Only an exact username match among the search results counts as found. A failed
                // search adds nothing to the blacklist.
                if (searchResult.data?.users?.firstOrNull { it.username == userName } == null) {
                    //按用户名搜索不到该用户，增加到黑名单
                    dbManager().blackListDao().insert(
                        BlackerTable(
                            userId = user.userId,
                            userName = userName,
                            userFullName = user.userFullName,
                            userIcon = user.userIcon,
                            isPrivate = user.isPrivate
                        )
                    )
                }
            }
            // The one-second pause follows each checked user, but users skipped for a null name
            // return before it and skip the pause.
            delay(1000)
        }
    }

}
