/*
 * Builds one CacheManager lazily on the first call and returns that same instance to every caller;
 * creation happens under the holder's monitor, so two threads cannot both build it.
 */
package app.util;

import storage.CacheManager;

import android.content.Context;

public final class AppCacheHolder {

    public static final AppCacheHolder INSTANCE = new AppCacheHolder();

    public CacheManager cache = null;

    public static CacheManager getCache(Context context) {
        AppCacheHolder holder = INSTANCE;
        CacheManager cacheManager;
        synchronized (holder) {
            if (holder.cache == null) {
                // Later calls ignore their context argument and get the first cache.
                if (context.getApplicationContext() != null) {
                    context = context.getApplicationContext();
                }
                holder.cache = new CacheManager(context, 13);
            }
            cacheManager = holder.cache;
        }
        return cacheManager;
    }
}
