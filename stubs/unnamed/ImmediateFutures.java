// Stand-in for an internal type of the Google Mobile Ads SDK (play-services-ads, not served): compile-level only.
package unnamed;

import com.google.android.gms.internal.ads.zzclr;

public final class ImmediateFutures {
    public static class ImmediateFailedFuture<T> implements TaskFuture<T> {
        public final zzclr error;

        public ImmediateFailedFuture(zzclr error) {
            this.error = error;
        }

        @Override
        public void addCallback(Object callback, Object executor) {
        }
    }
}
