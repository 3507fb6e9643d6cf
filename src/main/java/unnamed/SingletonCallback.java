/*
 * One shared BaseCallback instance, reached through INSTANCE.
 */
package unnamed;

public final class SingletonCallback extends BaseCallback {
    public static final SingletonCallback INSTANCE = new SingletonCallback();
}
