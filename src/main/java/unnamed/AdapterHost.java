package unnamed;

/**
 * The screen that hosts a word-book adapter.
 */
public interface AdapterHost {
}
