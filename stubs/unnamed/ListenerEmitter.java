// Stand-in for an internal type of the Google Mobile Ads SDK (play-services-ads, not served): compile-level only.
package unnamed;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public class ListenerEmitter<L> {
    public final Set<L> listeners = new CopyOnWriteArraySet<>();

    public void dispatch(ListenerCall<L> call) {
        for (L listener : listeners) {
            call.call(listener);
        }
    }

    public void forEachListener(ListenerCall<L> call) {
        dispatch(call);
    }
}
