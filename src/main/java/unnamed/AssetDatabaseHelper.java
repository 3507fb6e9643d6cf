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
 * Opens a database that ships in assets. Opening it the first time creates an empty file and sets
 * databaseExists (onCreate); a version change sets copyNeeded (onUpgrade); either tells the caller
 * to run copyDatabase(), which puts the bundled file in its place. A subject's words database is
 * named after the package of the screen that opens it (e.g. "account.db" for Extra.account).
 */
public class AssetDatabaseHelper extends SQLiteOpenHelper {
    public static String sourcePath;
    public static String targetPath;
    public boolean databaseExists;
    public boolean copyNeeded;
    public final Context context;
    public final String name;

    public AssetDatabaseHelper(Context context) {
        this(context, sectionOf(context) + ".db");
    }

    public AssetDatabaseHelper(Context context, String name) {
        super(context, name, null, 1);
        this.context = context;
        this.name = name;
        sourcePath = name;
        targetPath = context.getDatabasePath(name).getPath();
    }

    /** The last part of the package of the screen, e.g. "chemistry". */
    public static String sectionOf(Context context) {
        String pkg = context.getClass().getName();
        pkg = pkg.substring(0, pkg.lastIndexOf('.'));
        return pkg.substring(pkg.lastIndexOf('.') + 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        databaseExists = true;
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        copyNeeded = true;
    }

    /** Replaces the database file with the bundled asset of the same name. */
    public void copyDatabase() throws IOException {
        close();
        File target = context.getDatabasePath(name);
        target.getParentFile().mkdirs();
        for (String suffix : new String[]{"-journal", "-wal", "-shm"}) {
            new File(target.getPath() + suffix).delete();
        }
        try (InputStream in = context.getAssets().open(name);
             OutputStream out = new FileOutputStream(target)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
        }
    }
}
