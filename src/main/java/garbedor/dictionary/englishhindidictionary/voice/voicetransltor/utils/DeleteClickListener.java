/*
 * Removes the entry at the dialog's position from the activity's translation list, tells the
 * adapter, then closes the dialog.
 */
package garbedor.dictionary.englishhindidictionary.voice.voicetransltor.utils;

import android.view.View;

import unnamed.EditItemDialogFragment;
import unnamed.TranslatorListener;

public class DeleteClickListener implements View.OnClickListener {
    public final EditItemDialogFragment fragment;

    public DeleteClickListener(EditItemDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        int index = this.fragment.position;
        TranslatorListener translatorListener = (TranslatorListener) this.fragment.listener;
        translatorListener.activity.translations.remove(index);
        // The list is changed before the notice so the adapter sees the shorter list. The call
        // (index, 1) marks one row; removing position 2 shifts every later row up by one.
        translatorListener.activity.adapter.notifyItemRangeRemoved(index, 1);
        if (this.fragment.getDialog() != null) {
            this.fragment.getDialog().dismiss();
        }
    }
}
