/*
 * Fetches a user's stories through StoryRepository, then publishes a list from the local story
 * DAO, filtered by the requested analysis type, on mStoryFlow. Both flows start at Result.None and
 * are written only from IO coroutines in viewModelScope. requestStory moves its flow through
 * Loading and then to the DAO result or an error. queryStory separately reads one story by id into
 * mStoryInsightFlow.
 */
package com.mileno.reportigunfollow.ui.story.viewmodel

import androidx.lifecycle.viewModelScope
import com.mileno.reportigunfollow.data.AnalysisType
import com.mileno.reportigunfollow.data.response.Result
import com.mileno.reportigunfollow.db.table.StoryTable
import com.mileno.reportigunfollow.ui.base.BaseViewModel
import com.mileno.reportigunfollow.ui.base.RepositoryLazy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class StoryViewModel : BaseViewModel() {
    val mRepository by RepositoryLazy(StoryRepository::class)

    private val _mStoryFlow = MutableStateFlow<Result<List<StoryTable>>>(Result.None)
    val mStoryFlow: StateFlow<Result<List<StoryTable>>> = _mStoryFlow

    private val _mStoryInsightFlow = MutableStateFlow<Result<StoryTable?>>(Result.None)
    val mStoryInsightFlow: StateFlow<Result<StoryTable?>> = _mStoryInsightFlow

    fun requestStory(userId: Long, analysisType: AnalysisType) {
        viewModelScope.launch(Dispatchers.IO) {
            // Loading is emitted before the repository call, so the UI sees it for as long as the
            // fetch takes.
            _mStoryFlow.value = Result.Loading
            val result = mRepository.requestStory(userId)
            // A repository error is forwarded unchanged. Any result that is neither Error nor
            // Success leaves the flow at Loading.
            if (result is Result.Error) {
                _mStoryFlow.value = result
            }
            // The repository's Success payload is not published. The list always comes from the
            // DAO query for the same userId.
            if (result is Result.Success) {
                when (analysisType) {
                    AnalysisType.ALL_STORY -> {
                        _mStoryFlow.value =
                            Result.Success(dbManager().storyDao().queryUserStory(userId))
                    }

                    AnalysisType.MOST_VIEWED_STORY -> {
                        _mStoryFlow.value =
                            Result.Success(dbManager().storyDao().queryMostViewedStory(userId))
                    }

                    AnalysisType.LEAST_VIEWED_STORY -> {
                        _mStoryFlow.value =
                            Result.Success(dbManager().storyDao().queryLeastViewedStory(userId))
                    }

                    else -> {
                        // Analysis types other than the three story kinds become an Error with
                        // code 0 that names the type.
                        _mStoryFlow.value = Result.Error(0, "Not support this analysis: $analysisType")
                    }
                }
            }
        }
    }

    fun queryStory(storyId: Long) {
        viewModelScope.launch(Dispatchers.IO) {
            // No Loading is emitted here. The flow's type allows a null story, and a null story is
            // still wrapped in Success.
            val story = dbManager().storyDao().queryStory(storyId)
            _mStoryInsightFlow.value = Result.Success(story)
        }
    }
}
