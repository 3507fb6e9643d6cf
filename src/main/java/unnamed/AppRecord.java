package unnamed;

import android.database.Cursor;

/** One task row of TaskContract, read from the cursor's current row. */
public class AppRecord {
    public long rowId;
    public String targetCount;
    public String downloadCount;

    public AppRecord(Cursor cursor) {
        rowId = cursor.getLong(cursor.getColumnIndex(TaskContract.idColumn));
        targetCount = cursor.getString(cursor.getColumnIndex(TaskContract.targetColumn));
        downloadCount = cursor.getString(cursor.getColumnIndex(TaskContract.remainDownloadColumn));
    }
}
