/*
 * Provider whose get returns ServiceLocator's static GlobalSettings after a null check. The
 * constructor argument is not kept.
 */
package unnamed;

import javax.inject.Provider;

public final class ServiceProvider implements Provider {
    public ServiceProvider(AdRequestParams provider) {
    }

    @Override
    public final Object get() {
        GlobalSettings settings = ServiceLocator.INSTANCE.staticConfig;
        AdsUtil.checkNotNull(settings, "Cannot return null from a non-@Nullable @Provides method");
        return settings;
    }
}
