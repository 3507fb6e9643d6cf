/*
 * Dismisses the given edit dialog fragment when the view it is attached to is clicked.
 */
package garbedor.dictionary.englishhindidictionary.voice.voicetransltor.utils;

import android.view.View;

import unnamed.EditItemDialogFragment;

public class CloseClickListener implements View.OnClickListener {
    /**
     * The dialog to close, fixed at construction.
     */
    public final EditItemDialogFragment fragment;

    public CloseClickListener(EditItemDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        this.fragment.dismiss();
    }
}
