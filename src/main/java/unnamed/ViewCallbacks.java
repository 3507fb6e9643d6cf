package unnamed;

import android.view.View;

/**
 * Forwards view lifecycle events to the ad component; the casts below require it to be an
 * AdComponentImpl.
 */
public final class ViewCallbacks implements ViewEventListener {
    public final AdComponent component;

    public ViewCallbacks(AdComponent component) {
        this.component = component;
    }

    @Override // unnamed.ViewEventListener
    public final void onViewAttached(View view) {
    }

    /**
     * Showing (resume) only notifies ad event listeners; the controller is not touched here.
     */
    @Override // unnamed.ViewEventListener
    public final void onShow() {
        ((AdComponentImpl) this.component).adEventListeners.get().forEachListener(AdEventListener::onResumed);
    }

    @Override // unnamed.ViewEventListener
    public final void onHide() {
        this.component.getController().pause();
        ((AdComponentImpl) this.component).lifecycleListeners.get().pause();
    }
}
