/*
 * Negative-button handler for the clear-all-bookmarks dialog built in DicFragmentBookmark.
 * Cancelling leaves the bookmark table and list untouched.
 */
package garbedor.dictionary.englishhindidictionary.voice.wordbook.ActivityDic;

import android.content.DialogInterface;

// Dismisses the delete-all dialog
public class ClearBookmarksNoListener implements DialogInterface.OnClickListener {

    public ClearBookmarksNoListener(DicFragmentBookmark bookmark) {
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.cancel();
    }
}
