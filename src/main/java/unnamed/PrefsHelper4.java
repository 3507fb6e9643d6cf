package unnamed;

/** The "pref" file helpers (see PrefsHelper) with the anatomy screens' installed-app baseline. */
public class PrefsHelper4 extends PrefsHelper {
    public static int installedAppCount;
}
