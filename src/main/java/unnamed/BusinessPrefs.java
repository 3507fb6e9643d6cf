package unnamed;

/** The "pref" file helpers (see MedicalPrefs) with the business screens' installed-app baseline. */
public class BusinessPrefs extends MedicalPrefs {
    public static int installedAppCount;
}
