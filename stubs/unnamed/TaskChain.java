// Stand-in for an internal type of the Google Mobile Ads SDK (play-services-ads, not served): compile-level only.
package unnamed;

import com.google.android.gms.internal.ads.zzdco;

public class TaskChain {
    public final TaskFactory factory;

    public TaskChain(TaskFactory factory) {
        this.factory = factory;
    }

    public TaskChain withFallback(TaskFuture fallback) {
        return this;
    }

    public TaskChain submit(CallableTaskWrapper task, TaskExecutor executor) {
        return this;
    }

    public TaskChain stage(zzdco stage) {
        return this;
    }

    public TaskChain withFuture(SettableFuture future) {
        return this;
    }

    public TaskChain transform(FunctionTaskWrapper function, Object executor) {
        return this;
    }

    public ChainResult build() {
        return new ChainResult();
    }
}
