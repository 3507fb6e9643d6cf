/*
 * Handles the Yes button of the clear-history dialog. It deletes every history row, empties the
 * activity's in-memory entries and binds a fresh adapter so the list shows its empty view.
 */
package garbedor.dictionary.englishhindidictionary.voice.wordbook.ActivityDic;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import garbedor.dictionary.englishhindidictionary.R;
import garbedor.dictionary.englishhindidictionary.voice.wordbook.AdapterDic.DicLVAdapterHistory;

import unnamed.DictionaryDatabase;

public class ClearHistoryYesListener implements DialogInterface.OnClickListener {
        public final DicFragmentHistory dicFragmentHistory;
        public final Context context;
        public final View view;

        public ClearHistoryYesListener(DicFragmentHistory history, Context context, View view) {
            this.dicFragmentHistory = history;
            this.context = context;
            this.view = view;
        }

        public void onClick(DialogInterface arg0, int arg1) {
            DictionaryDatabase dbHelper = this.dicFragmentHistory.dbHelper;
            // A null where clause and null arguments make SQLite delete every row of the history
            // table.
            dbHelper.db.delete(dbHelper.historyTable, null, null);
            this.dicFragmentHistory.entries.clear();
            this.dicFragmentHistory.adapter = new DicLVAdapterHistory(this.context, this.dicFragmentHistory.entries);
            // The empty view is found from the root of the tapped icon's view, so the list shows
            // it once the new, empty adapter is set.
            this.dicFragmentHistory.listView.setEmptyView(this.view.getRootView().findViewById(R.id.empty));
            this.dicFragmentHistory.listView.setAdapter(this.dicFragmentHistory.adapter);
         }

}
