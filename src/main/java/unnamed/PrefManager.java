/*
 * Opens the private "welcome_prefs" file along with one shared Editor; writes made through editor
 * take effect only after commit or apply.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The welcome guide's store ("welcome_prefs"): holds "IsFirstTimeLaunch".
 */
public class PrefManager {
    public SharedPreferences preferences;
    public SharedPreferences.Editor editor;

    public PrefManager(Context context) {
        preferences = context.getSharedPreferences("welcome_prefs", Context.MODE_PRIVATE);
        editor = preferences.edit();
    }
}
