package unnamed;

import android.database.Cursor;

/** One task row of TaskContract, read from the cursor's current row. */
public class TaskRow {
    public long rowId;
    public String targetCount;
    public String downloadCount;

    public TaskRow(Cursor cursor) {
        rowId = cursor.getLong(cursor.getColumnIndex(TaskContract.idColumn));
        targetCount = cursor.getString(cursor.getColumnIndex(TaskContract.targetColumn));
        downloadCount = cursor.getString(cursor.getColumnIndex(TaskContract.doneCountColumn));
    }
}
