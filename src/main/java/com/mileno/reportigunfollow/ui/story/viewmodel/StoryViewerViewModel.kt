/*
 * Produces story-viewer data for the UI through two state flows. queryLocalAnalysis can first
 * publish one placeholder model per story-viewer analysis type. Then, unless the home screen's
 * first request is still pending, it sets Loading, refreshes stories for the current user and
 * publishes the repository's viewer analysis. queryViewerByStoryId reads the viewers of one story
 * for an analysis type. When that list is null or empty and the reward is not unlocked, it
 * substitutes generated sample viewers.
 */
package com.mileno.reportigunfollow.ui.story.viewmodel

import androidx.lifecycle.viewModelScope
import com.mileno.reportigunfollow.data.AnalysisData
import com.mileno.reportigunfollow.data.AnalysisType
import com.mileno.reportigunfollow.data.AnalysisViewerModel
import com.mileno.reportigunfollow.data.response.Result
import com.mileno.reportigunfollow.db.table.StoryViewerTable
import com.mileno.reportigunfollow.exten.AvatarLoader
import com.mileno.reportigunfollow.ui.base.BaseViewModel
import com.mileno.reportigunfollow.ui.base.RepositoryLazy
import com.mileno.reportigunfollow.utils.ConstUtils
import com.mileno.reportigunfollow.utils.UserUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class StoryViewerViewModel:BaseViewModel() {
    private val _viewerFlow = MutableStateFlow<Result<List<AnalysisViewerModel>>>(Result.None)
    val viewerFlow: StateFlow<Result<List<AnalysisViewerModel>>> =_viewerFlow

    private val _storyViewer=MutableStateFlow<Result<List<StoryViewerTable>?>>(Result.None)
    val storyViewer: StateFlow<Result<List<StoryViewerTable>?>> = _storyViewer

    val mRepository by RepositoryLazy(StoryRepository::class)
    fun queryLocalAnalysis(initial: Boolean = false) {
        viewModelScope.launch(Dispatchers.IO) {
            // requested Data
            // show "-"
            val isRequestedMark = !ConstUtils.isHomeFirstRequest
            val viewerAnalysis = AnalysisData.sStoryViewerAnalysisTypes
            if (initial) _viewerFlow.value =
                Result.Success(viewerAnalysis.map {
                    AnalysisViewerModel(
                        it,
                        if (isRequestedMark) "" else "-"
                    )
                })
            // While the first home request is pending, the flow keeps only the placeholders, or
            // its earlier value if initial was false.
            if (!isRequestedMark) return@launch
            _viewerFlow.value = Result.Loading
            // The result of requestStory is not checked. queryViewerData runs whether or not the
            // refresh succeeded.
            mRepository.requestStory(UserUtils.getUserId())

            //show real data
            val storyViewerAnalysis = mRepository.queryViewerData()
            _viewerFlow.value =
                Result.Success(storyViewerAnalysis)
        }
    }

    fun queryViewerByStoryId(analysisType: AnalysisType?, storyId: Long, isRewardUnlock: Boolean) {
        // A null type publishes Success(null) straight away on the caller's thread, without
        // launching a coroutine.
        if (analysisType  ==null){
            _storyViewer.value = Result.Success(null)
            return
        }
        viewModelScope.launch(Dispatchers.IO) {
            val storyViewer = mRepository.queryViewerByStoryId(analysisType,storyId)
            // With isRewardUnlock true, a null or empty result is published as it is.
            val list = if (storyViewer.isNullOrEmpty() && !isRewardUnlock){
                // create fake
                produceFakeData()
            }else storyViewer
            _storyViewer.value = Result.Success( list )
        }
    }

    fun produceFakeData(): List<StoryViewerTable> {
        val userList = mutableListOf<StoryViewerTable>()
        val randomSet = mutableSetOf<Int>()
        // Draws 5 to 10 distinct indexes from 0..11. The loop ends because 12 candidates are
        // always enough, and duplicate draws simply do not grow the set.
        val randomValueSize = (5..10).random();
        while (randomSet.size < randomValueSize) {
            randomSet.add((0..11).random())
        }
        // The set keeps insertion order, so the position is used as both ids. For example, the set
        // {7,2,9,0,4} gives five rows with ids 0..4, and row 0 uses name and icon entry 7. Both
        // fake lists must hold at least 12 entries.
        randomSet.forEachIndexed { index, value ->
            userList.add(
                StoryViewerTable(
                    index.toLong(),
                    index.toLong(),
                    AvatarLoader.fakeNameList[value],
                    AvatarLoader.fakeIconList[value].toString(),
                    AvatarLoader.fakeNameList[value],
                    false
                )
            )
        }
        return userList
    }
}
