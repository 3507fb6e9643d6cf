/*
 * Starts one fetch for a request and configuration, bounds it by the configuration's timeout, and
 * forwards the outcome to a FetchCallback.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

public final class TimedFetchTask implements Runnable
{
    public final FetchDispatcher dispatcher;
    public final AdRequestParams2 request;
    public final MediationConfiguration config;

    @Override
    public final void run()
    {
        // The timeout is in seconds, so config.timeout 5 bounds the fetch at 5 s. Timeout handling
        // is scheduled on timeoutExecutor, and the callback runs on the dispatcher's executor.
        TaskFuture future = AppSettings.withTimeout(dispatcher.fetcher.fetch(request, config), config.timeout, TimeUnit.SECONDS, dispatcher.timeoutExecutor);
        future.addCallback(new ResultForwarder<>(future, new FetchCallback(dispatcher)), dispatcher.executor);
    }

    public TimedFetchTask(FetchDispatcher dispatcher, AdRequestParams2 request, MediationConfiguration config)
    {
        this.dispatcher = dispatcher;
        this.request = request;
        this.config = config;
    }
}
