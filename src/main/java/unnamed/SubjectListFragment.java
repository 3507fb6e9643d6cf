/*
 * Builds the word list, prepares the section's asset-backed database, and reruns a prefix search
 * whenever the search text changes or the fragment resumes. Each search is a SearchTask. The query
 * and row building run off the main thread, then onPostExecute hands the rows to the subclass's
 * show, refreshes the adapter and toggles the empty view. The adapter is built from the same
 * helper and must read the list that show fills, since notifyDataSetChanged only redraws.
 */
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import garbedor.dictionary.englishhindidictionary.R;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * A subject's word list, as BusinessWordsFragment: the section's words database, a prefix search on
 * every keystroke and on resume, "empty" shown when nothing matches. Subclasses give the row type,
 * the section's adapter and where the results go.
 */
public abstract class SubjectListFragment<T> extends Fragment {
    public BaseAdapter adapter;
    public AssetDatabaseHelper databaseHelper;
    public EditText searchInput;
    public TextView emptyView;

    protected abstract BaseAdapter createAdapter(AssetDatabaseHelper helper);

    protected abstract T row(int id, String word, String meaning, String flag);

    /** Hands the rows to the adapter and to the section's static result list. */
    protected abstract void show(List<T> rows);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fic_main, container, false);
        databaseHelper = new AssetDatabaseHelper(getContext());
        // The database is opened here, before the helper's flags below are read.
        databaseHelper.getWritableDatabase();
        if (databaseHelper.databaseExists || databaseHelper.copyNeeded) {
            try {
                databaseHelper.copyDatabase();
            } catch (IOException e) {
                // A failed copy becomes an unchecked Error, so the fragment never shows a list
                // without its data.
                throw new Error("Error copying database");
            }
        }
        adapter = createAdapter(databaseHelper);
        ((ListView) rootView.findViewById(R.id.list_item)).setAdapter(adapter);
        searchInput = rootView.findViewById(R.id.input);
        emptyView = rootView.findViewById(R.id.empty);
        searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Reads the whole field rather than s and starts a new task on each keystroke, so
                // typing "ab" issues searches for "a" and then "ab".
                new SearchTask().execute(searchInput.getText().toString());
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Repeats the current search, so the list is filled on first display and refreshed on
        // return to the screen.
        new SearchTask().execute(searchInput.getText().toString());
    }

    public class SearchTask extends AsyncTask<String, Void, List<T>> {
        @Override
        protected List<T> doInBackground(String... params) {
            SQLiteDatabase db = databaseHelper.getReadableDatabase();
            // The trailing % makes this a prefix match: "ab" becomes "ab%", which matches "able"
            // but not "tab". An empty field gives "%", which matches every row.
            Cursor cursor = db.rawQuery("SELECT * FROM words WHERE en_word LIKE ?", new String[]{params[0] + "%"});
            List<T> list = new ArrayList<>();
            while (cursor.moveToNext()) {
                // Columns are read by position (0 id, 1 word, 2 meaning, 3 flag), so the words
                // table must keep that column order.
                list.add(row(cursor.getInt(0), cursor.getString(1), cursor.getString(2), cursor.getString(3)));
            }
            cursor.close();
            db.close();
            return list;
        }

        @Override
        protected void onPostExecute(List<T> result) {
            show(result);
            adapter.notifyDataSetChanged();
            // Any row hides the empty view; an empty result shows it.
            emptyView.setVisibility(result.size() > 0 ? View.GONE : View.VISIBLE);
        }
    }
}
