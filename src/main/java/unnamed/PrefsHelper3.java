package unnamed;

/** The "pref" file helpers (see PrefsHelper) with the business screens' installed-app baseline. */
public class PrefsHelper3 extends PrefsHelper {
    public static int installedAppCount;
}
