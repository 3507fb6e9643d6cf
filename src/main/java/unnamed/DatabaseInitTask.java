package unnamed;

import garbedor.dictionary.englishhindidictionary.voice.activity.MainActivity;

/**
 * Run on a thread from the home screen: puts the quiz database in place (copied from the assets
 * once) so that a level pick finds it ready.
 */
public class DatabaseInitTask implements Runnable {
    public final MainActivity activity;

    public DatabaseInitTask(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        QuizDatabaseHelper helper = new QuizDatabaseHelper(activity.getApplicationContext());
        helper.getReadableDatabase();
        helper.close();
    }
}
