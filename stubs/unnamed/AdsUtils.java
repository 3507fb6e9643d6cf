// Stand-in for an internal type of the Google Mobile Ads SDK (play-services-ads, not served): compile-level only.
package unnamed;

import android.util.Log;

public final class AdsUtils {
    public static <T> T checkNotNull(T value, String message) {
        return AppSettings.checkNotNull(value, message);
    }

    public static <T> T checkProvidedNotNull(T value, String message) {
        return checkNotNull(value, message);
    }

    public static void logError(String message, Throwable error) {
        Log.e("Ads", message, error);
    }
}
