package unnamed;

import android.database.Cursor;

/** A task row as the anatomy screens name it: taskName is the target count, clickCount the credited count. */
public class WordRecord extends AppRecord {
    public String taskName;
    public String clickCount;

    public WordRecord(Cursor cursor) {
        super(cursor);
        taskName = targetCount;
        clickCount = downloadCount;
    }
}
