// Stand-in for an internal type of the Google Mobile Ads SDK (play-services-ads, not served): compile-level only.
package unnamed;

import java.util.concurrent.Executor;

public final class FutureTransforms {
    public static TaskFuture transform(TaskFuture future, NativeAdsResultMapper mapper, Executor executor) {
        return future;
    }
}
