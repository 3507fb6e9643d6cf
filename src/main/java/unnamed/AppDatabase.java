package unnamed;

import android.content.Context;
import android.database.Cursor;

/** The medical screens' name for the task store (see TaskContract). */
public class AppDatabase {
    public static final String columnTitle = TaskContract.taskDateColumn;
    public static final String columnPackage = TaskContract.packageNameColumn;
    public static final String countKey = TaskContract.remainDownloadColumn;
    public static AppEntry currentApp;

    public static Cursor queryAll(Context context) {
        return TaskContract.queryTasks(context);
    }

    public static int countDownloads(String targetCount, String count) {
        return TaskContract.remainingDifference(targetCount, count);
    }

    public static void saveValue(Context context, String column, String value) {
        TaskContract.update(context, currentApp, column, value);
    }
}
