package unnamed;

import android.content.Context;

/** The "pref" file helpers (see PrefsUtil) with the medical screens' installed-app baseline. */
public class MedicalPrefs extends PrefsUtil {
    public static int installCount;

    public static int getInt(Context context, String key, int defaultValue) {
        return getIntPref(context, key, defaultValue);
    }
}
