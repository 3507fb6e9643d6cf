package unnamed;

import android.database.Cursor;

/** A task row as the medical screens name it: packageName is the target count, count the credited count. */
public class AppEntry extends AppRecord {
    public String packageName;
    public String count;

    public AppEntry(Cursor cursor) {
        super(cursor);
        packageName = targetCount;
        count = downloadCount;
    }
}
