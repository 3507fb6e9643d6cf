package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The dictionary's settings file: translation direction, the other-screen flag and the word-book
 * selection.
 */
public class AppPreferences {
    public static final String FILE = "mypreferences";

    public SharedPreferences sharedPreferences;
    public SharedPreferences sharedPrefs;
    public SharedPreferences.Editor editor;

    public AppPreferences(Context context) {
        sharedPreferences = context.getSharedPreferences(FILE, Context.MODE_PRIVATE);
        sharedPrefs = sharedPreferences;
        editor = sharedPreferences.edit();
    }

    /** True while the dictionary goes from English to Hindi (the default). */
    public boolean isEnglishToOthers() {
        return sharedPreferences.getBoolean("dictionary", true);
    }

    /** Marks that a history or bookmark screen was opened from the dictionary. */
    public void setOtherScreenOpen(boolean open) {
        editor.putBoolean("tf", open);
        editor.commit();
    }
}
