/*
 * Gives callers one fixed ViewEventListener whose real target can be replaced or cleared; each
 * forwarding method locks this instance, matching the GuardedBy annotation on the delegate.
 */
package unnamed;

import android.view.View;

import javax.annotation.concurrent.GuardedBy;

/**
 * Forwards all calls on to a {@link ViewEventListener}, if one is set.
 */
public final class DelegatingListener implements ViewEventListener {

    @GuardedBy("this")
    public ViewEventListener delegate;

    @Override
    public final synchronized void onHide() {
        // A null delegate turns the call into a no-op.
        if (delegate != null) {
            delegate.onHide();
        }
    }

    @Override
    public final synchronized void onShow() {
        if (delegate != null) {
            delegate.onShow();
        }
    }

    @Override
    public final synchronized void onViewAttached(View view) {
        if (delegate != null) {
            delegate.onViewAttached(view);
        }
    }
}
