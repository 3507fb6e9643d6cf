package unnamed;

/**
 * Removes the given key, without its first character, from the cache.
 */
public final class TrimmedKeyTask implements Runnable {
    public final String path;

    @Override
    public final void run() {
        // path needs at least one character; an empty one makes substring(1) throw.
        ServiceLocator.INSTANCE.httpClient.getCache().remove(path.substring(1));
    }

    public TrimmedKeyTask(String path) {
        this.path = path;
    }
}
