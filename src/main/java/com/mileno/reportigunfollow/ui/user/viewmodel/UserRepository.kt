/*
 * Fetches a user profile over HTTP and stores it in the local user table, and sends follow and
 * unfollow requests. Each method wraps its API call in request from BaseRepository, then maps the
 * Success or Error it gets into its own Result. requestUser is the only method that uses the
 * database: it reads the existing row to keep its first-login time, and on failure returns a row
 * cached under the given username. The follow and unfollow methods turn the returned friendship
 * status into a FollowExecuteResp without storing anything.
 */
package com.mileno.reportigunfollow.ui.user.viewmodel

import com.mileno.reportigunfollow.data.FollowExecuteResp
import com.mileno.reportigunfollow.data.response.Result
import com.mileno.reportigunfollow.db.table.UserTable
import com.mileno.reportigunfollow.http.HttpHelper
import com.mileno.reportigunfollow.ui.base.BaseRepository

class UserRepository : BaseRepository() {

    suspend fun requestUser(username: String): Result<UserTable> {
        val userResult = request {
            HttpHelper.requestApi.requestUser(username)
        }

        when (userResult) {
            is Result.Success -> {
                val userResp = userResult.data
                if (userResp != null
                    && userResp.user != null
                ) {
                    // The previous row is read before building the new one so that
                    // userFirstLoginTime can be carried over; without this lookup the inserted row
                    // would always hold 0L.
                    val oldUserTable =
                        dbManager().userDao().queryUser(userResp.user.pk)
                    val userTable = UserTable()
                    userTable.userId = userResp.user.pk
                    userTable.userName = userResp.user.username
                    userTable.fullName = userResp.user.full_name
                    userTable.userIcon = userResp.user.profile_pic_url
                    userTable.userFollowerNumber = userResp.user.follower_count
                    userTable.userFollowingNumber = userResp.user.following_count
                    userTable.userTotalPost = userResp.user.media_count
                    // A user with no stored row starts at 0L.
                    userTable.userFirstLoginTime = oldUserTable?.userFirstLoginTime ?: 0L
                    dbManager().userDao().insertUser(userTable)
                    return Result.Success(userTable)
                }
            }

            is Result.Error -> {
                val errorCode = userResult.code
                val errorMsg = userResult.msg
                // Fall back to the locally stored user when the request fails
                val userTableCache = dbManager().userDao().queryUser(username)
                return if (userTableCache != null) {
                    Result.Success(userTableCache)
                } else {
                    Result.Error(code = errorCode, msg = errorMsg)
                }
            }

            else -> Unit
        }
        // Reached when Success carries no data or no user, or for any other Result variant. The
        // result is an Error without a code or message.
        return Result.Error()
    }

    suspend fun followingUser(userId: Long): Result<FollowExecuteResp> {
        val followResult = request {
            // The id is sent as a string, and both follow and unfollow read
            // HttpHelper.followHttpSignBody for the request body.
            HttpHelper.requestApi.followUser(
                userId.toString(),
                HttpHelper.followHttpSignBody
            )
        }
        when (followResult) {
            is Result.Success -> {
                // The == true check treats null data, a missing friendship_status or a null
                // following flag as not following, so the follow is reported as unsuccessful.
                val isFollowing = followResult.data?.friendship_status?.following == true
                val isPrivate = followResult.data?.friendship_status?.is_private ?: false
                val followExecuteResp = FollowExecuteResp(
                    userId = userId,
                    isFollowing = isFollowing,
                    isPrivate = isPrivate,
                    successful = isFollowing
                )
                return Result.Success(followExecuteResp)
            }

            is Result.Error -> {
                val errorCode = followResult.code
                val errorMsg = followResult.msg
                return Result.Error(code = errorCode, msg = errorMsg)
            }

            else -> Unit
        }
        // Any other Result variant ends in an Error without a code or message.
        return Result.Error()
    }

    suspend fun unfollowingUser(userId: Long): Result<FollowExecuteResp> {
        val followResult = request {
            HttpHelper.requestApi.unFollowUser(
                userId.toString(),
                HttpHelper.followHttpSignBody
            )
        }
        when (followResult) {
            is Result.Success -> {
                // Here success is the inverse of following. For example, a null friendship_status
                // gives isStillFollowing false and successful true, so a response without a status
                // counts as a successful unfollow.
                val isStillFollowing = followResult.data?.friendship_status?.following == true
                val isPrivate = followResult.data?.friendship_status?.is_private ?: false
                val followExecuteResp = FollowExecuteResp(
                    userId = userId,
                    isFollowing = isStillFollowing,
                    isPrivate = isPrivate,
                    successful = !isStillFollowing
                )
                return Result.Success(followExecuteResp)
            }

            is Result.Error -> {
                val errorCode = followResult.code
                val errorMsg = followResult.msg
                return Result.Error(code = errorCode, msg = errorMsg)
            }

            else -> Unit
        }
        // Any other Result variant gives an Error without a code or message, as in followingUser.
        return Result.Error()
    }
}
