/*
 * Provider that builds a new AsyncService on each get call from a context, a scheduled executor
 * and a plain executor, each taken from its own provider at that moment.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import javax.inject.Provider;

public final class AsyncServiceFactory implements Provider {

    public final Provider<Context> contextProvider;
    public final Provider<ScheduledExecutorService> schedulerProvider;
    public final Provider<Executor> executorProvider;

    public AsyncServiceFactory(Provider<Context> contextProvider, Provider<ScheduledExecutorService> schedulerProvider, Provider<Executor> executorProvider) {
        this.contextProvider = contextProvider;
        this.schedulerProvider = schedulerProvider;
        this.executorProvider = executorProvider;
    }

    @Override
    public final Object get() {
        // Nothing is cached, so two get calls give two separate services; a caller that needs one
        // shared instance must keep it.
        return new AsyncService(
                this.contextProvider.get(),
                this.schedulerProvider.get(),
                this.executorProvider.get());
    }
}
