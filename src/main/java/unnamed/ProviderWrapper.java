/*
 * A provider that wraps each component from the inner provider in a new AdComponentHolder on every
 * get call.
 */
package unnamed;

import javax.inject.Provider;

public final class ProviderWrapper implements Provider {
    public final Provider<AdComponent> provider;

    public ProviderWrapper(Provider<AdComponent> provider) {
        this.provider = provider;
    }

    @Override
    public final Object get() {
        return new AdComponentHolder(this.provider.get());
    }
}
