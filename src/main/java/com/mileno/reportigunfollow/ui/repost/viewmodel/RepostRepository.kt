/*
 * Downloads a list of URLs in parallel into a "repost" folder in the app cache, and suspends until
 * every task has ended. A FileDownloadQueueSet runs the tasks with one automatic retry, and its
 * listener only logs. A WrapFinishListener on the same queue counts the finished tasks, collects
 * the completed files and copies each one to the album. When the count reaches the number of
 * tasks, the coroutine resumes with Success holding the completed files, or with Error if none
 * completed.
 */
package com.mileno.reportigunfollow.ui.repost.viewmodel

import android.content.Context
import com.mileno.core.utils.Logger
import com.mileno.reportigunfollow.data.response.Result
import com.mileno.reportigunfollow.ui.base.BaseRepository
import com.mileno.reportigunfollow.utils.media.MediaUtils
import com.liulishuo.filedownloader.BaseDownloadTask
import com.liulishuo.filedownloader.FileDownloadListener
import com.liulishuo.filedownloader.FileDownloadQueueSet
import com.liulishuo.filedownloader.FileDownloader
import com.liulishuo.filedownloader.model.FileDownloadStatus
import java.io.File
import java.util.Collections
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

class RepostRepository:BaseRepository() {
    companion object {
        const val TAG = "RepostRepository"
    }


    suspend fun downloadFiles(context: Context, urls: List<String>?): Result<List<File>> {
        val filePath = context.cacheDir.absolutePath + File.separator + "repost"
        val validUrls = urls?.filter { it.isNotEmpty() } ?: emptyList()
        // With no task the finish listener below never fires, so nothing would resume the caller.
        if (validUrls.isEmpty()) return Result.Error(0, "Network error,please check and retry.")
        // Setup runs before the getImpl().create calls below, which rely on the downloader it
        // configures.
        FileDownloader.setup(context.applicationContext)
        val queueSet = FileDownloadQueueSet(object : FileDownloadListener() {
            override fun pending(
                task: BaseDownloadTask, soFarBytes: Int, totalBytes: Int
            ) {
            }

            override fun progress(
                task: BaseDownloadTask, soFarBytes: Int, totalBytes: Int
            ) {
            }

            override fun paused(
                task: BaseDownloadTask, soFarBytes: Int, totalBytes: Int
            ) {
            }

            override fun completed(task: BaseDownloadTask) {
                Logger.d(TAG, "completed: ${task.filename}")
            }

            override fun warn(task: BaseDownloadTask) {
                Logger.d(TAG, "warn: ${task.url} ")
            }

            override fun error(
                task: BaseDownloadTask, e: Throwable?
            ) {
                Logger.e(TAG, "error: ${e?.message} ")
            }
        })
        val tasks = validUrls.map {
            FileDownloader.getImpl().create(it)
        }
        queueSet.run {
            setDirectory(filePath)
            disableCallbackProgressTimes()
            setAutoRetryTimes(1)
            // downloadTogether only marks the tasks for parallel download. They start at start()
            // inside the suspend block, after the finish listener is attached, so every task's end
            // is counted.
            downloadTogether(tasks)
        }
        return suspendCancellableCoroutine { continuation ->
            queueSet.addTaskFinishListener(WrapFinishListener(context, tasks.size) {
                if (it.isEmpty()) {
                    continuation.resume(Result.Error(0, "Network error,please check and retry."))
                } else {
                    continuation.resume(Result.Success(it))
                }
            })
            queueSet.start()
        }
    }


    /**
     * One instance serves all tasks of a queue, and count must equal the number of tasks or
     * onFinish never runs. The synchronized list and atomic counter keep the collection and the
     * tally consistent if over() is called from several threads.
     */
    inner class WrapFinishListener(
        val context: Context, val count: Int, val onFinish: (List<File>) -> Unit
    ) : BaseDownloadTask.FinishListener {
        val mFiles = Collections.synchronizedList(mutableListOf<File>())
        val mFinishedCount = AtomicInteger()
        override fun over(task: BaseDownloadTask) {
            Logger.d(TAG, "over: ${task.status}")
            // Failed tasks add no file but still count toward finished. So if one URL out of three
            // fails, the result is Success with two files.
            if (task.status == FileDownloadStatus.completed) {
                val file = File(task.path, task.filename)
                mFiles.add(file)
                MediaUtils.copyToAlbum(context, file)
            }
            val finished = mFinishedCount.incrementAndGet()
            // onFinish runs once, on the count-th call. With count 3, the third over() passes
            // mFiles, in the order the tasks completed.
            if (finished == count) {
                onFinish.invoke(mFiles)
            }
        }
    }
}
