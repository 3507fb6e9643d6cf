/*
 * Forwards start and stop events to the listener first and then to the host, in that order, while
 * pause and resume do nothing. Both fields must be non-null before onStart or onStop runs.
 */
package unnamed;

public final class ForwardingLifecycle implements OverlayListener {

    public OverlayHost host;
    public OverlayListener listener;

    public ForwardingLifecycle(OverlayHost host, OverlayListener listener) {
        this.host = host;
        this.listener = listener;
    }

    @Override
    public final void onPause() {
    }

    @Override
    public final void onStart() {
        this.listener.onStart();
        this.host.handleStart();
    }

    @Override
    public final void onResume() {
    }

    @Override
    public final void onStop() {
        this.listener.onStop();
        this.host.handleStop();
    }
}
