package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The start screen's own store ("app_prefs"): the cached splash JSON and the time it was fetched.
 */
public class AppPrefs {

    private final SharedPreferences preferences;

    private AppPrefs(Context context) {
        preferences = context.getApplicationContext().getSharedPreferences("app_prefs", Context.MODE_PRIVATE);
    }

    public static AppPrefs get(Context context) {
        return new AppPrefs(context);
    }

    /** The stored value, or "" when there is none. */
    public String getString(String key) {
        return preferences.getString(key, "");
    }

    public void putString(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }
}
