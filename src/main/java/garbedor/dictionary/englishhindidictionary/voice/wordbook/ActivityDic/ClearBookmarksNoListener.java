package garbedor.dictionary.englishhindidictionary.voice.wordbook.ActivityDic;

import android.content.DialogInterface;

// Dismisses the delete-all dialog
public class DicFragmentBookmark$5 implements DialogInterface.OnClickListener {

    /**
     * The fragment reference is not kept, since cancelling needs nothing from it.
     */
    public DicFragmentBookmark$5(DicFragmentBookmark bookmark) {
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // Closes the dialog and leaves the bookmarks untouched.
        dialogInterface.cancel();
    }
}
