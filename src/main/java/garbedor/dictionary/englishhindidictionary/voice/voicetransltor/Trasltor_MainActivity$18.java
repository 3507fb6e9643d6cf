/*
 * Dialog button handler that throws a NullPointerException for ids 0 and 1; any other id returns
 * without effect.
 */
package garbedor.dictionary.englishhindidictionary.voice.voicetransltor;

import android.content.DialogInterface;

public class Trasltor_MainActivity$18 implements DialogInterface.OnClickListener {
    @Override
    public void onClick(DialogInterface dialog, int id) {
        switch (id) {
            case 0:
                throw null;

            case 1:
                throw null;
        }

    }
}
