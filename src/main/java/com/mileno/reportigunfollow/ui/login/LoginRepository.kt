/*
 * Fetches a user's profile from the remote API and writes it into the local user table, returning
 * the saved row wrapped in a Result.
 */
package com.mileno.reportigunfollow.ui.login

import com.mileno.reportigunfollow.data.response.Result
import com.mileno.reportigunfollow.db.table.UserTable
import com.mileno.reportigunfollow.http.HttpHelper
import com.mileno.reportigunfollow.ui.base.BaseRepository

class LoginRepository:BaseRepository() {

    suspend fun requestUser(userId: Long):Result<UserTable?>{
        val result = request { HttpHelper.requestApi.getUserInfo(userId.toString()) }
        return when(result){
            is Result.Success->{
                // A Success whose body or user is null falls through to the elvis branch and
                // becomes Error(0, "").
                result.data?.user?.let {
                    val localUserTable = dbManager().userDao().queryUser(userId)
                    val userTable = UserTable()
                    userTable.userId = it.pk
                    userTable.userName = it.username
                    userTable.fullName = it.full_name
                    userTable.userIcon = it.profile_pic_url
                    userTable.userFollowerNumber = it.follower_count
                    userTable.userFollowingNumber = it.following_count
                    userTable.userTotalPost = it.media_count
                    // The stored row is read before the insert so a returning user keeps their
                    // first-login time; only a new user gets the current time.
                    userTable.userFirstLoginTime = localUserTable?.userFirstLoginTime?:System.currentTimeMillis()
                    dbManager().userDao().insertUser(userTable)
                    Result.Success(userTable)
                } ?: Result.Error(0,"")
            }
            is Result.Error -> {
                Result.Error(result.code,result.msg)
            }
            else->{
                // Any other variant, such as Loading, maps to Success with no data.
                Result.Success(null)
            }
        }
    }

}
