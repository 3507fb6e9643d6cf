/*
 * Forwards a click on the translate button to the activity's translate(), which checks and submits
 * the typed text.
 */
package garbedor.dictionary.englishhindidictionary.voice.voicetransltor;

import android.view.View;

public class TranslateClickListener implements View.OnClickListener {
    public TranslateClickListener(Trasltor_MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.translate();
    }

    public final Trasltor_MainActivity activity;
}
