package unnamed;

import android.content.Context;
import android.database.Cursor;

/**
 * One class for two callers: the word-search game's word database, and the mathematics dictionary's
 * install-task store.
 */
public class WordDatabase {
    // The mathematics screens' name for the task store (see TaskContract).
    public static final String dateColumn = TaskContract.taskDateColumn;
    public static final String packageColumn = TaskContract.packageNameColumn;
    public static final String countColumn = TaskContract.remainDownloadColumn;
    public static WordEntry2 currentEntry;

    public static Cursor getEntries(Context context) {
        return TaskContract.queryTasks(context);
    }

    public static int getDownloadCount(String targetCount, String count) {
        return TaskContract.remainingDifference(targetCount, count);
    }

    public static void updateValue(Context context, String column, String value) {
        TaskContract.update(context, currentEntry, column, value);
    }
}
