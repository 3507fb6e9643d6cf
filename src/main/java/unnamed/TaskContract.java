package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.List;

/**
 * The store of "install tasks": one row per task with its date (yyyy-MM-dd), the package it is for,
 * how many installs it asks for and how many were credited. The subject screens read all rows and
 * credit one install to their current record. TaskDb, DatabaseHelper, WordDatabase and MedicalTasks
 * are the same store under the names their sections use.
 */
public class TaskContract {
    public static final String TABLE = "tasks";
    public static final String idColumn = "_id";
    public static final String taskDateColumn = "task_date";
    public static final String packageNameColumn = "package_name";
    public static final String targetColumn = "target_count";
    public static final String doneCountColumn = "done_count";
    public static TaskRow currentTask;

    private static Context helperContext;
    private static SQLiteOpenHelper helper;

    public static synchronized SQLiteDatabase database(Context context) {
        Context app = context.getApplicationContext();
        if (helper == null || helperContext != app) {
            helperContext = app;
            helper = new SQLiteOpenHelper(app, "tasks.db", null, 1) {
                @Override
                public void onCreate(SQLiteDatabase db) {
                    db.execSQL("CREATE TABLE " + TABLE + " (" + idColumn + " INTEGER PRIMARY KEY, " + taskDateColumn
                            + " TEXT, " + packageNameColumn + " TEXT, " + targetColumn + " TEXT, " + doneCountColumn + " TEXT)");
                }

                @Override
                public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                }
            };
        }
        return helper.getWritableDatabase();
    }

    public static Cursor queryTasks(Context context) {
        return database(context).rawQuery("SELECT * FROM " + TABLE + " ORDER BY " + idColumn, null);
    }

    /** Installs still to credit: the target count less the credited count. */
    public static int remainingDifference(String targetCount, String downloadCount) {
        return Integer.parseInt(targetCount) - Integer.parseInt(downloadCount);
    }

    /** Index of the row whose date and package are both the given ones (one list entry per row), or -1. */
    public static int taskIndex(List<String> dates, List<String> packageNames, String date, String packageName) {
        for (int i = 0; i < dates.size(); i++) {
            if (date.equals(dates.get(i)) && packageName.equals(packageNames.get(i))) {
                return i;
            }
        }
        return -1;
    }

    public static void updateTaskField(Context context, String column, String value) {
        update(context, currentTask, column, value);
    }

    /** Writes one column of the given record's row. */
    public static void update(Context context, TaskRow record, String column, String value) {
        ContentValues values = new ContentValues();
        values.put(column, value);
        database(context).update(TABLE, values, idColumn + " = ?", new String[]{String.valueOf(record.rowId)});
    }
}
