/*
 * Supplies the repost screen with its usage steps, turns an Instagram link on the clipboard into a
 * RepostLink, and starts downloads whose first file it publishes through mFileFlow. The usage list
 * mixes one Spannable with plain strings, which UsageRepostAdapter renders. Link parsing reads and
 * then overwrites the stored last clipboard text and timestamp, so a clip already seen is not
 * parsed again. Downloads run on the IO dispatcher through RepostRepository and update the
 * StateFlow, which starts as Result.None.
 */
package com.mileno.reportigunfollow.ui.repost.viewmodel

import android.content.Context
import android.net.Uri
import android.text.Spannable
import android.text.SpannableString
import androidx.lifecycle.viewModelScope
import com.mileno.reportigunfollow.R
import com.mileno.reportigunfollow.data.RepostLink
import com.mileno.reportigunfollow.data.response.Result
import com.mileno.reportigunfollow.exten.clickableSpan
import com.mileno.reportigunfollow.ui.advertise.AdvertiseMgr
import com.mileno.reportigunfollow.ui.base.BaseViewModel
import com.mileno.reportigunfollow.ui.base.RepositoryLazy
import com.mileno.reportigunfollow.utils.ConstUtils
import com.mileno.reportigunfollow.utils.DeviceUtils
import com.mileno.reportigunfollow.utils.Navigator
import com.mileno.reportigunfollow.view.CenterImageSpan
import com.mileno.reportigunfollow.view.InstagramUtils
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class RepostViewModel: BaseViewModel() {
    private val _mFileFlow = MutableStateFlow<Result<File?>>(Result.None)
    val mFileFlow: StateFlow<Result<File?>> = _mFileFlow
    private val mRepository by RepositoryLazy(RepostRepository::class)

    fun getRepostUsage(context: Context): List<Any> {
        return listOf(
            getOpenInstagramSpannable(context),
            "Find the media you want to repost", "Copy content Link", "Come back here to display the media"
        )
    }

    fun getOpenInstagramSpannable(context: Context): Spannable {
        // The string has 24 characters, so lastIndex is 23 and both spans cover only index 22.
        // That is the third of the four trailing spaces, which the icon replaces.
        val builder = SpannableString("First Open Instagram    ")
        val lastIndex = builder.length - 1
        val first = lastIndex - 1
        val last = lastIndex
        builder.setSpan(
            CenterImageSpan(context, R.drawable.ic_repost_go),
            first,
            last,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        // The click span shares the icon's one-character range, so only the icon opens Instagram,
        // not the words.
        builder.setSpan(
            clickableSpan {
                AdvertiseMgr.getInstance().setBackInterstitialEnable()
                Navigator.navigationIns()
            }, first, last, Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        return builder
    }


    fun repostLinkParse(context: Context): RepostLink? {

        // The current clip's text and timestamp are saved as the "last" values before the
        // comparison below. As a result, a second call on the same unchanged clip returns null.
        fun parseClipboardUrl(context: Context): String? {
            val lastClipboardText = ConstUtils.getLastClipboardText()
            val clipboardLink = DeviceUtils.getClipboardFirst(context)
            ConstUtils.saveLastClipboardText(clipboardLink)
            val lastClipboardTimestamp = ConstUtils.getLastClipboardTimestamp()
            val clipboardTimestamp = DeviceUtils.getClipboardTimestamp(context)
            ConstUtils.saveLastClipboardTimestamp(clipboardTimestamp)

            // The link passes if either its text or its timestamp differs from the saved value.
            // The same URL copied again with a new timestamp is therefore accepted again.
            if (clipboardLink != null
                && (lastClipboardText != clipboardLink || lastClipboardTimestamp != clipboardTimestamp)
                && clipboardLink.startsWith("http")
                && clipboardLink.contains("instagram")
            ) {
                return clipboardLink
            }
            return null
        }

        fun parseRepostLink(clipboardLink: String): RepostLink {
            val paths = Uri.parse(clipboardLink).pathSegments ?: emptyList()

            // For a path like /stories/name/123, username is "name" and storyId is 123. A missing
            // or non-numeric id gives 0, and a missing name stays null.
            val index = paths.indexOf("stories")
            if (index >= 0) {
                val username = paths.getOrNull(index + 1)
                val storyId = paths.getOrNull(index + 2)?.toLongOrNull() ?: 0L
                return RepostLink().also {
                    it.username = username
                    it.storyId = storyId
                }
            } else {
                // Outside stories, the second path segment is treated as the post code. For
                // example, /p/ABC/ yields "ABC" for InstagramUtils.getMediaId, while a path with
                // fewer than two segments leaves mediaId null.
                val postId = paths.getOrNull(1)
                val mediaId = postId?.let { InstagramUtils.getMediaId(it) }
                return RepostLink().also {
                    it.mediaId = mediaId
                }
            }
        }

        val clipboardLink = parseClipboardUrl(context)
        return if (!clipboardLink.isNullOrEmpty()) {
            parseRepostLink(clipboardLink)
        } else {
            null
        }
    }


    fun downloadFiles(context: Context, urls: List<String>?) {
        viewModelScope.launch(Dispatchers.IO) {
            val result = mRepository.downloadFiles(context.applicationContext, urls)
            if (result is Result.Success) {
                // Only the first collected file is published, and that is the first task to
                // complete, not necessarily the first URL.
                _mFileFlow.value = Result.Success(result.data?.firstOrNull())
            }
            // Any other result, such as Result.None, leaves the flow unchanged.
            if (result is Result.Error) {
                _mFileFlow.value = Result.Error(result.code, result.msg)
            }
        }
    }
}
