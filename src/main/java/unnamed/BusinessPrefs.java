package unnamed;

/** The "pref" file helpers (see PrefsUtil) with the business screens' installed-app baseline. */
public class BusinessPrefs extends PrefsUtil {
    public static int installedAppCount;
}
