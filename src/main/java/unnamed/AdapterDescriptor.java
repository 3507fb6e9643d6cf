/*
 * Records in its own createDatabase and upgradeDatabase flags, not the inherited databaseExists
 * and copyNeeded, whether opening the database created or upgraded it, so a caller that opens it
 * first knows whether to copy in the bundled file.
 */
package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

/** The business words database (see AssetDatabaseHelper). */
public class AdapterDescriptor extends AssetDatabaseHelper {
    public boolean createDatabase;
    public boolean upgradeDatabase;

    public AdapterDescriptor(Context context) {
        super(context);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        createDatabase = true;
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        upgradeDatabase = true;
    }
}
