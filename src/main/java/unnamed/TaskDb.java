package unnamed;

import android.content.Context;
import android.database.Cursor;

/** The accounting screens' name for the task store (see TaskContract). */
public class TaskDb {
    public static final String dateColumn = TaskContract.taskDateColumn;
    public static final String packageColumn = TaskContract.packageNameColumn;
    public static final String countColumn = TaskContract.remainDownloadColumn;
    public static TaskRecord currentTask;

    public static Cursor getAllTasks(Context context) {
        return TaskContract.queryTasks(context);
    }

    public static int getDownloadCount(String targetCount, String count) {
        return TaskContract.remainingDifference(targetCount, count);
    }

    public static void updateColumn(Context context, String column, String value) {
        TaskContract.update(context, currentTask, column, value);
    }
}
