/*
 * Static helpers that read and write int and String values in the app-private SharedPreferences
 * file named "pref".
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

public class PrefsUtil {

    public static int mathInstalledAppCount;

    public static void putInt(Context context, String key, int val) {
        SharedPreferences.Editor editor = context.getSharedPreferences("pref", Context.MODE_PRIVATE).edit();
        editor.putInt(key, val);
        System.out.println("val=======" + key + "=" + val);
        // commit writes to disk synchronously on the calling thread; its boolean result is ignored
        // here.
        editor.commit();
    }

    public static Integer getIntPref(Context context, String key, int defaultval) {
        // Returns defaultval when key is absent; an int already stored there is returned instead,
        // even if it is zero.
        return context.getSharedPreferences("pref", Context.MODE_PRIVATE).getInt(key, defaultval);
    }

    public static void putString(Context context, String key, String val) {
        SharedPreferences.Editor editor = context.getSharedPreferences("pref", Context.MODE_PRIVATE).edit();
        editor.putString(key, val);
        System.out.println("val=======" + key + "=" + val);
        // As with putInt, the write is synchronous and its success result is dropped.
        editor.commit();
    }


}
