/*
 * Positive-button handler for the clear-all dialog. It reaches through the fragment's public
 * fields to empty the table and the in-memory list, then rebinds the list view with a new adapter.
 */
package garbedor.dictionary.englishhindidictionary.voice.wordbook.ActivityDic;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import garbedor.dictionary.englishhindidictionary.R;
import garbedor.dictionary.englishhindidictionary.voice.wordbook.AdapterDic.DicLVAdapterBookmark;

// Deletes every bookmark and shows the emptied list
public class ClearBookmarksYesListener implements DialogInterface.OnClickListener {
    public final DicFragmentBookmark fragment;
    public final Context context;
    public final View root;

    public ClearBookmarksYesListener(DicFragmentBookmark fragment, Context context, View root) {
        this.fragment = fragment;
        this.context = context;
        this.root = root;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // A null where clause and null arguments make SQLite delete every row of the bookmark
        // table.
        this.fragment.database.sqLiteDatabase.delete(this.fragment.database.bookmarkTable, null, null);
        this.fragment.bookmarks.clear();
        // The fresh adapter is built over the now-empty list. The search watcher reads
        // bookmarkAdapter on each change, so later searches filter this adapter rather than the
        // old one.
        this.fragment.bookmarkAdapter = new DicLVAdapterBookmark(this.context, this.fragment.bookmarks);
        // root is the view the fragment inflated, so the empty placeholder comes from the same
        // layout as the list.
        this.fragment.listView.setEmptyView(this.root.findViewById(R.id.empty));
        this.fragment.listView.setAdapter(this.fragment.bookmarkAdapter);
    }
}
