package unnamed;

import android.database.Cursor;

/** A task row as the mathematics screens name it: id is the target count, count the credited count. */
public class WordEntry2 extends AppRecord {
    public String id;
    public String count;

    public WordEntry2(Cursor cursor) {
        super(cursor);
        id = targetCount;
        count = downloadCount;
    }
}
