/*
 * Declares a single source of AdapterSpec arrays through getAdapters.
 */
package unnamed;

public interface AdapterProvider {
    AdapterSpec[] getAdapters();
}
