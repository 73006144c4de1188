/*
 * Keeps three state flows that start at Result.None, and each request fills one of them from a
 * coroutine on the IO dispatcher. The media list for a user and the post details for a media id
 * come from the repository, and a single media row comes from the local database. Only the list
 * request publishes Loading first. A plain helper turns a caption into a hashtag string.
 */
package com.mileno.reportigunfollow.ui.user.viewmodel

import androidx.lifecycle.viewModelScope
import com.mileno.reportigunfollow.data.response.MediaPostModel
import com.mileno.reportigunfollow.data.response.Result
import com.mileno.reportigunfollow.db.table.MediaTable
import com.mileno.reportigunfollow.ui.base.BaseViewModel
import com.mileno.reportigunfollow.ui.base.RepositoryLazy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class MediaViewModel : BaseViewModel() {

    private val mRepository by RepositoryLazy(MediaRepository::class)

    private val _mMediasFlow = MutableStateFlow<Result<List<MediaTable>?>>(Result.None)
    val mMediasFlow: StateFlow<Result<List<MediaTable>?>> = _mMediasFlow

    private val _mMediaFlow = MutableStateFlow<Result<MediaTable?>>(Result.None)
    val mMediaFlow: StateFlow<Result<MediaTable?>> = _mMediaFlow

    private val _mMediaInfoFlow = MutableStateFlow<Result<MediaPostModel?>>(Result.None)
    val mMediaInfoFlow: StateFlow<Result<MediaPostModel?>> = _mMediaInfoFlow

    fun requestMedia(userId: Long) {
        viewModelScope.launch(Dispatchers.IO) {
            _mMediasFlow.value = Result.Loading
            // Collectors see Loading until the repository call returns its result.
            _mMediasFlow.value = mRepository.requestMedia(userId)
        }
    }

    fun queryMedia(userId: Long, mediaId: String) {
        viewModelScope.launch(Dispatchers.IO) {
            val mediaTable = dbManager().mediaDao().queryMedia(userId, mediaId)
            // A missing row still arrives as Success, holding null.
            _mMediaFlow.value = Result.Success(mediaTable)
        }
    }

    fun requestMediaInfo(mediaId: String) {
        viewModelScope.launch(Dispatchers.IO) {
            _mMediaInfoFlow.value = mRepository.requestMediaInfo(mediaId)
        }
    }

    //extracts hashtags from the string provide
    fun getHashtags(caption: String?): String {
        val builder = StringBuilder()

        caption?.let {
            // Text before the first '#' is dropped. For example, "hi #a b #c" yields the pieces "a
            // b " and "c", which give the tags a and c.
            it.split("#").filterIndexed { index, _ -> index > 0 }.forEach { line ->
                val hashtag = line.split(" ").firstOrNull()
                hashtag?.let { tag -> builder.append("#$tag  ") }
            }
        }

        // Trimming removes the trailing spaces, so the example gives "#a  #c". A null caption, or
        // one with no '#', gives an empty string.
        return builder.toString().trim()
    }
}
