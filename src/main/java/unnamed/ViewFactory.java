package unnamed;

import android.content.Context;
import android.view.ViewGroup;

public final class ViewFactory implements Provider {
    public final Provider2<TaskExecutor> executorProvider;

    public final Provider2<Context> contextProvider;

    public final Provider2<AdRequestInfo> requestInfoProvider;

    public final Provider2<ViewGroup> containerProvider;

    public ViewFactory(Provider2<TaskExecutor> provider2, Provider2<Context> provider22,
                       Provider2<AdRequestInfo> provider23, Provider2<ViewGroup> provider24) {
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
