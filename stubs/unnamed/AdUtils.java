// Stand-in for an internal type of the Google Mobile Ads SDK (play-services-ads, not served): compile-level only.
package unnamed;

import android.util.Log;

public final class AdUtils {
    public static boolean isVideoMimeType(String mimeType) {
        return mimeType != null && mimeType.startsWith("video/");
    }

    public static boolean isAudioMimeType(String mimeType) {
        return mimeType != null && mimeType.startsWith("audio/");
    }

    public static void logError(String message, Throwable error) {
        Log.e("Ads", message, error);
    }

    public static <T> PendingResult<T> immediateResult(T value) {
        return new PendingResult<T>() {
            @Override
            public Object getResultData() {
                return value;
            }

            @Override
            public Object getAd() {
                return value;
            }
        };
    }

    public static void checkBuilderRequirement(Object module, Class<?> type) {
        if (module == null) {
            throw new IllegalStateException(type.getCanonicalName() + " must be set");
        }
    }
}
