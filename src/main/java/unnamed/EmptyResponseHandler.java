package unnamed;

import android.widget.Toast;

import android.content.Context;

/**
 * Run on the main thread: tells the user the translation request failed.
 */
public class EmptyResponseHandler implements Runnable {

    public final Context activity;

    public EmptyResponseHandler(Context activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        Toast.makeText(this.activity, "No translation came back, please try again.", Toast.LENGTH_LONG).show();
    }
}
