package garbedor.dictionary.englishhindidictionary.Extra.anatomy;

/** Hook called first when a screen of this section is left by back; nothing needs doing there. */
public class BackPressHelper {
    public static void onBack() {
    }
}
