/*
 * Dialog button handler that ends every click by throwing a NullPointerException, whatever the
 * button id.
 */
package garbedor.dictionary.englishhindidictionary.voice.voicetransltor;

import android.content.DialogInterface;

public class Trasltor_MainActivity$19 implements DialogInterface.OnClickListener {
    @Override
    public void onClick(DialogInterface dialog, int id) {
        throw null;
    }
}
