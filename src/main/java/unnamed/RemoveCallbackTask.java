/*
 * Runnable that, when run, removes its listener from the global event bus listener list held by
 * ServiceLocator.
 */
package unnamed;

public final class RemoveCallbackTask implements Runnable {
    public final RegisteredListener listener;

    public RemoveCallbackTask(RegisteredListener listener) {
        this.listener = listener;
    }

    @Override
    public final void run() {
        ServiceLocator.INSTANCE.eventBus.listeners.remove(listener);
    }
}
