/*
 * Provider that returns the client component held by the module, after passing it through
 * AdsUtil.checkNotNull.
 */
package unnamed;

import javax.inject.Provider;

public final class ClientFactory implements Provider {

    public final ClientModule module;

    public ClientFactory(ClientModule module) {
        this.module = module;
    }

    @Override
    public final Object get() {
        ClientComponent client = this.module.client;
        AdsUtil.checkNotNull(client, "Cannot return null from a non-@Nullable @Provides method");
        return client;
    }
}
