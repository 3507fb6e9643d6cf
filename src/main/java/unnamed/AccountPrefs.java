/*
 * Stores and reads int and string values in the app's private "pref" SharedPreferences file. Each
 * call opens that file by name, so every helper shares one store. Writes use commit(), which saves
 * to disk before returning.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

public class AccountPrefs
{

    public static
    Integer getIntPref(Context context,String key,int defaultValue) {
        SharedPreferences preferences = context.getSharedPreferences("pref",Context.MODE_PRIVATE);
        // getInt hands back defaultValue when the key has never been written, and the result is
        // boxed into an Integer.
        Integer val = preferences.getInt(key,defaultValue);
        return val;
    }

    public static void
    putIntPref(Context context,String key,int val) {
        SharedPreferences sharedPref = context.getSharedPreferences("pref", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putInt(key, val);
        System.out.println("val=======" + key + "=" + val);
        editor.commit();
    }

    public static
    void putStringPref(Context ctx,String key,String val) {
        SharedPreferences sharedPref = ctx.getSharedPreferences("pref", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putString(key,val);
        System.out.println("val=======" + key + "=" + val);
        editor.commit();

    }

    /**
     * A static field, so there is one value per process, and it starts at zero each time the
     * process starts.
     */
    public static int installedAppCount=0;





}
