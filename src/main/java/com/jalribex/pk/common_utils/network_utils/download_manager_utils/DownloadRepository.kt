package com.jalribex.pk.common_utils.network_utils.download_manager_utils;

import com.jalribex.pk.common_utils.network_utils.download_manager_utils.models.DownloadModel
import kotlinx.coroutines.flow.Flow

public interface DownloadRepository {
    /**
     * Suspends, then returns a flow of DownloadModel values for fetching url into directory.
     */
    suspend fun downloadFile(url: String, directory: String): Flow<DownloadModel>
}
