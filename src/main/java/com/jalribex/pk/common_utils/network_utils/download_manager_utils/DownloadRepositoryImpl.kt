/*
 * Downloads a URL into the app's external files directory through the system DownloadManager and
 * reports the outcome as a Flow of DownloadModel. The file name is derived from the URL, and if
 * that file already exists, one success item is emitted and no request is made. Otherwise a
 * request is enqueued and its row is queried by id again and again until it reports success or
 * failure, or disappears. Each of those three ends emits one item and completes the flow.
 */
package com.jalribex.pk.common_utils.network_utils.download_manager_utils

import android.app.DownloadManager
import android.content.Context
import android.database.Cursor
import android.util.Log
import androidx.core.net.toUri
import com.jalribex.pk.common_utils.network_utils.download_manager_utils.models.DownloadModel
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class DownloadRepositoryImpl(val context: Context) : DownloadRepository {
    companion object {
        private const val TAG = "DownloadRepositoryImpl"
    }

    /**
     * The flow is cold, so nothing is checked or enqueued until it is collected; flowOn moves the
     * whole body, polling included, onto Dispatchers.IO without changing the collector's context.
     */
    override suspend fun downloadFile(url: String, directory: String): Flow<DownloadModel> = flow {
        val file = File(context.getExternalFilesDir(directory), url.replace("/", "_").replace(":", "_"))

        // An existing file counts as already downloaded, so the same URL is fetched only once per
        // name.
        if (file.exists()) {
            emit(
                DownloadModel(
                    isDownloaded = true,
                    uri = file.toUri()
                )
            )
            return@flow
        }

        val downloadManager =
            context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager

        val uri = url.toUri()

        // Allows Wi-Fi or mobile data but not roaming, hides the notification, and writes straight
        // to the file derived above.
        val downloadRequest = DownloadManager.Request(uri).apply {
            setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI or DownloadManager.Request.NETWORK_MOBILE)
            setAllowedOverRoaming(false)
            setNotificationVisibility(DownloadManager.Request.VISIBILITY_HIDDEN)
            this.setAllowedOverMetered(true)
            setDestinationUri(file.toUri())

        }

        // The returned id is the only link to this download and filters every later query.
        val downloadId = downloadManager.enqueue(downloadRequest)

        // Poll the download manager until the download succeeds or fails
        do {
            // Reset on each pass; only success, failure or a missing row clear it, so paused,
            // pending and running states keep polling.
            var downloading = true

            val q = DownloadManager.Query()
            q.setFilterById(downloadId)

            val cursor: Cursor = downloadManager.query(q)
            // No row means the download was removed or cancelled, which ends it as a failure.
            if (cursor.moveToNext()) {

                when (cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS))) {
                    DownloadManager.STATUS_PAUSED -> Log.i(TAG, "downloadFile: Paused")
                    DownloadManager.STATUS_PENDING -> Log.i(TAG, "downloadFile: Pending")
                    DownloadManager.STATUS_RUNNING -> {
                        val totalBytes =
                            cursor.getLong(cursor.getColumnIndex(DownloadManager.COLUMN_TOTAL_SIZE_BYTES))
                        // Total size is -1 until known, and this guard also avoids dividing by
                        // zero; 512 of 2048 bytes gives 25.
                        if (totalBytes > 0) {
                            val bytes =
                                cursor.getLong(cursor.getColumnIndex(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR))
                            val status = (bytes * 100L / totalBytes)

                        }
                    }

                    DownloadManager.STATUS_SUCCESSFUL -> {
                        downloading = false

                        // The emitted Uri is the local path the DownloadManager reports for the
                        // finished download.
                        val filepath = cursor.run {
                            getString(getColumnIndex(DownloadManager.COLUMN_LOCAL_URI))
                        }
                        Log.i(TAG, "downloadFile: Downloaded=> $filepath")
                        emit(
                            DownloadModel(
                                isDownloaded = true,
                                uri = filepath.toUri()
                            )
                        )
                    }

                    DownloadManager.STATUS_FAILED -> {
                        downloading = false
                        val reason =
                            cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_REASON))
                        // Failure yields an empty Uri, and the reason code is only logged.
                        emit(
                            DownloadModel(
                                isDownloaded = false,
                                uri = "".toUri()
                            )
                        )
                        Log.i(TAG, "downloadFile: Failed=> $reason")
                    }
                }

            } else {
                downloading = false
                emit(DownloadModel(isDownloaded = false, uri = "".toUri()))
            }
            // Each pass opens a new cursor, so each pass closes its own.
            cursor.close()
        } while (downloading)
    }.flowOn(Dispatchers.IO)
}
