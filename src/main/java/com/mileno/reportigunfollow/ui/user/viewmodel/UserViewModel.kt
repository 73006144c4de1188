/*
 * Backs the user screens with four StateFlows that each start at Result.Loading and are filled by
 * coroutines launched in viewModelScope, so callers observe the flows instead of getting return
 * values. requestUser publishes a cached profile row and then the network result, and starts
 * queryFollowState for the same user. executeFollowingUser calls the repository, mirrors a
 * successful follow or unfollow into the following table and the signed-in user's following count,
 * updates the passed bean in place and may post a FOLLOWING_CHANGED EventBus message. queryUsers
 * reads one page of a chosen analysis list from local DAOs and publishes it with its totals.
 */
package com.mileno.reportigunfollow.ui.user.viewmodel

import androidx.lifecycle.viewModelScope
import com.mileno.core.utils.ToastUtils
import com.mileno.reportigunfollow.data.AnalysisType
import com.mileno.reportigunfollow.data.FollowExecuteResp
import com.mileno.reportigunfollow.data.PageRange
import com.mileno.reportigunfollow.data.UserBean
import com.mileno.reportigunfollow.data.event.EventMessage
import com.mileno.reportigunfollow.data.event.EventType
import com.mileno.reportigunfollow.data.response.Result
import com.mileno.reportigunfollow.db.table.FollowingTable
import com.mileno.reportigunfollow.db.table.UserTable
import com.mileno.reportigunfollow.ui.base.BaseViewModel
import com.mileno.reportigunfollow.ui.base.RepositoryLazy
import com.mileno.reportigunfollow.ui.login.LoginRepository
import com.mileno.reportigunfollow.utils.UserUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import kotlin.math.ceil

class UserViewModel : BaseViewModel() {

    val mUserRepository: UserRepository by RepositoryLazy(UserRepository::class)
    val mLoginRepository: LoginRepository by RepositoryLazy(LoginRepository::class)
    /**
     * Passed as the limit to every paged DAO query in queryUsers and used as the divisor for
     * total_page.
     */
    private val mPageSize: Int = 10

    /**
     * Written only by queryUsers, which has no error branch, so after its first write this flow
     * only ever holds Success.
     */
    private val _mUsersFlow: MutableStateFlow<Result<PageRange<List<UserBean>>>> =
        MutableStateFlow(Result.Loading)
    val mUsersFlow: StateFlow<Result<PageRange<List<UserBean>>>> = _mUsersFlow

    /**
     * Holds whatever the follow or unfollow call returned, Error included, written once per
     * executeFollowingUser call.
     */
    private val _mFollowingFlow: MutableStateFlow<Result<FollowExecuteResp>> =
        MutableStateFlow(Result.Loading)
    val mFollowingFlow: StateFlow<Result<FollowExecuteResp>> = _mFollowingFlow

    /**
     * Success(null) means no local following row was found for the queried id, the same test
     * queryUsers uses to clear isFollowing.
     */
    private val _mFollowStateFlow: MutableStateFlow<Result<UserBean?>> =
        MutableStateFlow(Result.Loading)
    val mFollowStateFlow: StateFlow<Result<UserBean?>> = _mFollowStateFlow

    /**
     * Can be written twice per requestUser call: first from the local user table, then from the
     * network.
     */
    private val _mUserFlow: MutableStateFlow<Result<UserTable?>> =
        MutableStateFlow(Result.Loading)
    val mUserFlow: StateFlow<Result<UserTable?>> = _mUserFlow

    /**
     * Runs on viewModelScope's default dispatcher, as a coroutine separate from any caller's, so
     * its result can arrive after the caller's own writes.
     */
    fun queryFollowState(userId: Long) {
        viewModelScope.launch {
            val data = dbManager().followingDao().queryFollowing(userId)
            _mFollowStateFlow.value = Result.Success(data)
        }
    }

    fun requestUser(userId: Long) {
        viewModelScope.launch(Dispatchers.IO) {
            // A cached row is published at once so the screen has data before the network answers.
            val localUser = dbManager().userDao().queryUser(userId)
            if (localUser != null) {
                queryFollowState(localUser.userId)
                _mUserFlow.value = Result.Success(localUser)
            }
            // The network request runs even after a cache hit, and a Success from it replaces the
            // cached value.
            val result = mLoginRepository.requestUser(userId)
            if (result is Result.Success) {
                val user = result.data
                // A Success may carry null data; follow state is then not queried, but the null is
                // still published on the next line.
                if (user != null) {
                    queryFollowState(user.userId)
                }
                _mUserFlow.value = result
            }
            // An error reaches mUserFlow only when there was no cached row to keep on screen.
            if (result is Result.Error) {
                // 本地有缓存时不覆盖
                if (localUser == null) {
                    _mUserFlow.value = result
                }
            }
        }
    }

    fun executeFollowingUser(bean: UserBean) {
        viewModelScope.launch (Dispatchers.IO){
            // bean.isFollowing picks the direction: false follows the user, true unfollows them.
            val result: Result<FollowExecuteResp> = if (!bean.isFollowing){
                // 关注
                mUserRepository.followingUser(bean.userId)
            }else {
                // 取关
                mUserRepository.unfollowingUser(bean.userId)
            }
            // Only a Success touches the database, toasts or the bean; an Error goes straight to
            // the flow below.
            if (result is Result.Success){
                val execute = result.data
                val mine = UserUtils.getUserId()
                if (execute.successful){
                    // execute.isFollowing is the state after the call: true after a successful
                    // follow, so a following row is inserted, and false after a successful
                    // unfollow, so the row is deleted.
                    if (execute.isFollowing) {
                        val table = FollowingTable(
                            userId = bean.userId,
                            userName = bean.userName,
                            userFullName = bean.userFullName,
                            userIcon = bean.userIcon,
                            isPrivate = false
                        )
                        dbManager().followingDao().insert(table)
                        // Adjusts the signed-in user's own row, found by UserUtils.getUserId(),
                        // not the followed user's row; for example, a count of 10 becomes 11.
                        val user = dbManager().userDao().queryUser(mine)
                        user?.run {
                            userFollowingNumber += 1
                            dbManager().userDao().updateUser(user)
                        }
                    }else {
                        dbManager().followingDao().delete(bean.userId)
                        val user = dbManager().userDao().queryUser(mine)
                        user?.run {
                            // coerceAtLeast keeps the count from going negative: a stored 0 gives
                            // -1, which is raised back to 0.
                            userFollowingNumber = (userFollowingNumber - 1).coerceAtLeast(0)
                            dbManager().userDao().updateUser(user)
                        }
                    }
                }else {
                    // On failure, isFollowing still true means an unfollow did not take effect;
                    // false means a follow failed, with a separate message when the target is
                    // private.
                    if (execute.isFollowing){
                        ToastUtils.showToast("Unfollow failure.")
                    }else {
                        val msg = if (execute.isPrivate){
                            "Error, unable to follow privacy users."
                        }else {
                            "Follow failure."
                        }
                        ToastUtils.showToast(msg)
                    }
                    if (execute.isFollowing){
                        // 取关未成功  状态没变
                    }else if (execute.isPrivate) {
                        // 关注私密用户
                    }
                }

                // The caller's bean is updated in place with the returned state even on failure,
                // so a list item holding it shows what the server reported.
                bean.isFollowing = execute.isFollowing
                bean.isPrivate = execute.isPrivate

                // Posts for any success and for a failed follow of a private user; a failed
                // unfollow or a failed follow of a public user posts nothing. The posted arg is
                // the same updated bean.
                if (execute.successful || (!execute.isFollowing && execute.isPrivate)){
                    // 关注成功/取关成功/关注私密用户
                    EventBus.getDefault().post(EventMessage(EventType.FOLLOWING_CHANGED, arg = bean))
                }
            }
            // Set after the database writes and the event, so observers of this flow see the
            // result only once the local tables have been updated.
            _mFollowingFlow.value = result
        }
    }

    /**
     * pageNumber is passed unchanged to the DAO and echoed as current_page; whether pages count
     * from 0 or 1 is up to the DAO queries.
     */
    fun queryUsers(type: AnalysisType, pageNumber: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            val mine = UserUtils.getUserId()
            var list: List<UserBean>? = null
            var total: Number = 0L
            // Each branch pairs a count query with the matching page query on the same DAO. The
            // else branch leaves list null and total 0, which gives total 0, total_page 0 and null
            // data.
            when (type) {
                AnalysisType.FOLLOWERS -> {
                    total = dbManager().followerDao().queryFollowerCount()
                    list = dbManager().followerDao().queryFollowers(pageNumber, mPageSize)
                }

                AnalysisType.FOLLOWING -> {
                    total = dbManager().followingDao().queryFollowingCount()
                    list = dbManager().followingDao().queryFollowings(pageNumber, mPageSize)
                }

                AnalysisType.NEW_FOLLOWERS -> {
                    total = dbManager().followerDao().queryNewFollowersCount()
                    list = dbManager().followerDao().queryNewFollowers(pageNumber, mPageSize)
                }

                AnalysisType.LOST_FOLLOWERS -> {
                    total = dbManager().followerDao().queryLostFollowerCount()
                    list = dbManager().followerDao().queryLostFollowers(pageNumber, mPageSize)
                }

                AnalysisType.PROFILE_VIEWERS -> {
                    total = dbManager().profileViewersDao().queryProfileViewersCount()
                    list = dbManager().profileViewersDao().queryProfileViewers(pageNumber, mPageSize)
                }

                AnalysisType.WHO_BLOCK_ME -> {
                    total = dbManager().blackListDao().queryBlackListCount()
                    list = dbManager().blackListDao().queryBlackList(pageNumber, mPageSize)
                }

                AnalysisType.WHO_ADMIRES_ME -> {
                    // This is the only branch that filters by the signed-in user's id; the other
                    // queries take no user id.
                    total =
                        dbManager().mediaDao().queryWhoAdmiresMeCount(mine)
                    list =
                        dbManager().mediaDao().queryWhoAdmiresMe(mine, pageNumber, mPageSize)
                }

                AnalysisType.NOT_FOLLOW_ME_BACK -> {
                    total = dbManager().followingDao().queryNotFollowingMeBackCount()
                    list = dbManager().followingDao().queryNotFollowingMeBacks(pageNumber, mPageSize)
                }

                AnalysisType.NOT_FOLLOW_BACK -> {
                    total = dbManager().followerDao().queryNotFollowBackCount()
                    list = dbManager().followerDao().queryNotFollowBack(pageNumber, mPageSize)
                }

                AnalysisType.MUTUAL_FOLLOWING -> {
                    total = dbManager().followingDao().queryMutualFollowingCount()
                    list =
                        dbManager().followingDao().queryMutualFollowings(pageNumber, mPageSize)
                }

                AnalysisType.ALL_VIEWERS -> {
                    total = dbManager().storyDao().queryViewerCount()
                    list = dbManager().storyDao().queryAllViewer(pageNumber, mPageSize)
                }

                AnalysisType.FOLLOWS_YOU -> {
                    total = dbManager().storyDao().queryFollowViewerCount()
                    list = dbManager().storyDao().queryFollowViewer(pageNumber, mPageSize)
                }

                AnalysisType.YOU_FOLLOW -> {
                    total = dbManager().storyDao().queryFollowingViewerCount()
                    list = dbManager().storyDao().queryFollowingViewer(pageNumber, mPageSize)
                }

                AnalysisType.NOT_FOLLOWING_YOU -> {
                    total = dbManager().storyDao().queryNotFollowViewerCount()
                    list = dbManager().storyDao().queryNotFollowViewer(pageNumber, mPageSize)
                }

                AnalysisType.YOU_DONT_FOLLOW -> {
                    total = dbManager().storyDao().queryNotFollowingViewerCount()
                    list = dbManager().storyDao().queryNotFollowingViewer(pageNumber, mPageSize)
                }

                AnalysisType.YOU_DONT_FOLLOW_BACK -> {
                    total = dbManager().storyDao().queryNotFollowBackViewerCount()
                    list =
                        dbManager().storyDao().queryNotFollowBackViewer(pageNumber, mPageSize)
                }

                AnalysisType.NOT_FOLLOWING_YOU_BACK -> {
                    total = dbManager().storyDao().queryNotFollowingBackViewerCount()
                    list =
                        dbManager().storyDao().queryNotFollowingBackViewer(pageNumber, mPageSize)
                }

                AnalysisType.YOU_FOLLOW_EACH -> {
                    total = dbManager().storyDao().queryFollowEachViewerCount()
                    list = dbManager().storyDao().queryFollowEachViewer(pageNumber, mPageSize)
                }

                else -> Unit
            }
            // isFollowing is recomputed for each row from the local following table, one lookup
            // per row, up to mPageSize lookups per page.
            list?.forEach {
                it.isFollowing = dbManager().followingDao().queryFollowing(it.userId) != null
            }
            val data = PageRange(
                total = total.toLong(),
                current_page = pageNumber,
                total_page = ceil(total.toDouble()/mPageSize).toInt(),
                data = list
            )
            // Always published as Success, even when list stayed null.
            _mUsersFlow.value = Result.Success(data)
        }
    }
}
