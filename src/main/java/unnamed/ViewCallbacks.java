package unnamed;

import android.view.View;

/**
 * Forwards view lifecycle events to the ad component; the casts below require it to be an
 * AdComponentImpl.
 */
public final class ViewCallbacks implements AdViewLifecycle {
    public final AdComponent component;

    public ViewCallbacks(AdComponent component) {
        this.component = component;
    }

    @Override // unnamed.AdViewLifecycle
    public final void onViewCreated(View view) {
    }

    /**
     * Resume only notifies ad event listeners; the controller is not touched here.
     */
    @Override // unnamed.AdViewLifecycle
    public final void onResume() {
        ((AdComponentImpl) this.component).adEventListeners.get().forEachListener(AdEventListener::onResumed);
    }

    @Override // unnamed.AdViewLifecycle
    public final void onPause() {
        this.component.getController().pause();
        ((AdComponentImpl) this.component).lifecycleListeners.get().pause();
    }
}
