/*
 * Handles the No button of the clear-history dialog built in DicFragmentHistory by cancelling the
 * dialog, so stored history and the list stay unchanged.
 */
package garbedor.dictionary.englishhindidictionary.voice.wordbook.ActivityDic;

import android.content.DialogInterface;

public class ClearHistoryNoListener implements DialogInterface.OnClickListener {
        public final DicFragmentHistory dicFragmentHistory;

        public ClearHistoryNoListener(DicFragmentHistory history) {
            this.dicFragmentHistory = history;
        }

        public void onClick(DialogInterface dialog, int which) {
            dialog.cancel();
        }
    }
