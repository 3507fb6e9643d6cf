/*
 * Provider that builds a new ViewLoader on each get call from its context and AdConfigStore
 * providers.
 */
package unnamed;

import android.content.Context;
import javax.inject.Provider;

public final class ContextConfigFactory implements Provider {

    public final Provider<Context> contextProvider;
    public final Provider<AdConfigStore> configProvider;

    public ContextConfigFactory(Provider<Context> contextProvider,
                                Provider<AdConfigStore> configProvider) {
        this.contextProvider = contextProvider;
        this.configProvider = configProvider;
    }

    @Override
    public final Object get() {
        // There is no caching: each call asks both providers again.
        return new ViewLoader(contextProvider.get(), configProvider.get());
    }
}
