package unnamed;

import android.widget.Toast;

import android.content.Context;

/**
 * Run on the main thread: tells the user the translation request failed.
 */
public class InvalidUrlHandler implements Runnable {

    public final Context activity;

    public InvalidUrlHandler(Context activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        Toast.makeText(this.activity, "This text can't be sent for translation.", Toast.LENGTH_LONG).show();
    }
}
