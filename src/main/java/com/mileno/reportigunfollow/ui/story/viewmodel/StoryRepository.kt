/*
 * StoryRepository fills story screens from the local story DAO and refreshes a user's stories over
 * HTTP. queryViewerData and queryViewerByStoryId map each analysis type to its own DAO query.
 * requestStory allows at most one pull per user inside a two-hour window, then calls pullStory.
 * pullStory replaces that user's stored stories. For the signed-in user it also rebuilds the whole
 * viewer table, so the viewer queries reflect that user's most recent successful pull.
 */
package com.mileno.reportigunfollow.ui.story.viewmodel

import com.mileno.reportigunfollow.data.AnalysisData
import com.mileno.reportigunfollow.data.AnalysisType
import com.mileno.reportigunfollow.data.AnalysisViewerModel
import com.mileno.reportigunfollow.data.event.EventMessage
import com.mileno.reportigunfollow.data.event.EventType
import com.mileno.reportigunfollow.data.response.Result
import com.mileno.reportigunfollow.db.table.StoryTable
import com.mileno.reportigunfollow.db.table.StoryViewerTable
import com.mileno.reportigunfollow.exten.formatCount
import com.mileno.reportigunfollow.http.HttpHelper
import com.mileno.reportigunfollow.ui.base.BaseRepository
import com.mileno.reportigunfollow.utils.ConstUtils
import com.mileno.reportigunfollow.utils.UserUtils

import org.greenrobot.eventbus.EventBus

class StoryRepository : BaseRepository() {

    /**
     * query viewer count for each story viewer analysis type
     */
    fun queryViewerData(): List<AnalysisViewerModel> {
        // The result has one model per entry of sStoryViewerAnalysisTypes, in that list's order.
        val list = arrayListOf<AnalysisViewerModel>()
        AnalysisData.sStoryViewerAnalysisTypes.forEach {
            // Each branch runs a count query for one relation. The when's value is converted to
            // Long before formatting.
            val count = when (it) {
                AnalysisType.ALL_VIEWERS -> {
                    dbManager().storyDao().queryViewerCount()
                }
                AnalysisType.FOLLOWS_YOU -> {
                    dbManager().storyDao().queryFollowViewerCount()
                }
                AnalysisType.YOU_FOLLOW -> {
                    dbManager().storyDao().queryFollowingViewerCount()
                }
                AnalysisType.NOT_FOLLOWING_YOU -> {
                    dbManager().storyDao().queryNotFollowViewerCount()
                }
                AnalysisType.YOU_DONT_FOLLOW -> {
                    dbManager().storyDao().queryNotFollowingViewerCount()
                }
                AnalysisType.YOU_DONT_FOLLOW_BACK -> {
                    dbManager().storyDao().queryNotFollowBackViewerCount()
                }
                AnalysisType.NOT_FOLLOWING_YOU_BACK -> {
                    dbManager().storyDao().queryNotFollowingBackViewerCount()
                }
                AnalysisType.YOU_FOLLOW_EACH -> {
                    dbManager().storyDao().queryFollowEachViewerCount()
                }
                else -> {
                    // Any listed type without a branch still gets a model, with a count of 0.
                    0
                }
            }.toLong()

            // count stores the result of formatCount, not the raw number.
            list.add(AnalysisViewerModel(it).apply {
                this.count = count.formatCount()
            })
        }
        return list
    }

    /**
     * query viewer by story id
     */
    fun queryViewerByStoryId(analysisType: AnalysisType, storyId: Long): List<StoryViewerTable>? {
        // Types outside the eight branches return null rather than an empty list, so callers must
        // handle null as well as empty.
        return when (analysisType) {
            AnalysisType.ALL_VIEWERS -> {
                dbManager().storyDao().queryAllViewersById(storyId)
            }
            AnalysisType.FOLLOWS_YOU -> {
                dbManager().storyDao().queryFollowViewerById(storyId)
            }
            AnalysisType.YOU_FOLLOW -> {
                dbManager().storyDao().queryFollowingViewerById(storyId)
            }
            AnalysisType.NOT_FOLLOWING_YOU -> {
                dbManager().storyDao().queryNotFollowViewerById(storyId)
            }
            AnalysisType.YOU_DONT_FOLLOW -> {
                dbManager().storyDao().queryNotFollowingViewerById(storyId)
            }
            AnalysisType.YOU_DONT_FOLLOW_BACK -> {
                dbManager().storyDao().queryNotFollowBackViewerById(storyId)
            }
            AnalysisType.NOT_FOLLOWING_YOU_BACK -> {
                dbManager().storyDao().queryNotFollowingBackViewerById(storyId)
            }
            AnalysisType.YOU_FOLLOW_EACH -> {
                dbManager().storyDao().queryFollowEachViewerById(storyId)
            }
            else -> null
        }
    }

    /**
     * request stories
     */
    suspend fun requestStory(userId: Long): Result<List<StoryTable>?> {
        // isSelf is captured before the gate. Returning early skips the event below.
        val isSelf = userId == UserUtils.getUserId()
        // The demo account and any user pulled under two hours ago (2 * 60 * 60 * 1000 =
        // 7,200,000 ms) return Success(null) without a request, so null here means "not
        // refreshed", not "no stories".
        if (userId == UserUtils.VIRTUAL_USER_ID || System.currentTimeMillis()-ConstUtils.getAnalysisStoryLastTime(userId) <= 2 * 60 * 60 * 1000L) {
            return Result.Success(null)
        }
        val result = pullStory(userId)
        // The pull time is saved only when the pull succeeded, so a failed pull can be retried at
        // once instead of waiting out the two-hour window.
        if (result is Result.Success) ConstUtils.saveAnalysisStoryLastTime(userId)
        // The event goes out for the signed-in user whether the pull succeeded or failed.
        if (isSelf) {
            EventBus.getDefault().post(EventMessage(EventType.STORY_REQUESTED))
        }
        return result
    }

    /**
     * pull stories
     */
    suspend fun pullStory(userId: Long): Result<List<StoryTable>?> {
        // request wraps the API call in a Result. The id is sent as a string.
        val result = request { HttpHelper.requestApi.getUserStory(userId.toString()) }
        // An error keeps its code and message. Any other Result kind becomes an Error with code 0.
        return when (result) {
            is Result.Success -> {
                val data = result.data
                // This user's stored stories are deleted before the response is read. A success
                // with no items therefore leaves none stored.
                dbManager().storyDao().deleteAllStory(userId)
                // stories stays null unless at least one item is present. A returned Success(null)
                // can mean an empty reel here, or the skipped pull in requestStory.
                var stories: List<StoryTable>? = null
                data?.reel?.items?.let { list ->
                    val storyTables = arrayListOf<StoryTable>()
                    list.forEach {
                        storyTables.add(
                            StoryTable(
                                userId,
                                it.pk,
                                it.video_versions?.firstOrNull()?.url,
                                it.video_duration,
                                it.image_versions2?.candidates?.firstOrNull()?.url,
                                it.viewers?.size ?: 0
                            )
                        )
                    }
                    // An empty item list inserts nothing and leaves stories null.
                    if (storyTables.isNotEmpty()) {
                        dbManager().storyDao().insertStory(storyTables)
                        stories = storyTables
                    }
                }

                // Viewer rows are kept only for the signed-in user's stories. The viewer table is
                // cleared as a whole, so rows from earlier pulls are dropped even for stories that
                // are no longer returned.
                if (userId == UserUtils.getUserId()) {
                    dbManager().storyDao().deleteAllStoryViewer()
                    data?.reel?.items?.forEach { item ->
                        item.viewers?.let {
                            val viewerList = arrayListOf<StoryViewerTable>()
                            it.forEach {
                                // Each row pairs the viewer's pk with the story's item.pk. A
                                // viewer who saw two stories therefore yields two rows.
                                val viewer = StoryViewerTable(it.pk, item.pk, it.username,
                                    it.profile_pic_url, it.full_name, it.is_private)
                                viewerList.add(viewer)
                            }
                            // Each story's viewers are inserted as one batch.
                            dbManager().storyDao().insertStoryViewer(viewerList)
                        }
                    }
                }
                Result.Success(stories)
            }
            is Result.Error -> Result.Error(result.code, result.msg)
            else -> Result.Error(0, "")
        }
    }

}
