package unnamed;

import android.content.Context;
import android.database.Cursor;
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

    public static final String dateColumn = TaskContract.taskDateColumn;
    public static final String packageColumn = TaskContract.packageNameColumn;
    public static final String countKey = TaskContract.remainDownloadColumn;
    public static WordRecord currentTask;

    public static Cursor queryTasks(Context context) {
        return TaskContract.queryTasks(context);
    }

    public static int getDownloadCount(String targetCount, String count) {
        return TaskContract.remainingDifference(targetCount, count);
    }

    public static void updateCount(Context context, String column, String value) {
        TaskContract.update(context, currentTask, column, value);
    }
}
