/*
 * Dialog button handler that cancels the dialog it belongs to on any click, whatever the button
 * id.
 */
package garbedor.dictionary.englishhindidictionary.voice.voicetransltor;

import android.content.DialogInterface;

public class CancelDialogClickListener implements DialogInterface.OnClickListener {
    @Override
    public void onClick(DialogInterface dialog, int id) {
        dialog.cancel();
    }
}
