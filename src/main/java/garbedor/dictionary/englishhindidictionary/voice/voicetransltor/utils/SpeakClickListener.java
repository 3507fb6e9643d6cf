/*
 * Reads aloud the target translation of the entry at the dialog's position through the activity's
 * speech helper, then closes the dialog.
 */
package garbedor.dictionary.englishhindidictionary.voice.voicetransltor.utils;

import android.view.View;

import garbedor.dictionary.englishhindidictionary.voice.voicetransltor.Trasltor_MainActivity;

import unnamed.EditItemDialogFragment;
import unnamed.TranslatorListener;

public class SpeakClickListener implements View.OnClickListener {
    public final EditItemDialogFragment fragment;

    public SpeakClickListener(EditItemDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        int index = this.fragment.position;
        Trasltor_MainActivity activity = ((TranslatorListener) this.fragment.listener).activity;
        // The text comes from the activity's list at click time, not from the dialog's edit field,
        // so unsaved edits are not spoken.
        activity.ttsHelper.speak(activity.translations.get(index).getTranslationTo());
        if (this.fragment.getDialog() != null) {
            this.fragment.getDialog().dismiss();
        }
    }
}
