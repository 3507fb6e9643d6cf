package unnamed;

import android.content.Context;

public final class ContextConfigFactory implements Provider {

    public final Provider2<Context> contextProvider;
    public final Provider2<AdConfigStore> configProvider;

    public ContextConfigFactory(Provider2<Context> contextProvider,
                                Provider2<AdConfigStore> configProvider) {
        this.contextProvider = contextProvider;
        this.configProvider = configProvider;
    }

    @Override
    public final Object get() {
        // Builds a new ViewLoader on every call, reading both providers each time; nothing is
        // cached.
        return new ViewLoader(contextProvider.get(), configProvider.get());
    }
}
