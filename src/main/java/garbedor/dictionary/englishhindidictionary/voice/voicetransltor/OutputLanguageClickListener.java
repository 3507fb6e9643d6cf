/*
 * Opens the activity's output-language search dialog on click; OutputLanguagePickListener applies
 * the chosen entry.
 */
package garbedor.dictionary.englishhindidictionary.voice.voicetransltor;

import android.view.View;

public class OutputLanguageClickListener implements View.OnClickListener {
    public OutputLanguageClickListener(Trasltor_MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.outputSpinner.showSpinerDialog();
    }

    public final Trasltor_MainActivity activity;
}
