package com.jalribex.pk.common_utils.network_utils.download_manager_utils;

import x7.d_2;

public interface DownloadRepository {
    Object downloadFile(String url, String fileName, d_2 continuation);
}
