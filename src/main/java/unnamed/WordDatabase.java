package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * One class for two callers: the word-search game's word database, and the mathematics dictionary's
 * install-task store.
 */
public class WordDatabase extends SQLiteOpenHelper {
    // The mathematics screens' name for the task store (see TaskContract).
    public static TaskRow currentTask;

    public static void updateValue(Context context, String column, String value) {
        TaskContract.update(context, currentTask, column, value);
    }

    // The word-search game's words: the asset GAME_DB_NAME, copied once into the app's databases, with one
    // table per language (named by the "en" setting) of rows (category, word).
    public static final String GAME_DB_NAME = "wordsearch.db";
    public SQLiteDatabase db;
    public String tableName;
    public Context context;

    public WordDatabase(Context context) {
        super(context, GAME_DB_NAME, null, 1);
        this.context = context;
        File file = context.getDatabasePath(GAME_DB_NAME);
        if (!file.exists()) {
            file.getParentFile().mkdirs();
            try (InputStream in = context.getAssets().open(GAME_DB_NAME); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                }
            } catch (IOException e) {
                file.delete();
                throw new IllegalStateException("cannot copy " + GAME_DB_NAME, e);
            }
        }
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
