// Stand-in for an internal type of the Google Mobile Ads SDK (play-services-ads, not served): compile-level only.
package unnamed;

import java.util.concurrent.Executor;

public interface AsyncResult<T> {
    void addListener(Runnable listener, Executor executor);
}
