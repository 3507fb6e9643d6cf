package garbedor.dictionary.englishhindidictionary.Extra.puzzle.puzzl;

/** Back-navigation hook of this package's screens; they keep no shared state, so there is nothing to reset. */
public final class ActivityStateHelper {

    private ActivityStateHelper() {
    }

    public static void reset() {
    }
}
