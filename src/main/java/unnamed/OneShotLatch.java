package unnamed;

/**
 * Lets only the first tryAcquire succeed, then wakes any threads waiting on this object's monitor.
 */
public final class OneShotLatch {
    public boolean opened;

    public final synchronized boolean tryAcquire() {
        if (this.opened) {
            return false;
        }
        this.opened = true;
        notifyAll();
        return true;
    }
}
