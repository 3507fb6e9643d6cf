// Stand-in for an internal type of the Google Mobile Ads SDK (play-services-ads, not served): compile-level only.
package unnamed;

import com.google.android.gms.internal.ads.zzdco;
import java.util.concurrent.Executor;

public class TaskFactory {
    public Executor executor;

    public TaskChain createChain(zzdco stage) {
        return new TaskChain(this);
    }

    public TaskChain begin(zzdco stage) {
        return new TaskChain(this);
    }

    public TaskStage createStage(zzdco stage, ChainResult input) {
        return new TaskStage<>(new StageScheduler(), input, stage.name(), input, null, null);
    }
}
