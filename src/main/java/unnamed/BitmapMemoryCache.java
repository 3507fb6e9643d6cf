/*
 * Keeps bitmaps in an android.util.LruCache under string keys and serves them to Picasso through
 * its Cache interface, with a maximum size taken from BitmapUtils.getCacheSize. put and set both
 * store a bitmap wrapped with its byte count, get unwraps it, and clearKeyUri walks a snapshot of
 * the keys to drop the entries for one uri.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.LruCache;

import com.squareup.picasso.Cache;

/** LRU cache of Bitmaps. */
public final class BitmapMemoryCache implements Cache {
  /**
   * Pairs a bitmap with the byte count that put computes once, at store time.
   */
  public static final class Entry {
    public final Bitmap bitmap;
    public final int byteCount;

    public Entry(Bitmap bitmap, int byteCount) {
      this.bitmap = bitmap;
      this.byteCount = byteCount;
    }
  }

  public final LruCache<String, Entry> cache;

  public BitmapMemoryCache(Context context) {
    int maxSize = BitmapUtils.getCacheSize(context);
    cache = new SizedLruCache(this, maxSize);
  }

  public int getMaxSize() {
    return cache.maxSize();
  }

  public void put(String key, Bitmap bitmap) {
    // Null keys and bitmaps are rejected before any size is computed.
    if (key == null || bitmap == null) throw new NullPointerException("key == null || bitmap == null");
    int byteCount = BitmapUtils.getByteCount(bitmap);
    // A bitmap larger than the whole cache is not stored, and any older entry under the same key
    // is removed, so get no longer returns it.
    if (byteCount > cache.maxSize()) {
      cache.remove(key);
    } else {
      cache.put(key, new Entry(bitmap, byteCount));
    }
  }

  @Override
  public Bitmap get(String key) {
    Entry entry = cache.get(key);
    return entry != null ? entry.bitmap : null;
  }

  @Override
  public int size() {
    return cache.size();
  }

  @Override
  public void set(String key, Bitmap bitmap) {
    put(key, bitmap);
  }

  @Override
  public int maxSize() {
    return getMaxSize();
  }

  @Override
  public void clear() {
    cache.evictAll();
  }

  /** Drops every entry made from the given uri (Picasso keys are the uri, a newline, then options). */
  @Override
  public void clearKeyUri(String uri) {
    // Iterating a snapshot lets entries be removed during the loop. For example, uri "a.png"
    // removes "a.png\nresize" but keeps "a.png2\nresize" and a bare "a.png" key.
    for (String key : cache.snapshot().keySet()) {
      if (key.startsWith(uri) && key.length() > uri.length() && key.charAt(uri.length()) == '\n') {
        cache.remove(key);
      }
    }
  }
}
