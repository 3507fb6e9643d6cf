package garbedor.dictionary.englishhindidictionary.Extra.account;

/** Hook called first when a screen of this section is left by back; nothing needs doing there. */
public class ActivityStateHelper {
    public static void onNavigateBack() {
    }
}
