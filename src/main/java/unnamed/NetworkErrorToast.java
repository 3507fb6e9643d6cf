/*
 * When executed, run builds and shows a long toast with a network-problem message on the stored
 * activity. The code that posts this runnable decides which thread shows it.
 */
package unnamed;

import android.widget.Toast;

import garbedor.dictionary.englishhindidictionary.voice.voicetransltor.Trasltor_MainActivity;

/**
 * Shows the Network Error Toast*/

public class NetworkErrorToast implements Runnable{

    public final Trasltor_MainActivity activity;

    public NetworkErrorToast(Trasltor_MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        Toast.makeText(this.activity,
                "There seems to be a network issue!", Toast.LENGTH_LONG).show();
    }
}
