/*
 * Opens the activity's input-language search dialog when the bound view is clicked; the listener
 * bound to that dialog applies the pick.
 */
package garbedor.dictionary.englishhindidictionary.voice.voicetransltor;

import android.view.View;

public class InputLanguageClickListener implements View.OnClickListener {
    public final Trasltor_MainActivity activity;

    public InputLanguageClickListener(Trasltor_MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.inputSpinner.showSpinerDialog();
    }
}
