/*
 * SQLite helper for a quiz database shipped in the assets. When a readable or writable database is
 * requested and the file is missing, the asset is copied onto the file that the framework has just
 * created, and later calls use that file as is. onCreate and onUpgrade are empty, so the schema
 * comes wholly from the asset.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class QuizDatabaseHelper extends SQLiteOpenHelper {

    public static String databaseDirectory = "/data/data/garbedor.dictionary.englishhindidictionary/databases";
    public File databaseFile = new File(databaseDirectory, "HinQuiz");
    public Context context;

    public QuizDatabaseHelper(Context context) {
        super(context, "HinQuiz", null, 1);
        // The constructor replaces the field defaults with the context's real path for "HinQuiz",
        // and databaseFile is checked against that path.
        databaseDirectory = context.getDatabasePath("HinQuiz").getAbsolutePath();
        databaseFile = new File(databaseDirectory);
        this.context = context;
    }

    // Copies the bundled quiz database from the assets to the given path.
    public final void copyDatabaseTo(String path) {
        // Opened with append false, so a file already at the path is truncated before the copy.
        // Both streams are closed also when the copy fails.
        try (InputStream inputStream = context.getAssets().open("database/HinQuiz");
             FileOutputStream outputStream = new FileOutputStream(path, false)) {
            byte[] buffer = new byte[1024];
            while (true) {
                int read = inputStream.read(buffer);
                if (read <= 0) {
                    break;
                }
                outputStream.write(buffer, 0, read);
            }
            outputStream.flush();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public synchronized SQLiteDatabase getReadableDatabase() {
        if (!databaseFile.exists()) {
            // super.getReadableDatabase is called first to create the file and learn its path, and
            // the asset is then copied onto that path.
            copyDatabaseTo(super.getReadableDatabase().getPath());
        }
        return super.getReadableDatabase();
    }

    @Override
    public synchronized SQLiteDatabase getWritableDatabase() {
        if (!databaseFile.exists()) {
            copyDatabaseTo(super.getWritableDatabase().getPath());
        }
        return super.getWritableDatabase();
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /**
     * catId is placed in the selection unquoted, so it must be a numeric id string; the caller
     * owns the returned cursor and must close it.
     */
    public Cursor queryQuestionsByCategory(String catId) {
        return getReadableDatabase().query("Question",
                new String[]{"Id", "ques_id", "cat_id", "question", "ans_a", "ans_b", "ans_c", "ans_d"},
                "cat_id == " + catId, null, null, null, null);
    }

    @Override
    public void onOpen(SQLiteDatabase db) {
        super.onOpen(db);
        // Write-ahead logging is turned off on every open, so the database stays in its single
        // main file.
        db.disableWriteAheadLogging();
    }
}
