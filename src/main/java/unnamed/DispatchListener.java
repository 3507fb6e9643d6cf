package unnamed;

/**
 * Hands lifecycle start and stop on to a target.
 */
public interface DispatchListener {
    void dispatchStart(LifecycleCallbacks target);

    void dispatchStop(LifecycleCallbacks target);
}
