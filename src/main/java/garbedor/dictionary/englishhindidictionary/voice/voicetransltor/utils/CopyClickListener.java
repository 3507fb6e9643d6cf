/*
 * On click, copies the edit dialog's current text to the system clipboard, reaching the activity
 * through the fragment's listener.
 */
package garbedor.dictionary.englishhindidictionary.voice.voicetransltor.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

import unnamed.EditItemDialogFragment;
import unnamed.TranslatorListener;

public class CopyClickListener implements View.OnClickListener {
    public final EditItemDialogFragment fragment;

    public CopyClickListener(EditItemDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // Empty text only shows a toast. If there is text but the listener is null, the click does
        // nothing.
        if (this.fragment.editText.getText().toString().isEmpty()) {
            Toast.makeText(this.fragment.getActivity(), "No Text Found", Toast.LENGTH_SHORT).show();
        } else if (this.fragment.listener != null) {
            String copyText = this.fragment.editText.getText().toString();
            TranslatorListener translatorListener = (TranslatorListener) this.fragment.listener;
            // The clipboard comes from the application context of the listener's activity, and the
            // clip is labelled "Copied Text".
            ClipboardManager clipboard = (ClipboardManager) translatorListener.activity.getApplicationContext().getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clip = ClipData.newPlainText("Copied Text", copyText);
            clipboard.setPrimaryClip(clip);
            Toast.makeText(translatorListener.activity, "Text copied", Toast.LENGTH_SHORT).show();
        }
    }
}
