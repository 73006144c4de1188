/*
 * Drives the home screen's analysis and exposes four state flows for the UI to observe: the home
 * list, analysis completion, the user header and a progress percentage. startAnalysis runs
 * repository requests in a fixed order on the IO dispatcher. Between steps it moves progress to
 * checkpoints 20, 40, 60, 80 and 100, and it stops at the first Result.Error by publishing that
 * error to homeFlow. emitProgress animates the shared progress value in its own job. Both analysis
 * paths wait for progressFlow to reach 100 before publishing success, and the job fields let
 * cancelAnalysis stop every running task.
 */
package com.mileno.reportigunfollow.ui.home

import androidx.lifecycle.viewModelScope
import com.mileno.reportigunfollow.data.AnalysisData
import com.mileno.reportigunfollow.data.AnalysisHomeModel
import com.mileno.reportigunfollow.data.HomeUserModel
import com.mileno.reportigunfollow.data.event.EventMessage
import com.mileno.reportigunfollow.data.event.EventType
import com.mileno.reportigunfollow.data.event.post
import com.mileno.reportigunfollow.data.response.Result
import com.mileno.reportigunfollow.ui.base.BaseViewModel
import com.mileno.reportigunfollow.ui.base.RepositoryLazy
import com.mileno.reportigunfollow.utils.BindingUtils
import com.mileno.reportigunfollow.utils.ConstUtils
import com.mileno.reportigunfollow.utils.UserUtils
import kotlin.random.Random
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class HomeViewModel : BaseViewModel() {

    val mHomeRepository: HomeRepository by RepositoryLazy(HomeRepository::class)
    val mFollowerRepository: FollowerRepository by RepositoryLazy(FollowerRepository::class)
    val mFollowingRepository: FollowingRepository by RepositoryLazy(FollowingRepository::class)

    /**
     * Starts as Loading and is later replaced by a Success list or by an Error carrying the
     * failing request's code and msg.
     */
    private val _homeFlow = MutableStateFlow<Result<List<AnalysisHomeModel>>>(Result.Loading)
    val homeFlow: StateFlow<Result<List<AnalysisHomeModel>>> = _homeFlow

    private val _analysisFlow = MutableStateFlow<Result<Boolean>>(Result.Loading)
    val analysisFlow: StateFlow<Result<Boolean>> = _analysisFlow

    private val _userFlow = MutableStateFlow<Result<HomeUserModel>>(Result.Loading)
    val userFlow: StateFlow<Result<HomeUserModel>> = _userFlow

    /**
     * Holds a value from 0 to 100. Each analysis resets it to 0 before emitProgress drives it
     * upward.
     */
    private val _progressFlow = MutableStateFlow(0)
    val progressFlow: StateFlow<Int> = _progressFlow

    private var mRefreshTask: Job? = null
    private var mProgressTask: Job? = null
    private var mFakeTask: Job? = null

    fun queryLocalAnalysis(initialAnalysis: Boolean = false) {
        viewModelScope.launch(Dispatchers.IO) {
            // When initialAnalysis is set, a placeholder list with one AnalysisHomeModel per entry
            // of sHomeAnalysisTypes is published first. While isHomeFirstRequest holds, that
            // placeholder is all the caller gets.
            if (initialAnalysis) _homeFlow.value =
                Result.Success(AnalysisData.sHomeAnalysisTypes.map { AnalysisHomeModel(it) })
            if (ConstUtils.isHomeFirstRequest) return@launch
            val list = mHomeRepository.getHomeData()
            _homeFlow.value = Result.Success(list)
        }
    }

    fun queryLocalUser(displayData: Boolean = false) {
        viewModelScope.launch(Dispatchers.IO) {
            // An empty model is still published when no user row exists, so userFlow always leaves
            // Loading.
            val model = HomeUserModel()
            val user = dbManager().userDao().queryUser(UserUtils.getUserId())
            if (user != null) {
                model.name = user.userName
                // On the first request only the name is shown, unless displayData forces the icon,
                // counts and engagement as well.
                if (!ConstUtils.isHomeFirstRequest || displayData) {
                    model.icon = user.userIcon
                    model.followers = user.userFollowerNumber.toString()
                    model.following = user.userFollowingNumber.toString()
                    model.engagement = BindingUtils.getEngagement().toString()
                }
            }
            _userFlow.value = Result.Success(model)
        }
    }

    fun startFakeAnalysis() {
        mFakeTask = viewModelScope.launch {
            // This path makes no network requests: it only resets progress and animates it to 100.
            _progressFlow.value = 0
            emitProgress(100, this)
            // Collecting a StateFlow never ends by itself, so cancel() ends this coroutine once
            // 100 is seen. That keeps the success block from running again.
            _progressFlow.collect { result ->
                if (result == 100) {
                    if (UserUtils.isVirtualUser()) {
                        queryLocalUser(true)
                        val list = mHomeRepository.getHomeData()
                        _homeFlow.value = Result.Success(list)
                    }
                    ConstUtils.saveAnalysisHomeLastTime()
                    _analysisFlow.value = Result.Success(true)
                    cancel()
                }
            }
        }
    }

    fun startAnalysis() {
        mRefreshTask = viewModelScope.launch(Dispatchers.IO) {
            ConstUtils.copyAnalysisLastCount()
            if (UserUtils.isVirtualUser()) {
                // startFakeAnalysis launches its own job in viewModelScope, so mRefreshTask
                // finishes at once here.
                startFakeAnalysis()
                return@launch
            }
            _progressFlow.value = 0
            // The first target is random between 1 and 10, because the upper bound of nextInt is
            // exclusive.
            emitProgress(Random.nextInt(1, 11), this)
            val userId = UserUtils.getUserId()
            // Captured before any request so that insertFollower and insertFakeData see the flag
            // as it was when analysis began.
            val isToPrepare = ConstUtils.isHomeFirstRequest
            var result: Result<*>? = mHomeRepository.requestUserInfo(userId)
            if (result is Result.Error) {
                _homeFlow.value = Result.Error(result.code, result.msg)
                return@launch
            }
            //20
            emitProgress(20, this)
            var user = UserUtils.getUser()
            // Remote follower count minus the locally stored count. For example, 120 remote and
            // 100 local give 20, which is passed to the follower request. A negative difference is
            // also non-zero and triggers a fetch. A null user counts as 0 remote.
            val growUp = (user?.userFollowerNumber ?: 0L) - dbManager().followerDao()
                .queryFollowerCount()
            if (growUp != 0L) {
                // Temporary followers are cleared both before the request and after insertion, so
                // only this request's rows get merged.
                dbManager().followerDao().deleteAllTempFollowers()
                result = mFollowerRepository.requestFollower(userId, growUp)
                if (result is Result.Success) {
                    mFollowerRepository.insertFollower(isToPrepare, growUp)
                    dbManager().followerDao().deleteAllTempFollowers()
                }
                if (result is Result.Error) {
                    _homeFlow.value = Result.Error(result.code, result.msg)
                    return@launch
                }
            }
            //40
            emitProgress(40, this)
            val localFollowingCount = dbManager().followingDao().queryFollowingCount()
            // Followings are refetched only when the local count differs from the user's count or
            // no cached user exists.
            if (user == null || localFollowingCount != user.userFollowingNumber) {
                result = mFollowingRepository.requestFollowing(userId)
                if (result is Result.Success) {
                    mFollowingRepository.insertFollowing()
                }
                if (result is Result.Error) {
                    _homeFlow.value = Result.Error(result.code, result.msg)
                    return@launch
                }
            }
            //60
            emitProgress(60, this)
            result = mHomeRepository.requestProfileViewers(userId)
            if (result is Result.Error) {
                _homeFlow.value = Result.Error(result.code, result.msg)
                return@launch
            }
            result = mHomeRepository.requestFriends()
            if (result is Result.Error) {
                _homeFlow.value = Result.Error(result.code, result.msg)
                return@launch
            }
            //80
            emitProgress(80, this)
            if (isToPrepare) {
                mHomeRepository.insertFakeData(userId)
            }
            // This restarts the animation from the current value. Starting at 80, for example, it
            // takes 20 steps of 50 ms, about one second, while getHomeData runs in parallel.
            emitProgress(100, this)
            val list = mHomeRepository.getHomeData()
            // Waits for the animation to reach 100 before publishing. cancel() then stops the
            // otherwise endless collection.
            _progressFlow.collect { result ->
                if (result == 100) {
                    ConstUtils.saveAnalysisHomeLastTime()
                    queryLocalUser()
                    _homeFlow.value = Result.Success(list)
                    _analysisFlow.value = Result.Success(true)
                    EventMessage(EventType.ANALYSIS_SUCCESS).post()
                    cancel()
                }
            }
        }
    }

    /**
     * The progress and fake-analysis jobs are not children of the refresh job, so each has to be
     * cancelled on its own.
     */
    fun cancelAnalysis() {
        mRefreshTask?.cancel()
        mProgressTask?.cancel()
        mFakeTask?.cancel()
    }


    fun emitProgress(progress: Int, scope: CoroutineScope) {
        // Only one progress animation runs at a time, so a new target replaces the old one at the
        // value it had reached.
        mProgressTask?.cancel()
        // If the caller's coroutine was cancelled, no new animation starts and progress stays
        // where the cancelled job left it.
        if (!scope.isActive) return
        mProgressTask = viewModelScope.launch(Dispatchers.IO) {
            // If the target is not above current+1, it is set directly. From 19 with a target of
            // 20, progress jumps to 20. From 50 with a target of 40, it drops straight to 40.
            var cur = _progressFlow.value + 1
            if (progress <= cur) {
                _progressFlow.value = progress
                return@launch
            }
            // Otherwise progress moves up one step each 50 ms. From 20 to 40, that is 20 updates,
            // about one second.
            while (cur <= progress) {
                delay(50)
                _progressFlow.value = cur
                if (cur == progress) return@launch
                cur += 1
            }
        }
    }
}
