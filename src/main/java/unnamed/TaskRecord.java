package unnamed;

import android.database.Cursor;

/** A task row as the accounting screens name it: taskKey is the target count, count the credited count. */
public class TaskRecord extends AppRecord {
    public String taskKey;
    public String count;

    public TaskRecord(Cursor cursor) {
        super(cursor);
        taskKey = targetCount;
        count = downloadCount;
    }
}
