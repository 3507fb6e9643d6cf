package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

/**
 * Builds an AsyncService from a context, a scheduled executor and a plain executor.
 */
public final class AsyncServiceFactory implements ValueFactory {

    public final TypedProvider<Context> contextProvider;
    public final TypedProvider<ScheduledExecutorService> schedulerProvider;
    public final TypedProvider<Executor> executorProvider;

    public AsyncServiceFactory(TypedProvider<Context> contextProvider, TypedProvider<ScheduledExecutorService> schedulerProvider, TypedProvider<Executor> executorProvider) {
        this.contextProvider = contextProvider;
        this.schedulerProvider = schedulerProvider;
        this.executorProvider = executorProvider;
    }

    @Override
    public final Object get() {
        // Every call creates a new AsyncService from fresh provider values. Nothing is cached
        // here, so callers needing one shared instance must cache it themselves.
        return new AsyncService(
                this.contextProvider.get(),
                this.schedulerProvider.get(),
                this.executorProvider.get());
    }
}
