// Stand-in for an internal type of the Google Mobile Ads SDK (play-services-ads, not served): compile-level only.
package unnamed;

import java.util.List;

public class TaskStage<T> {
    public final StageScheduler scheduler;
    public final Object input;
    public final TaskFuture future;
    public final List dependencies;
    public final TaskFuture fallback;

    public TaskStage(StageScheduler scheduler, Object input, String name, TaskFuture future, List dependencies, TaskFuture fallback) {
        this.scheduler = scheduler;
        this.input = input;
        this.future = future;
        this.dependencies = dependencies;
        this.fallback = fallback;
    }

    public ChainResult build() {
        return new ChainResult();
    }
}
