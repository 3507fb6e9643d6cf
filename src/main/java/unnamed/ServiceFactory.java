/*
 * A Provider that builds a ServiceClient from three other providers: a Context, an Executor and an
 * AdSignalConfig.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;
import javax.inject.Provider;

/** Creates new ServiceClients. */
public final class ServiceFactory
    implements Provider {
  public final Provider<Context> contextProvider;

  public final Provider<Executor> executorProvider;

  public final Provider<AdSignalConfig> clientProvider;

  public ServiceFactory(Provider<Context> contextProvider, Provider<Executor> executorProvider, Provider<AdSignalConfig> clientProvider) {
    this.contextProvider = contextProvider;
    this.executorProvider = executorProvider;
    this.clientProvider = clientProvider;
  }

  /**
   * Creates an instance.
   */
  @Override
  public final Object get() {
    // Each call queries all three providers again and returns a new ServiceClient.
    return new ServiceClient(contextProvider.get(), executorProvider.get(), clientProvider.get());
  }
}
