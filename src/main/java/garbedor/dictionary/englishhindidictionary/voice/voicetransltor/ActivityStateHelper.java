package garbedor.dictionary.englishhindidictionary.voice.voicetransltor;

/**
 * Back-key hook of the translator screen; it keeps no state of its own.
 */
public final class ActivityStateHelper {

    private ActivityStateHelper() {
    }

    public static void handleBackPressed() {
        // The screen itself opens the home screen and finishes.
    }
}
