/*
 * Backs the friend story list. requestFriends loads one page of friends with their covers and
 * publishes it, with paging totals, on a state flow. requestStory refetches one friend's story and
 * emits either the updated model or the error on a shared flow that does not replay. Both run on
 * the IO dispatcher in viewModelScope, so they are cancelled when the view model is cleared.
 */
package com.mileno.reportigunfollow.ui.story.viewmodel

import androidx.lifecycle.viewModelScope
import com.mileno.reportigunfollow.data.PageRange
import com.mileno.reportigunfollow.data.response.Result
import com.mileno.reportigunfollow.ui.base.BaseViewModel
import com.mileno.reportigunfollow.ui.base.RepositoryLazy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlin.math.ceil

class FriendStoryViewModel: BaseViewModel() {
    private val mRepository: FriendStoryRepository by RepositoryLazy(FriendStoryRepository::class)
    /**
     * Passed to the repository as the page size and used to work out the page count.
     */
    val mPageSize = 6

    private val _mFriendsFlow = MutableStateFlow<Result<PageRange<List<FriendsModel>>>>(Result.None)
    val mFriendsFlow: StateFlow<Result<PageRange<List<FriendsModel>>>> = _mFriendsFlow

    // Not replayed: a new collector (the list's view made again on the way back from the player)
    // must not open the player again for a fetch it has already handled.
    private val _mStoryFlow = MutableSharedFlow<Result<FriendsModel>>()
    val mStoryFlow: SharedFlow<Result<FriendsModel>> = _mStoryFlow

    fun requestFriends(pageNumber: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            // Loading is set before the query, so collectors see it on every request, including
            // page changes.
            _mFriendsFlow.value = Result.Loading
            val friendsStoryList = mRepository.queryAndPullFriendStory(pageNumber, mPageSize)
            val totalCount = dbManager().friendStoryDao().queryFriendsCount()
            // The page count rounds up, so 13 friends at 6 per page gives ceil(2.1667) = 3.
            _mFriendsFlow.value = Result.Success(PageRange(totalCount.toLong(), pageNumber, ceil(totalCount.div(mPageSize.toDouble())).toInt(), friendsStoryList))
        }
    }

    fun requestStory(model: FriendsModel) {
        viewModelScope.launch(Dispatchers.IO) {
            val coverUrlRs = mRepository.pullFriendStory(model.friend)
            if (coverUrlRs is Result.Success) {
                // The passed model is changed in place, so any list that holds it sees the new
                // cover too.
                model.storyCover = coverUrlRs.data
                // With no buffer, emit waits for the current collectors, and the value is dropped
                // if nothing is collecting.
                _mStoryFlow.emit(Result.Success(model))
            }
            // Results that are neither Success nor Error emit nothing.
            if (coverUrlRs is Result.Error) {
                _mStoryFlow.emit(Result.Error(coverUrlRs.code, coverUrlRs.msg))
            }
        }
    }
}
