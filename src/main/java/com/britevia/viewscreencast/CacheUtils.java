/*
 * Lazily created singleton around an LruCache of Bitmaps keyed by string. Entries are sized in
 * bytes, and the least recently used ones are evicted once the total passes the cap.
 */
package com.britevia.viewscreencast;

import android.graphics.Bitmap;
import android.util.LruCache;

/**
 * In-memory cache of video thumbnails by file path, kept within an eighth of the heap.
 */
public final class CacheUtils {
    private static CacheUtils instance;
    /**
     * sizeOf returns bytes, so the cap is in bytes too. With a 256 MB maximum heap the cap is 32
     * MB, about eight 1000x1000 ARGB bitmaps at roughly 4 MB each.
     */
    private final LruCache<String, Bitmap> cache = new LruCache<String, Bitmap>((int) (Runtime.getRuntime().maxMemory() / 8)) {
        @Override
        protected int sizeOf(String key, Bitmap value) {
            return value.getByteCount();
        }
    };

    /**
     * Synchronized so two threads cannot each create an instance.
     */
    public static synchronized CacheUtils getInstance() {
        if (instance == null) instance = new CacheUtils();
        return instance;
    }

    public void putBitmap(String key, Bitmap bitmap) {
        // Null bitmaps are skipped because LruCache.put rejects null values.
        if (bitmap != null) cache.put(key, bitmap);
    }

    public Bitmap getBitmap(String key) {
        return cache.get(key);
    }
}
