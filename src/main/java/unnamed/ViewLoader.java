/*
 * Loads a view ad by asking the config store for a future that runs a request task built from the
 * params and mediation config, with a callback wrapping a no-op listener. Before returning, it
 * installs view callbacks for that future on the listener, under the listener's lock. It then
 * returns the future's getResult.
 */
package unnamed;

import android.content.Context;
import android.view.View;

public final class ViewLoader implements ViewAdLoader {

    public final AdConfigStore configStore;

    public ViewLoader(Context context, AdConfigStore configStore) {
        this.configStore = configStore;
    }

    @Override
    public final Object load(final AdRequestParams2 params, final MediationConfiguration config, final View view,
                             final DelegatingListener listener) {
        BaseCallback baseAdCallback = new BaseCallback(NoOpListener.INSTANCE);

        AdFuture jfutures = configStore.createFuture(new AdRequestTask(params, config, null), baseAdCallback);
        ViewCallbacks viewCallbacks = new ViewCallbacks(jfutures);
        synchronized (listener) {
            listener.delegate = viewCallbacks;
        }
        return jfutures.getResult();
    }

}
