package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

/** Counts the word-search words of each category in the table of the stored language. */
public class CategoryDbHelper extends WordDatabase {

    public SQLiteDatabase database;
    public String language;

    public CategoryDbHelper(Context context) {
        super(context);
    }

    /** One count per name, in the same order; names are matched upper-cased, as the game stores them. */
    public String[] getWordCounts(String[] categoryNames) {
        String[] counts = new String[categoryNames.length];
        for (int i = 0; i < categoryNames.length; i++) {
            try (Cursor cursor = database.rawQuery("SELECT COUNT(*) FROM " + language + " WHERE category = ?",
                    new String[]{categoryNames[i].toUpperCase()})) {
                cursor.moveToFirst();
                counts[i] = String.valueOf(cursor.getInt(0));
            }
        }
        return counts;
    }
}
