package com.mileno.reportigunfollow.utils.media

import android.content.ContentResolver
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import androidx.annotation.RequiresApi
import com.mileno.core.utils.Logger
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream
import java.nio.file.Files

object MediaUtils {
    const val TAG = "MediaUtils"
    /**
     * Public DCIM root, resolved once when the object is first used; copyToAlbum and both before-Q
     * savers build paths beneath it.
     */
    @JvmField
    val directory: File = Environment.getExternalStoragePublicDirectory(
        Environment.DIRECTORY_DCIM
    )

    /**
     * Returns false when the file can't be decoded as a bitmap or when any exception escapes the
     * savers. Images are decoded into memory and re-encoded as JPEG at quality 75, so the album
     * copy is not byte-identical: a PNG source ends up holding JPEG bytes under its original name.
     */
    fun copyToAlbum(context: Context, file: File): Boolean {
        try {
            Logger.d(TAG, "copyToAlbum , file = $file")
            val targetDirectory =
                directory.absolutePath + File.separator + context.packageName
            val targetFile = File(targetDirectory, file.name)
            // An existing target is only logged; the save still runs, and the before-Q savers open
            // it with FileOutputStream, which truncates it.
            if (targetFile.exists()) {
                Logger.d(TAG, "File exists, " + targetFile.absolutePath)
            }
            val path = file.absolutePath
            if (MediaFile.isVideoFileType(path)) {
                return if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                    saveVideoToAlbumBeforeQ(context, file)
                } else {
                    saveVideoToAlbumAfterQ(context, file)
                }
            } else {
                // decodeFile yields null for unreadable or non-image data, which ends the call
                // with false before any file or MediaStore row is created.
                val bitmap = BitmapFactory.decodeFile(path) ?: return false
                return if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                    saveBitmapToAlbumBeforeQ(context, bitmap, file.name)
                } else {
                    saveBitmapToAlbumAfterQ(context, bitmap, file.name)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return false
    }

    /**
     * The result reflects only bitmap.compress. The passed bitmap is recycled, so the caller must
     * not draw or reuse it afterward. A media scan is requested even when compression failed.
     */
    fun saveBitmapToAlbumBeforeQ(context: Context, bitmap: Bitmap, fileName: String): Boolean {
        // 사진 폴더에 저장하기 위해 파일 생성
        val targetFile = File(
            directory,
            context.packageName + File.separator + fileName
        )
        var bitmapSaveSuccess = false
        var fos: OutputStream? = null
        try {
            if (!targetFile.exists()) {
                targetFile.parentFile?.mkdirs()
                targetFile.createNewFile()
            }
            fos = BufferedOutputStream(FileOutputStream(targetFile))
            // 비트맵을 저장하기 위해 BitmapCompressFormat 타입의 jpg 로 compress 하고 75 의 질을 지정한다. (0 ~ 100 의 숫자를 입력)
            // fos 는 비트맵이 저장될 파일에 쓸 파일 아웃풋스트림이다.
            bitmapSaveSuccess = bitmap.compress(Bitmap.CompressFormat.JPEG, 75, fos)
            // Recycling happens after compress has consumed the pixels; calling it earlier would
            // leave nothing to encode.
            if (!bitmap.isRecycled) {
                bitmap.recycle()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            // Closing in finally releases the file handle even when compress throws.
            try {
                fos?.close()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // 미디어 스캐너가 해당 파일을 스캔하도록 요청한다.
        MediaScannerConnection.scanFile(
            context,
            arrayOf(targetFile.absolutePath),
            arrayOf("image/*")
        ) { path: String, uri: Uri? ->
            Logger.d(TAG, "saveBitmapToAlbumBeforeQ: $path $uri")
        }
        return bitmapSaveSuccess
    }

    @RequiresApi(api = Build.VERSION_CODES.Q)
    fun saveBitmapToAlbumAfterQ(context: Context, bitmap: Bitmap, fileName: String): Boolean {
        var outputStream: OutputStream? = null
        // writing process 동안 파일에 독점 access 를 보장하기 위해 IS_PENDING 1로 set 한다.
        val contentValues = getImageContentValues(context, fileName)
        // 외부 저장소가 마운트되어 있으면 외부, 아니면 내부 이미지 저장소를 사용한다.
        val uri = when {
            // When external storage isn't mounted, the row goes to the internal image collection
            // instead.
            Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED -> {
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI
            }
            else -> {
                MediaStore.Images.Media.INTERNAL_CONTENT_URI
            }
        }
        //mimetype , is_pending, date..     모든 media 에 대해 데이터 값이 채워진다.
        //이어서 image insert    이건 이미지 메타데이터만 존재하고, 내용은 존재하지 않는다.
        val imageUri = context.contentResolver.insert(uri, contentValues)
            ?: return false

        try {
            // insert 된 uri 로 outputstream open 해서 이미지 데이터를 저장한다.
            outputStream = context.contentResolver.openOutputStream(imageUri)
            bitmap.compress(Bitmap.CompressFormat.JPEG, 75, outputStream)
            // writing 작업이 완료되면 다른 앱이 file 소비할 수 있도록 update 해주면서 IS_PENDING 필드를 0으로 지정한다.
            contentValues.clear()
            contentValues.put(MediaStore.Images.Media.IS_PENDING, 0)
            context.contentResolver.update(imageUri, contentValues, null, null)
            return true
        } catch (e: Exception) {
            // 저장에 실패한 경우 미디어 항목에 대한 Uri 를 삭제한다.
            context.contentResolver.delete(imageUri, null, null)
            e.printStackTrace()
        } finally {
            try {
                outputStream?.close()
            } catch (e2: IOException) {
                e2.printStackTrace()
            }
        }
        return false
    }

    @RequiresApi(Build.VERSION_CODES.Q)
    fun getImageContentValues(context: Context, fileName: String): ContentValues {
        val currentTime = System.currentTimeMillis()
        val contentValues = ContentValues()
        contentValues.put(MediaStore.Images.Media.DISPLAY_NAME, fileName)
        contentValues.put(MediaStore.Images.Media.MIME_TYPE, "image/*")
        contentValues.put(MediaStore.Images.Media.IS_PENDING, 1)
        // 미디어 저장소 메타데이터에 메타데이터를 추가한다. (DATE_TAKEN, DATE_MODIFIED, DATE_ADDED)
        contentValues.put(MediaStore.Images.Media.DATE_TAKEN, currentTime)
        contentValues.put(MediaStore.Images.Media.DATE_MODIFIED, currentTime)
        contentValues.put(MediaStore.Images.Media.DATE_ADDED, currentTime)
        // 미디어 저장소 (MediaStore.Images.MediaColumns.RELATIVE_PATH) 디렉토리 에 접근하기 위해서 RELATIVE_PATH 는 경로를 저장할 때 필요하다.
        contentValues.put(
            MediaStore.Images.Media.RELATIVE_PATH,
            Environment.DIRECTORY_DCIM + File.separator + context.packageName
        )

        return contentValues
    }

    /**
     * Copies raw bytes without decoding, so videos keep their original encoding. An existing
     * target file is overwritten.
     */
    fun saveVideoToAlbumBeforeQ(context: Context, file: File): Boolean {
        var fis: FileInputStream? = null
        var fos: BufferedOutputStream? = null
        // 동영상 폴더에 저장하기 위해 파일 생성
        val targetFile = File(
            directory,
            context.packageName + File.separator + file.name
        )
        try {
            fis = FileInputStream(file)
            targetFile.parentFile?.mkdirs()
            fos = BufferedOutputStream(FileOutputStream(targetFile))
            // read returns -1 at end of stream, which ends the loop. For example, a 2500-byte file
            // is read as 1024, 1024 and 452 bytes, and then -1.
            val buffer = ByteArray(1024)

            var read = fis.read(buffer)
            while (read > 0) {
                fos.write(buffer, 0, read)
                read = fis.read(buffer)
            }
            // The scan is requested only after every byte has been written to the output stream.
            MediaScannerConnection.scanFile(
                context,
                arrayOf(targetFile.absolutePath),
                arrayOf("video/*")
            ) { path: String, uri: Uri? ->
                Logger.d(TAG, "saveVideoToAlbumBeforeQ: $path $uri")
            }
            return true
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            return false
        } finally {
            try {
                fis?.close()
                fos?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
    }

    @RequiresApi(Build.VERSION_CODES.Q)
    fun saveVideoToAlbumAfterQ(context: Context, file: File): Boolean {
        try {
            val contentResolver: ContentResolver = context.contentResolver
            val contentValues: ContentValues = getVideoContentValues(context, file)
            val uri = contentResolver.insert(
                MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                contentValues
            )
            if (uri == null) {
                return false
            }
            val os = contentResolver.openOutputStream(uri)
            // Files.copy streams the source into the provider's output stream without loading the
            // whole video into memory.
            Files.copy(file.toPath(), os)
            os?.close()
            // writing 작업이 완료되면 다른 어플리케이션이 file 을 사용할 수 있도록 update 해주며서 IS_PENDING field 값을 0으로 지정한다.
            contentValues.clear()
            contentValues.put(MediaStore.Video.Media.IS_PENDING, 0)
            context.contentResolver.update(uri, contentValues, null, null)
            // After the row update, a scan broadcast is sent for the content Uri.
            val intent =
                Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri)
            context.sendBroadcast(intent)

            return true
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        return false
    }

    @RequiresApi(Build.VERSION_CODES.Q)
    fun getVideoContentValues(context: Context, file: File): ContentValues {
        val currentTime = System.currentTimeMillis()
        val contentValues = ContentValues()
        contentValues.put(MediaStore.Video.Media.TITLE, file.name)
        contentValues.put(MediaStore.Video.Media.DISPLAY_NAME, file.name)
        contentValues.put(MediaStore.Video.Media.MIME_TYPE, "video/*")
        // 미디어 저장소 메타데이터에 메타데이터를 추가한다. (DATE_TAKEN, DATE_MODIFIED, DATE_ADDED)
        contentValues.put(MediaStore.Video.Media.DATE_TAKEN, currentTime)
        contentValues.put(MediaStore.Video.Media.DATE_MODIFIED, currentTime)
        contentValues.put(MediaStore.Video.Media.DATE_ADDED, currentTime)
        contentValues.put(MediaStore.Video.Media.SIZE, file.length())
        // 미디어 저장소 (MediaStore.Images.MediaColumns.RELATIVE_PATH) 디렉토리 에 접근하기 위해서 RELATIVE_PATH 는 경로를 저장할 때 필요하다.
        contentValues.put(
            MediaStore.Video.Media.RELATIVE_PATH,
            Environment.DIRECTORY_DCIM + File.separator + context.packageName
        )

        return contentValues
    }
}
