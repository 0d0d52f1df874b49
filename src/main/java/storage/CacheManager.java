package storage;

import android.content.Context;

/**
 * The process-wide cache that AppCacheHolder hands out: bound to one context, with the kind it was
 * made for.
 */
public final class CacheManager {
    /**
     * Held as given for as long as the cache exists.
     */
    public final Context context;
    public final int kind;

    public CacheManager(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }
}
