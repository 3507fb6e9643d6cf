/*
 * Sends a value out to a set of signal providers: each provider is fetched and optionally timed,
 * and once all results arrive they are combined with the value on the given executor.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Set;
import java.util.concurrent.Executor;

public final class Broadcaster<T> {
    public final Executor executor;
    public final Set<SignalProvider<? extends Signal<T>>> listeners;

    public Broadcaster(Executor executor, Set<SignalProvider<? extends Signal<T>>> set) {
        this.executor = executor;
        this.listeners = set;
    }

    public final AsyncResult<T> broadcast(T t) {
        ArrayList arrayList = new ArrayList(this.listeners.size());
        for (SignalProvider<? extends Signal<T>> provider : this.listeners) {
            AsyncResult<? extends Signal<T>> future = provider.fetch();
            // When the timing flag is on, the start time is read before a listener is attached
            // that reports how long this provider took.
            if (FeatureFlags.signalTiming.value().booleanValue()) {
                long startTime = ServiceLocator.INSTANCE.settingsStore.now();
                future.addListener(new SignalTimingListener(provider, startTime), AdExecutors.defaultExecutor);
            }
            arrayList.add(future);
        }
        return AdsUtil.whenAll(arrayList).combine(new SignalCombiner(arrayList, t), this.executor);
    }
}
