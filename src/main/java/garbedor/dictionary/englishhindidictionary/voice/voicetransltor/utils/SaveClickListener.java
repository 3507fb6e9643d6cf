/*
 * Writes the dialog's edited text back into the chosen entry's target translation, refreshes the
 * activity's list, and closes the dialog.
 */
package garbedor.dictionary.englishhindidictionary.voice.voicetransltor.utils;

import android.view.View;
import android.widget.Toast;

import garbedor.dictionary.englishhindidictionary.voice.voicetransltor.Pojo.ModelClass;

import unnamed.EditItemDialogFragment;
import unnamed.TranslatorListener;

public class SaveClickListener implements View.OnClickListener {
    public final EditItemDialogFragment fragment;

    public SaveClickListener(EditItemDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        if (this.fragment.editText.getText().toString().isEmpty()) {
            Toast.makeText(this.fragment.getActivity(), "No Text Found", Toast.LENGTH_SHORT).show();
            // The early return leaves the dialog open.
            return;
        }
        if (this.fragment.listener != null) {
            int index = this.fragment.position;
            String editedText = this.fragment.editText.getText().toString();
            TranslatorListener translatorListener = (TranslatorListener) this.fragment.listener;
            // Replace the item at the same position with its edited translation
            ModelClass item = translatorListener.activity.translations.get(index);
            item.setTranslationTo(editedText);
            // Removing and re-adding at the same index keeps the list order. The re-added object
            // is the one already updated above, so index 3 stays at 3.
            translatorListener.activity.translations.remove(index);
            translatorListener.activity.translations.add(index, item);
            // Refreshes every row, not just the edited one.
            translatorListener.activity.adapter.notifyDataSetChanged();
            translatorListener.presenter.dismiss();
        }
        // Dismisses only when a dialog exists and is still showing. This step also runs when the
        // listener is null, so the dialog then closes without saving.
        if (this.fragment.getDialog() != null && this.fragment.getDialog().isShowing()) {
            this.fragment.getDialog().dismiss();
        }
    }
}
