/*
 * Groups a store, a config and a clock given at construction, plus a mutable count.
 */
package unnamed;

public final class ServiceBundle {
    public final ServiceStore store;
    public final ServiceConfig config;
    public final ServiceClock clock;

    /**
     * Starts at zero, and nothing in this class changes it.
     */
    public int count;

    public ServiceBundle(ServiceStore store, ServiceConfig config, ServiceClock clock) {
        this.store = store;
        this.config = config;
        this.clock = clock;
    }
}
