/*
 * Provider that resolves a string for the module's context and ad config identifier through the
 * shared request queue and checks it with AdsUtil.checkNotNull; a null module makes throw null
 * raise a NullPointerException.
 */
package unnamed;

import javax.inject.Provider;

public final class StringFactory implements Provider {

    public final AdRequestParams module;

    public StringFactory(AdRequestParams module) {
        this.module = module;
    }

    @Override
    public final Object get() {
        if (module != null) {
            String value = ServiceLocator.INSTANCE.requestQueue.resolveString(module.context, module.adConfig.identifier);
            AdsUtil.checkNotNull(value, "Cannot return null from a non-@Nullable @Provides method");
            return value;
        }
        throw null;
    }
}
