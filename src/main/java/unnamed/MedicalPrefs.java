package unnamed;

/** The "pref" file helpers (see PrefsUtil) with the medical screens' installed-app baseline. */
public class MedicalPrefs extends PrefsUtil {
    public static int installCount;
}
