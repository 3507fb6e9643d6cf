package unnamed;

/**
 * Loads a native component once; getInstance() is null while it is unavailable.
 */
public abstract class NativeLoader<T> {
    private T instance;
    private boolean loaded;

    protected abstract T load();

    public synchronized T getInstance() {
        if (!loaded) {
            instance = load();
            loaded = true;
        }
        return instance;
    }
}
