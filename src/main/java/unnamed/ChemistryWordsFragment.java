/*
 * Shows a searchable list of chemistry words from a bundled SQLite database and refreshes it as
 * the user types. onCreateView opens the database through WordDatabaseHelper, copies it into place
 * when the helper asks for that, wraps it in a WordSource and binds a chem_WordListAdapter to the
 * list. Each text change and each onResume starts a new SearchTask. The task runs a prefix query
 * off the main thread and hands the rows to the adapter on the main thread. The latest rows are
 * also kept in the static words list, which every instance of this fragment shares.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import garbedor.dictionary.englishhindidictionary.Extra.chemistry.chem_WordListAdapter;
import garbedor.dictionary.englishhindidictionary.R;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class ChemistryWordsFragment extends Fragment {


    public WordSource dbHelper;
    public View rootView;
    public TextView emptyView;
    /**
     * Static, so it holds the most recent search result across fragment instances; each finished
     * SearchTask replaces it.
     */
    public static List<ChemistryWord> words = new ArrayList<>();
    public EditText searchInput;
    public ListView listView;

    public chem_WordListAdapter adapter;
    public static int position = 0;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fic_main, container, false);

        listView = rootView.findViewById(R.id.list_item);

        WordDatabaseHelper databaseHelper = new WordDatabaseHelper(getContext());

        // The copy and upgrade flags below are read only after the database has been opened once
        // here.
        databaseHelper.getWritableDatabase();
        boolean databaseExist = databaseHelper.copyRequired;
        // When copyRequired is false the assignment gives databaseExist the value of
        // upgradeRequired, so either flag leads to a copy; an IOException from the copy becomes an
        // Error.
        if (databaseExist || (databaseExist = databaseHelper.upgradeRequired)) {
            try {
                databaseHelper.copyDatabase();
            } catch (IOException e) {
                throw new Error("Error copying database");
            }
        } else if (databaseExist) {
            try {
                new FileInputStream(WordDatabaseHelper.sourcePath);
                new FileOutputStream(WordDatabaseHelper.targetPath);
            } catch (IOException io) {
                throw new Error("Error copying database");
            }
        }
        // The searches later reach this same helper through helper.databaseHelper.
        dbHelper = new WordSource(databaseHelper);
        adapter = new chem_WordListAdapter(getActivity(), dbHelper);
        listView.setAdapter(adapter);
        searchInput = rootView.findViewById(R.id.input);
        emptyView = rootView.findViewById(R.id.empty);

        searchInput.addTextChangedListener(new SearchTextWatcher());

        // Puts the cursor after any text already in the field.
        searchInput.setSelection(searchInput.getText().length());

        return rootView;
    }

    @Override
    public void onResume() {

        super.onResume();
        String mWord = searchInput.getText().toString();
        // Reruns the search with the current text, so the list fills on first show and is fresh
        // again after returning; empty text binds "%", which matches every row.
        new SearchTask(dbHelper, adapter).execute(mWord);

    }


    public class SearchTextWatcher implements TextWatcher {
        @Override
        public void afterTextChanged(Editable s) {

        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            String searchText = searchInput.getText().toString();

            // AsyncTask's default executor runs tasks one after another, so the task for the last
            // keystroke is applied last.
            new SearchTask(dbHelper, adapter).execute(searchText);
        }
    }


    public class SearchTask extends AsyncTask<String, Integer, List<ChemistryWord>> {

        public WordSource helper;
        public chem_WordListAdapter adapter;


        public SearchTask(WordSource helper, chem_WordListAdapter adapter) {
            this.helper = helper;
            this.adapter = adapter;
        }

        @Override
        public List<ChemistryWord> doInBackground(String... word) {
            SQLiteDatabase readableDatabase = helper.databaseHelper.getReadableDatabase();
            // The typed text is bound as an argument with "%" appended, so typing "ac" matches
            // every en_word beginning with "ac".
            Cursor cursor = readableDatabase.rawQuery("SELECT * FROM words WHERE en_word LIKE ?",
                    new String[]{word[0] + "%"});
            List<ChemistryWord> list = new ArrayList<>();
            while (cursor.moveToNext()) {
                // SELECT * returns the table's columns in order, read here by position as id,
                // word, meaning and flag.
                list.add(new ChemistryWord(cursor.getInt(0), cursor.getString(1), cursor.getString(2), cursor.getString(3)));
            }
            cursor.close();
            // The database is closed after each search; the next getReadableDatabase call opens it
            // again.
            readableDatabase.close();
            return list;
        }


        @SuppressLint("WrongConstant")
        @Override
        public void onPostExecute(List<ChemistryWord> result) {
            if (result == null) {
                new AlertDialog.Builder(adapter.context).setTitle("Sorry!")
                        .setMessage("Your phone doesn't support pre-built database")
                        .setNeutralButton("Exit", adapter.new ExitClickListener()).create().show();
            } else {
                adapter.words = result;
                adapter.notifyDataSetChanged();
            }
            words = result;
            // The empty-state view is shown only when the query matched no rows.
            if (result.size() > 0) {
                emptyView.setVisibility(View.GONE);
            } else {
                emptyView.setVisibility(View.VISIBLE);
            }
        }

    }
}
