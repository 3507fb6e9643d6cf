/*
 * Provider that builds a new ContextService on every get, pulling a context and a task executor
 * from its two providers at call time.
 */
package unnamed;

import android.content.Context;
import javax.inject.Provider;

public final class ServiceFactory2 implements Provider {
    public final Provider<Context> contextProvider;

    public final Provider<TaskExecutor> configProvider;

    public ServiceFactory2(Provider<Context> provider, Provider<TaskExecutor> executor) {
        this.contextProvider = provider;
        this.configProvider = executor;
    }

    @Override
    public final Object get() {
        return new ContextService(contextProvider.get(), configProvider.get());
    }
}
