package com.jalribex.pk.common_utils.network_utils.download_manager_utils;

import kotlin.coroutines.Continuation;

public interface DownloadRepository {
    Object downloadFile(String url, String fileName, Continuation continuation);
}
