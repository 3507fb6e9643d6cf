package garbedor.dictionary.englishhindidictionary.Extra.cameragallery;

/**
 * Back-key hook of the camera and gallery screens; it keeps no state of its own.
 */
public final class ActivityStateHelper {

    private ActivityStateHelper() {
    }

    public static void onScreenClosed() {
        // The screens themselves finish (and the crop screen opens the home screen).
    }
}
