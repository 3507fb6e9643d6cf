// Stand-in for an internal type of the Google Mobile Ads SDK (play-services-ads, not served): compile-level only.
package unnamed;

import java.util.concurrent.ScheduledExecutorService;

public class FetchDispatcher {
    public Fetcher fetcher;
    public ScheduledExecutorService timeoutExecutor;
    public TaskExecutor executor;

    public interface Fetcher {
        TaskFuture fetch(AdRequestParams2 request, MediationConfiguration config);
    }
}
