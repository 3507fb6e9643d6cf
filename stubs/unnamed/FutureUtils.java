// Stand-in for an internal type of the Google Mobile Ads SDK (play-services-ads, not served): compile-level only.
package unnamed;

import com.google.android.gms.internal.ads.zzclf;

public final class FutureUtils {
    public static class FailedFuture<T> implements ObservableFuture<T> {
        public final zzclf error;

        public FailedFuture(zzclf error) {
            this.error = error;
        }
    }
}
