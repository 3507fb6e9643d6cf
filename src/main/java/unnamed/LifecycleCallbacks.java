/*
 * A start and stop notification pair with no arguments or results.
 */
package unnamed;

public interface LifecycleCallbacks {
    void onStart();

    void onStop();
}
