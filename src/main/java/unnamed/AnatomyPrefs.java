package unnamed;

/** The "pref" file helpers (see PrefsUtil) with the anatomy screens' installed-app baseline. */
public class AnatomyPrefs extends PrefsUtil {
    public static int installedAppCount;
}
