/*
 * Turns the create and upgrade callbacks into flags. Each callback only sets its pair of fields to
 * true, and nothing here ever resets them, so a caller reads them afterwards to learn which
 * callback ran.
 */
package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

/** The accounting and chemistry words databases (see AssetDatabaseHelper). */
public class WordDatabaseHelper extends AssetDatabaseHelper {
    public boolean needsCopy;
    public boolean needsUpgrade;
    public boolean copyRequired;
    public boolean upgradeRequired;

    public WordDatabaseHelper(Context context) {
        super(context);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        needsCopy = copyRequired = true;
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        needsUpgrade = upgradeRequired = true;
    }
}
