/*
 * Result of a download: whether it finished, its local Uri, and a progress value.
 */
package com.jalribex.pk.common_utils.network_utils.download_manager_utils.models

import android.net.Uri

data class DownloadModel(
    val isDownloaded: Boolean = false,
    val uri: Uri?= null,
    val progress: Int = 0,
)
