package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

/**
 * Two callers: the mathematics words database (see AssetDatabaseHelper), and the anatomy screens'
 * name for the task store (the statics; see TaskContract).
 */
public class DatabaseHelper extends AssetDatabaseHelper {
    public boolean needsCopy;

    public DatabaseHelper(Context context) {
        super(context);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        needsCopy = true;
    }

    public static TaskRow currentTask;

    public static void updateCount(Context context, String column, String value) {
        TaskContract.update(context, currentTask, column, value);
    }
}
