package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;

/** Creates new ServiceClients. */
public final class ServiceFactory
    implements Provider {
  public final Provider2<Context> contextProvider;

  public final Provider2<Executor> executorProvider;

  public final Provider2<AdSignalConfig> clientProvider;

  public ServiceFactory(Provider2<Context> contextProvider, Provider2<Executor> executorProvider, Provider2<AdSignalConfig> clientProvider) {
    this.contextProvider = contextProvider;
    this.executorProvider = executorProvider;
    this.clientProvider = clientProvider;
  }

  /**
   * Creates an instance.
   */
  @Override
  public final Object get() {
    // Each call reads all three providers and builds a new ServiceClient. Nothing is cached here.
    return new ServiceClient(contextProvider.get(), executorProvider.get(), clientProvider.get());
  }
}
