package unnamed;

import android.content.Context;

/** The medical screens' name for the task store (see TaskContract). */
public class MedicalTasks {
    public static TaskRow currentTask;

    public static void saveValue(Context context, String column, String value) {
        TaskContract.update(context, currentTask, column, value);
    }
}
