package garbedor.dictionary.englishhindidictionary.Extra.Busi;

/** Hook called first when a screen of this section is left by back; nothing needs doing there. */
public class NavigationHelper {
    public static void handleBackPressed() {
    }
}
