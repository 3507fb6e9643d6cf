package garbedor.dictionary.englishhindidictionary.Extra.Methe;

/** Hook called first when a screen of this section is left by back; nothing needs doing there. */
public class AdsHelper {
    public static void handleBackPress() {
    }
}
