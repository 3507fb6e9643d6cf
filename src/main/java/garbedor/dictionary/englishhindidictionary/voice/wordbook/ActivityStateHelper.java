package garbedor.dictionary.englishhindidictionary.voice.wordbook;

/**
 * Called by the word-book screens when Back takes them home. These screens keep no state of their
 * own between visits, so there is nothing to reset.
 */
public final class ActivityStateHelper {
    private ActivityStateHelper() {
    }

    public static void onBack() {
    }
}
