package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import java.io.File;
import java.io.IOException;

/** The idioms database "idiom.db", copied from assets the first time (see AssetDatabaseHelper). */
public class IdiomDatabaseHelper extends AssetDatabaseHelper {
    /** The databases folder, ending in "/". */
    public static String DB_PATH;
    public SQLiteDatabase database;

    public IdiomDatabaseHelper(Context context) {
        super(context, "idiom.db");
        DB_PATH = context.getDatabasePath(name).getParent() + "/";
    }

    public void createDatabase() throws IOException {
        if (!new File(DB_PATH + name).exists()) {
            copyDatabase();
        }
    }

    @Override
    public synchronized void close() {
        if (database != null) {
            database.close();
        }
        super.close();
    }
}
