package unnamed;

import android.util.LruCache;

/**
 * LRU map of a BitmapMemoryCache, measured in bytes of bitmap.
 */
public class SizedLruCache extends LruCache<String, BitmapMemoryCache.Entry> {
    public final BitmapMemoryCache owner;

    public SizedLruCache(BitmapMemoryCache owner, int maxSize) {
        super(maxSize);
        this.owner = owner;
    }

    @Override
    protected int sizeOf(String key, BitmapMemoryCache.Entry entry) {
        return entry.byteCount;
    }
}
