// Stand-in for an internal type of the Google Mobile Ads SDK (play-services-ads, not served): compile-level only.
package unnamed;

import java.util.concurrent.Executor;

public final class FutureCatching {
    public static TaskFuture catching(TaskFuture future, Class<?> type, RenderConfigCallback callback, Executor executor) {
        return future;
    }
}
