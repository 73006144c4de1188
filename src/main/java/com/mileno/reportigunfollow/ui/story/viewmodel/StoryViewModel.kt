package com.mileno.reportigunfollow.ui.story.viewmodel

import androidx.lifecycle.viewModelScope
import com.mileno.reportigunfollow.data.AnalysisType
import com.mileno.reportigunfollow.data.response.Resu1t
import com.mileno.reportigunfollow.db.table.StoryTable
import com.mileno.reportigunfollow.ui.base.BaseViewModel
import com.mileno.reportigunfollow.ui.base.RepositoryLazy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class StoryViewModel : BaseViewModel() {
    val mRepository by RepositoryLazy(StoryRepository::class)

    private val _mStoryFlow = MutableStateFlow<Resu1t<List<StoryTable>>>(Resu1t.None)
    val mStoryFlow: StateFlow<Resu1t<List<StoryTable>>> = _mStoryFlow

    private val _mStoryInsightFlow = MutableStateFlow<Resu1t<StoryTable?>>(Resu1t.None)
    val mStoryInsightFlow: StateFlow<Resu1t<StoryTable?>> = _mStoryInsightFlow

    fun requestStory(userId: Long, analysisType: AnalysisType) {
        viewModelScope.launch(Dispatchers.IO) {
            // Loading is emitted before the request; if the result is neither Error nor Success,
            // the flow stays Loading.
            _mStoryFlow.value = Resu1t.Loading
            val queryFlow = mRepository.requestStory(userId)
            if (queryFlow is Resu1t.Error) {
                _mStoryFlow.value = queryFlow
            }
            // A successful request only gates the read: the list shown always comes from the local
            // story table, not from the response.
            if (queryFlow is Resu1t.Success) {
                when (analysisType) {
                    AnalysisType.ALL_STORY -> {
                        _mStoryFlow.value =
                            Resu1t.Success(dbManager().storyDao().queryUserStory(userId))
                    }

                    AnalysisType.MOST_VIEWED_STORY -> {
                        _mStoryFlow.value =
                            Resu1t.Success(dbManager().storyDao().queryMostViewedStory(userId))
                    }

                    AnalysisType.LEAST_VIEWED_STORY -> {
                        _mStoryFlow.value =
                            Resu1t.Success(dbManager().storyDao().queryLeastViewedStory(userId))
                    }

                    else -> {
                        // Any other analysis type ends in Error with code 0.
                        _mStoryFlow.value = Resu1t.Error(0, "Not support this analysis: $analysisType")
                    }
                }
            }
        }
    }

    fun queryStory(storyId: Long) {
        viewModelScope.launch(Dispatchers.IO) {
            // No Loading or Error is emitted here; the query result is always wrapped in Success.
            val story = dbManager().storyDao().queryStory(storyId)
            _mStoryInsightFlow.value = Resu1t.Success(story)
        }
    }
}
