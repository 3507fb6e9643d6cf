package unnamed;

/** The "pref" file helpers (see MedicalPrefs) with the anatomy screens' installed-app baseline. */
public class AnatomyPrefs extends MedicalPrefs {
    public static int installedAppCount;
}
