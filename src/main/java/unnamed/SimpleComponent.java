/*
 * A concrete ComponentBase subclass that adds no members or behavior.
 */
package unnamed;

public final class SimpleComponent extends ComponentBase {}
