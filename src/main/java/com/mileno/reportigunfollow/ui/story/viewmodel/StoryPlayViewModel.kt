/*
 * Loads the stories and the owner's profile for the story player and publishes each into its own
 * StateFlow for the UI to collect. queryStory picks the source by play type. Friend stories and
 * the friend come from the friend story DAO. A user story is a single stored row plus the stored
 * user. A repost first resolves a username through the user repository, then asks the story
 * repository for that user's stories and reads them back from the database. Work inside queryStory
 * runs on Dispatchers.IO, while a direct call to queryUser runs on the caller's thread.
 */
package com.mileno.reportigunfollow.ui.story.viewmodel

import androidx.lifecycle.viewModelScope

import com.mileno.reportigunfollow.data.StoryPlayType
import com.mileno.reportigunfollow.data.UserBean
import com.mileno.reportigunfollow.data.response.Result
import com.mileno.reportigunfollow.db.table.StoryModel
import com.mileno.reportigunfollow.ui.base.BaseViewModel
import com.mileno.reportigunfollow.ui.base.RepositoryLazy
import com.mileno.reportigunfollow.ui.user.viewmodel.UserRepository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class StoryPlayViewModel : BaseViewModel() {

    /**
     * Holds Result.None until a query runs; a success may carry a null list.
     */
    private val _mStoryFlow =
        MutableStateFlow<Result<List<StoryModel>?>>(Result.None)
    val mStoryFlow: StateFlow<Result<List<StoryModel>?>> = _mStoryFlow

    /**
     * Receives the story owner's profile from whichever branch of queryStory ran.
     */
    private val _mUserFlow = MutableStateFlow<Result<UserBean?>>(Result.None)
    val mUserFlow: StateFlow<Result<UserBean?>> = _mUserFlow

    val mUserRepository by RepositoryLazy(UserRepository::class)

    val mStoryRepository by RepositoryLazy(StoryRepository::class)

    /**
     * storyId is read only for USER_STORY and username only for REPOST_STORY; other types leave
     * both flows untouched.
     */
    fun queryStory(type: StoryPlayType, userId: Long, storyId: Long, username: String?) {
        viewModelScope.launch(Dispatchers.IO) {
            when (type) {
                StoryPlayType.FRIEND_STORY -> {
                    _mStoryFlow.value =
                        Result.Success(dbManager().friendStoryDao().queryFriendStory(userId))
                    _mUserFlow.value = Result.Success(dbManager().friendStoryDao().queryFriend(userId))
                }

                StoryPlayType.USER_STORY -> {
                    _mStoryFlow.value =
                        Result.Success(dbManager().storyDao().queryStory(userId, storyId)?.let { listOf(it) })
                    queryUser(userId)
                }

                StoryPlayType.REPOST_STORY -> {
                    // Look the user up by name first, then fetch their stories
                    val name = username ?: return@launch
                    // Only this path emits Loading, since it waits on two repository requests in
                    // turn.
                    _mStoryFlow.value = Result.Loading
                    when (val resultBean = mUserRepository.requestUser(name)) {
                        is Result.Success -> {
                            // A success without data falls back to id 0 for the user and story
                            // lookups below.
                            val idBack = resultBean.data?.userId ?: 0L
                            queryUser(idBack)
                            // The request's payload is not used; the list shown is whatever
                            // storyDao holds for idBack once the request has finished.
                            when (val resultStory = mStoryRepository.requestStory(idBack)) {
                                is Result.Success -> {
                                    _mStoryFlow.value =
                                        Result.Success(
                                            dbManager().storyDao().queryStoryModels(
                                                idBack
                                            )
                                        )
                                }

                                is Result.Error -> {
                                    _mStoryFlow.value =
                                        Result.Error(
                                            resultStory.code, resultStory.msg
                                        )
                                }

                                else -> {}
                            }
                        }

                        is Result.Error -> {
                            // On a failed name lookup the user flow is not updated.
                            _mStoryFlow.value =
                                Result.Error(
                                    resultBean.code, resultBean.msg
                                )
                        }

                        else -> {}
                    }
                }

                else -> {}
            }
        }
    }

    fun queryUser(userId: Long) {
        // Null name, icon and full name become empty strings, and the last constructor argument is
        // always false.
        val user = dbManager().userDao().queryUser(userId)?.let {
            UserBean(
                it.userId, it.userName ?: "", it.userIcon ?: "", it.fullName ?: "", false
            )
        }
        // An unknown id still emits Success, carrying null.
        _mUserFlow.value = Result.Success(user)
    }
}
