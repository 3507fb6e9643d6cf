package unnamed;

import android.content.Context;

public final class ServiceFactory2 implements Provider {
    public final Provider2<Context> contextProvider;

    public final Provider2<TaskExecutor> configProvider;

    public ServiceFactory2(Provider2<Context> provider, Provider2<TaskExecutor> executor) {
        this.contextProvider = provider;
        this.configProvider = executor;
    }

    @Override
    public final Object get() {
        return new ContextService(contextProvider.get(), configProvider.get());
    }
}
