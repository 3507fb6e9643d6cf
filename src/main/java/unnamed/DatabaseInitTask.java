package unnamed;

import android.content.Context;

/**
 * Puts the dictionary database in place in the background when the home screen starts, so the
 * first dictionary screen opens without the copy.
 */
public class DatabaseInitTask implements Runnable {
    private final Context context;

    public DatabaseInitTask(Context context) {
        this.context = context.getApplicationContext();
    }

    @Override
    public void run() {
        DictionaryDatabase.copyFromAssets(context);
    }
}
