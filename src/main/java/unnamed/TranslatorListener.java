/*
 * Edit listener that pairs the translator main activity with the edit dialog fragment, keeping
 * final references to both.
 */
package unnamed;

import garbedor.dictionary.englishhindidictionary.voice.voicetransltor.Trasltor_MainActivity;

public class TranslatorListener implements EditItemDialogFragment.EditListener {

    public final Trasltor_MainActivity activity;
    public final EditItemDialogFragment presenter;

    public TranslatorListener(Trasltor_MainActivity activity, EditItemDialogFragment presenter) {
        this.activity = activity;
        this.presenter = presenter;
    }
}
