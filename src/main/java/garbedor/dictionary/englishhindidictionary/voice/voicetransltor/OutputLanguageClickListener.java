package garbedor.dictionary.englishhindidictionary.voice.voicetransltor;

import android.view.View;

/**
 * Attached to the output language label in onCreate; acts only on outputSpinner.
 */
public class Trasltor_MainActivity$16 implements View.OnClickListener {
    public Trasltor_MainActivity$16(Trasltor_MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.outputSpinner.showSpinerDialog();
    }

    public final Trasltor_MainActivity activity;
}
