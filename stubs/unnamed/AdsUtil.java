// Stand-in for an internal type of the Google Mobile Ads SDK (play-services-ads, not served): compile-level only.
package unnamed;

import android.os.Bundle;
import android.util.Log;
import java.util.List;
import java.util.concurrent.Executor;

public final class AdsUtil {
    public static <T> T checkNotNull(T value, String message) {
        return AppSettings.checkNotNull(value, message);
    }

    public static Combiner whenAll(List<?> futures) {
        return new Combiner();
    }

    public static AsyncResult immediateResult(Object value) {
        return (listener, executor) -> executor.execute(listener);
    }

    public static void logFailure() {
        Log.e("Ads", "failure");
    }

    public static void logError(String message, Throwable error) {
        Log.e("Ads", message, error);
    }

    public static Bundle getChildBundle(Bundle bundle, String key) {
        Bundle child = bundle.getBundle(key);
        return child == null ? new Bundle() : child;
    }

    public static String[] splitWords(String line, boolean keepPunctuation) {
        String trimmed = line.trim();
        return trimmed.isEmpty() ? new String[0] : trimmed.split("\\s+");
    }

    public static int wordHash(String word) {
        return word.hashCode();
    }

    public static class Combiner {
        public AsyncResult combine(Object combiner, Executor executor) {
            return immediateResult(combiner);
        }
    }
}
