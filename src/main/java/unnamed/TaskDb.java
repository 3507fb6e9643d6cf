package unnamed;

import android.content.Context;

/** The accounting screens' name for the task store (see TaskContract). */
public class TaskDb {
    public static TaskRow currentTask;

    public static void updateColumn(Context context, String column, String value) {
        TaskContract.update(context, currentTask, column, value);
    }
}
