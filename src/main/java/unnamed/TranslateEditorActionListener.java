/*
 * Sends every keyboard action, whatever its actionId, to the activity's translate method.
 */
package unnamed;

import android.view.KeyEvent;
import android.widget.TextView;

import garbedor.dictionary.englishhindidictionary.voice.voicetransltor.Trasltor_MainActivity;

/**
 * The keyboard's action key translates the typed text.
 */
public class TranslateEditorActionListener implements TextView.OnEditorActionListener {
    public final Trasltor_MainActivity activity;

    public TranslateEditorActionListener(Trasltor_MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        activity.translate();
        // Returning true marks the action as handled, so the editor's default action does not run
        // as well.
        return true;
    }
}
