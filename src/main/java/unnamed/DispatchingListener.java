/*
 * Forwards start dispatches to the target's onStart and ignores stop dispatches.
 */
package unnamed;

public class DispatchingListener implements DispatchListener {
    @Override
    public void dispatchStart(LifecycleCallbacks target) {
        target.onStart();
    }

    @Override
    public void dispatchStop(LifecycleCallbacks target) {
    }
}
