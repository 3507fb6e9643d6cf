package unnamed;

import android.app.ActivityManager;
import android.content.Context;
import android.graphics.Bitmap;

/**
 * Sizes for the in-memory bitmap cache.
 */
public final class BitmapUtils {

    private BitmapUtils() {
    }

    /** About 15% of the memory the app may use. */
    public static int getCacheSize(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        return (int) (1024L * 1024L * am.getMemoryClass() / 7);
    }

    public static int getByteCount(Bitmap bitmap) {
        return bitmap.getAllocationByteCount();
    }
}
