/*
 * Provider that creates a new ViewSignalSource on every get, reading the task executor, context,
 * request info and view container from its providers at that moment.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;
import javax.inject.Provider;

public final class ViewFactory implements Provider {
    public final Provider<TaskExecutor> executorProvider;

    public final Provider<Context> contextProvider;

    public final Provider<AdRequestInfo> requestInfoProvider;

    public final Provider<ViewGroup> containerProvider;

    /**
     * Arguments are stored as executor, context, request info, then container, and get passes them
     * to ViewSignalSource in that same order.
     */
    public ViewFactory(Provider<TaskExecutor> provider2, Provider<Context> provider22,
                       Provider<AdRequestInfo> provider23, Provider<ViewGroup> provider24) {
        this.executorProvider = provider2;
        this.contextProvider = provider22;
        this.requestInfoProvider = provider23;
        this.containerProvider = provider24;
    }

    @Override
    public final Object get() {
        return new ViewSignalSource(this.executorProvider.get(), this.contextProvider.get(),
                this.requestInfoProvider.get(), this.containerProvider.get());
    }
}
