package garbedor.dictionary.englishhindidictionary.voice.wordbook.ActivityDic;

import android.content.DialogInterface;

/**
 * "No" handler for the delete-all dialog: it closes the dialog and leaves history untouched.
 */
public class DicFragmentHistory$6 implements DialogInterface.OnClickListener {
        public final DicFragmentHistory dicFragmentHistory;

        public DicFragmentHistory$6(DicFragmentHistory history) {
            this.dicFragmentHistory = history;
        }

        public void onClick(DialogInterface dialog, int which) {
            dialog.cancel();
        }
    }
