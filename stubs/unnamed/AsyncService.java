// Stand-in for an internal type of the Google Mobile Ads SDK (play-services-ads, not served): compile-level only.
package unnamed;

import android.content.Context;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

public class AsyncService {
    public AsyncService(Context context, ScheduledExecutorService scheduler, Executor executor) {
    }
}
