/*
 * Reads the whole sort table, in id order, into WordBookRow objects and binds them to a ListView
 * when the view is created. The rows are read once on the main thread. The cursor is closed before
 * the adapter is built, so the adapter works only on the copied list.
 */
package garbedor.dictionary.englishhindidictionary.voice.wordbook;

import android.database.Cursor;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import garbedor.dictionary.englishhindidictionary.R;
import garbedor.dictionary.englishhindidictionary.voice.wordbook.Adapter.ListViewAdapterSort;

import java.util.ArrayList;

import unnamed.DictionaryDatabase;
import unnamed.WordBookRow;

/**
 * Favourite phrases and sentences (sortlistTbl), shown in the favourites screen's "Phrases" tab.
 */
public class ContentFragmentListSort extends Fragment {
    public DictionaryDatabase database;
    public ArrayList<WordBookRow> favourites = new ArrayList<>();
    public ListViewAdapterSort sortAdapter;
    public ListView listView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_list_sort, container, false);
        database = new DictionaryDatabase(getActivity().getApplicationContext());
        // Null columns select every column, and the null selection selects every row. Rows are
        // sorted by columnId, ascending.
        Cursor cursor = database.database.query(database.sortTable, null, null, null, null, null, database.columnId);
        // The cursor starts before the first row. On an empty table moveToNext is false at once,
        // the list stays empty and the empty view shows.
        while (cursor.moveToNext()) {
            WordBookRow entry = new WordBookRow();
            // getColumnIndexOrThrow throws IllegalArgumentException if the table lacks one of
            // these columns.
            entry.id = cursor.getInt(cursor.getColumnIndexOrThrow(database.columnId));
            entry.meaning = cursor.getString(cursor.getColumnIndexOrThrow(database.colMeaning));
            entry.verb = cursor.getString(cursor.getColumnIndexOrThrow(database.colVerb));
            favourites.add(entry);
        }
        // All needed values are already copied into the entries, so closing here loses nothing.
        cursor.close();
        sortAdapter = new ListViewAdapterSort(getActivity(), favourites);
        listView = root.findViewById(R.id.listViewSentence);
        listView.setEmptyView(root.findViewById(R.id.empty));
        listView.setAdapter(sortAdapter);
        return root;
    }
}
