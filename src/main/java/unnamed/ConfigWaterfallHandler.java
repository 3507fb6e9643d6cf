/*
 * Builds a chained render future for an ad request from its mediation configurations. process
 * starts from a chain whose fallback is a failed future and logs the request through eventLogger
 * on the executor. Then, for each configuration, it wraps the result built so far in a new stage
 * whose failures go to a RenderConfigCallback for that configuration. Each configuration uses only
 * its first ad unit whose loader exists and accepts the request, and a configuration with no such
 * unit adds no stage.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzclr;
import com.google.android.gms.internal.ads.zzdco;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

public final class ConfigWaterfallHandler<AdT>
        implements AsyncProcessor
{
    public final Executor executor;
    public final ScheduledExecutorService scheduler;
    public final AdHelper adHelper;
    public final TaskFactory adRequestFactory;
    public final AdLoaderFactory<AdT> adapterFactory;
    public final ConfigLoader configLoader;
    public final EventLogger eventLogger;

    @Override
    public final TaskFuture process(Object input)
            throws Exception
    {
        AdRequestParams2 requestParams = (AdRequestParams2) input;
        TaskChain chain = adRequestFactory.createChain(zzdco.RENDER_CONFIG_INIT);
        // If no configuration adds a stage, the method returns this initial chain, whose fallback
        // fails with "No ad configs" and code 3.
        zzclr exc = new zzclr("No ad configs", 3);
        TaskFuture failedFuture = new ImmediateFutures.ImmediateFailedFuture<>(exc);
        ChainResult result = chain.withFallback(failedFuture).build();
        LogRequestTask task = new LogRequestTask(requestParams, adHelper);
        eventLogger.submit(task, executor);
        // index counts configurations, not stages, so it also advances past configurations that
        // add nothing. For example, if the first configuration has no usable unit and the second
        // uses unit u1, the stage is named render-config-1-u1.
        int index = 0;
        for (MediationConfiguration config : requestParams.configs.items)
        {
            for (String adUnitId : config.adUnitIds)
            {
                AdLoader<AdT> adLoader = adapterFactory.create(config.adapterName, adUnitId);
                // A null loader, or one whose canLoad rejects this request and configuration,
                // moves the loop on to the next ad unit of the same configuration.
                if (adLoader == null || !adLoader.canLoad(requestParams, config))
                {
                    continue;
                }
                // The first usable ad unit of each configuration adds a stage that falls back to the chain so far.
                TaskStage stage = adRequestFactory.createStage(zzdco.RENDER_CONFIG_WATERFALL, result);
                String name = "render-config-" + index + "-" + adUnitId;
                RenderConfigCallback callback = new RenderConfigCallback(this, config, adLoader, requestParams);
                // The rebuilt stage keeps the scheduler, input, future and dependencies of the
                // created stage. Its fallback is replaced by one that passes any Throwable to the
                // callback on the scheduler's executor.
                result = new TaskStage<>(stage.scheduler, stage.input, name, stage.future, stage.dependencies,
                        FutureCatching.catching(stage.fallback, Throwable.class, callback, stage.scheduler.executor)).build();
                break;
            }
            index++;
        }
        return result;
    }

    public ConfigWaterfallHandler(TaskFactory adRequestFactory, ConfigLoader configLoader, EventLogger eventLogger, AdHelper adHelper, AdLoaderFactory<AdT> adapterFactory, Executor executor, ScheduledExecutorService scheduler)
    {
        this.adRequestFactory = adRequestFactory;
        this.configLoader = configLoader;
        this.eventLogger = eventLogger;
        this.adHelper = adHelper;
        this.adapterFactory = adapterFactory;
        this.executor = executor;
        this.scheduler = scheduler;
    }
}
