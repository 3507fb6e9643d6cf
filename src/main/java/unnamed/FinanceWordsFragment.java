/*
 * Shows a searchable list of finance words from a bundled SQLite database and refreshes it on
 * every change to the search field. onCreateView opens the database through an AssetDatabaseHelper
 * and copies it from its source when the helper's flags call for that. It then wraps the helper in
 * a FinanceWordSource and binds a Fic_WordListAdapter to the list. SearchTextWatcher and onResume
 * both start a WordSearchTask. The task queries on a background thread and, back on the main
 * thread, puts the rows into the adapter, the static searchResults list and the empty-state view.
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

import garbedor.dictionary.englishhindidictionary.Extra.Finance.Fic_WordListAdapter;
import garbedor.dictionary.englishhindidictionary.R;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class FinanceWordsFragment extends Fragment {
    /**
     * Static, so every instance of this fragment shares it; each finished search replaces the
     * list.
     */
    public static List<FinanceWord> searchResults = new ArrayList<>();
    public static int selectedIndex = 0;
    public TextView emptyView;
    public EditText inputField;
    public ListView listView;
    public Fic_WordListAdapter wordAdapter;
    public FinanceWordSource wordDatabase;
    public View rootView;

    public class WordSearchTask extends AsyncTask<String, Void, List<FinanceWord>> {
        public Fic_WordListAdapter adapter;
        public FinanceWordSource database;

        public WordSearchTask(FinanceWordSource wordDatabase, Fic_WordListAdapter fic_WordListAdapter) {
            this.database = wordDatabase;
            this.adapter = fic_WordListAdapter;
        }

        @Override
        protected List<FinanceWord> doInBackground(String... strArr) {
            String str = strArr[0];
            // The helper is the one given to the FinanceWordSource in onCreateView.
            SQLiteDatabase readableDatabase = this.database.databaseHelper.getReadableDatabase();
            // Prefix search; the typed text is bound as an argument instead of being spliced into the SQL
            Cursor cursor = readableDatabase.rawQuery("SELECT * FROM words WHERE en_word LIKE ?", new String[]{str + "%"});
            List<FinanceWord> list = new ArrayList<>();
            while (cursor.moveToNext()) {
                // The row's columns are read by position as id, word, meaning and flag, in the
                // table's column order.
                list.add(new FinanceWord(cursor.getInt(0), cursor.getString(1), cursor.getString(2), cursor.getString(3)));
            }
            cursor.close();
            // Closing after each query means the next task opens the database again through
            // getReadableDatabase.
            readableDatabase.close();
            return list;
        }

        @Override
        @SuppressLint("WrongConstant")
        protected void onPostExecute(List<FinanceWord> list) {
            if (list == null) {
                new AlertDialog.Builder(adapter.context).setTitle("Sorry!")
                        .setMessage("Your phone doesn't support pre-built database")
                        .setNeutralButton("Exit", adapter.new ExitClickListener()).create().show();
            } else {
                adapter.wordList = list;
                adapter.notifyDataSetChanged();
            }
            // Stores the same list the adapter now shows, so other code can read the latest
            // matches by index.
            FinanceWordsFragment.searchResults = list;
            // The empty-state text shows only when nothing matched.
            if (list.size() > 0) {
                FinanceWordsFragment.this.emptyView.setVisibility(View.GONE);
            } else {
                FinanceWordsFragment.this.emptyView.setVisibility(View.VISIBLE);
            }
        }
    }

    public class SearchTextWatcher implements TextWatcher {
        @Override
        public void afterTextChanged(Editable editable) {
        }

        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            // Reads the field's whole current text; for example, typing "b" after "a" searches
            // "ab".
            String obj = FinanceWordsFragment.this.inputField.getText().toString();
            // A new task per keystroke; on AsyncTask's default serial executor they finish in the
            // order the keys were typed.
            new WordSearchTask(FinanceWordsFragment.this.wordDatabase, FinanceWordsFragment.this.wordAdapter).execute(obj);
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        this.rootView = layoutInflater.inflate(R.layout.fic_main, viewGroup, false);
        this.listView = this.rootView.findViewById(R.id.list_item);
        AssetDatabaseHelper assetDatabaseHelper = new AssetDatabaseHelper(getContext());
        // The database is opened once before the flags below are checked.
        assetDatabaseHelper.getWritableDatabase();
        // If either flag is set the helper copies the database; a failed copy becomes an Error.
        if (assetDatabaseHelper.databaseExists || assetDatabaseHelper.copyNeeded) {
            try {
                assetDatabaseHelper.copyDatabase();
            } catch (IOException unused) {
                throw new Error("Error copying database");
            }
        } else if (assetDatabaseHelper.copyNeeded) {
            try {
                new FileInputStream(AssetDatabaseHelper.sourcePath);
                new FileOutputStream(AssetDatabaseHelper.targetPath);
                throw new UnsupportedOperationException("Method not decompiled: start.Biology.Dictionary.ExampleVendor.Fic_FileHelper.copyFile(java.io.FileInputStream, java.io.FileOutputStream):void");
            } catch (IOException unused2) {
                throw new Error("Error copying database");
            }
        }
        // The source holds the helper, and the search tasks later read through it.
        this.wordDatabase = new FinanceWordSource(assetDatabaseHelper);
        this.wordAdapter = new Fic_WordListAdapter(getActivity(), this.wordDatabase);
        this.listView.setAdapter(this.wordAdapter);
        this.inputField = this.rootView.findViewById(R.id.input);
        this.emptyView = this.rootView.findViewById(R.id.empty);
        this.inputField.addTextChangedListener(new SearchTextWatcher());
        // Puts the cursor at the end of any text the field already holds.
        this.inputField.setSelection(this.inputField.getText().length());
        return this.rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        String obj = this.inputField.getText().toString();
        // Runs the search again on each resume; with an empty field the pattern is "%", so every
        // word is listed.
        new WordSearchTask(this.wordDatabase, this.wordAdapter).execute(obj);
    }
}
