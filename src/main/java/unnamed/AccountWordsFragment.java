/*
 * Shows the words whose English form starts with the text in the search box. onCreateView opens
 * the words database, copying the bundled data in when the helper asks for it, then wraps it in an
 * AccountWordSource and binds a list adapter to it. onResume and every text change start a
 * WordSearchTask, which queries in the background. Back on the main thread the task swaps the
 * adapter's rows, shows or hides the empty label, and publishes the list in the static
 * searchResults.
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

import garbedor.dictionary.englishhindidictionary.Extra.account.acc_WordListAdapter;
import garbedor.dictionary.englishhindidictionary.R;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class AccountWordsFragment extends Fragment {
    /**
     * Replaced by each finished search, so it always holds the latest result list, the same object
     * the adapter shows.
     */
    public static List<TranslationPair> searchResults = new ArrayList<>();
    public static int resultCount=0;
    public ListView listView;
    public EditText searchInput;
    public acc_WordListAdapter wordListAdapter;
    public AccountWordSource dbHelper;
    public TextView emptyView;
    public View rootView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        rootView = inflater.inflate(R.layout.fic_main, container, false);
        this.listView = this.rootView.findViewById(R.id.list_item);
        WordDatabaseHelper wordDatabaseHelper = new WordDatabaseHelper(getContext());
        // The database is opened before the flags are read, so SQLiteOpenHelper's create or
        // upgrade step runs first for a new or outdated file.
        wordDatabaseHelper.getWritableDatabase();
        if (wordDatabaseHelper.needsCopy || wordDatabaseHelper.needsUpgrade) {
            try {
                wordDatabaseHelper.copyDatabase();
            } catch (IOException e) {
                // A failed copy becomes an Error that ends the app, rather than a screen with no
                // data.
                throw new Error("Error copying database");
            }
        } else if (wordDatabaseHelper.needsUpgrade) {
            try {
                FileInputStream fileInputStream = new FileInputStream(WordDatabaseHelper.sourcePath);
                FileOutputStream fileOutputStream = new FileOutputStream(WordDatabaseHelper.targetPath);
            } catch (IOException e) {
                throw new Error("Error copying database");
            }
        }
        this.dbHelper = new AccountWordSource(wordDatabaseHelper);
        // The adapter and every search task share this one source.
        this.wordListAdapter = new acc_WordListAdapter(getActivity(), this.dbHelper);
        this.listView.setAdapter(this.wordListAdapter);
        this.searchInput = this.rootView.findViewById(R.id.input);
        this.emptyView = this.rootView.findViewById(R.id.empty);
        this.searchInput.addTextChangedListener(new SearchTextWatcher());
        // Puts the cursor after any text already in the field.
        this.searchInput.setSelection(this.searchInput.getText().length());
        return this.rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reruns the current query on return to the screen. An empty box becomes "%", which
        // matches every row.
        new WordSearchTask(this.dbHelper, this.wordListAdapter).execute(new String[]{this.searchInput.getText().toString()});
    }

    /**
     * A raw AsyncTask: the parameter array is really a String[], and the result is an ArrayList
     * that onPostExecute casts back. Tasks started with execute() run one after another on the
     * default serial executor, so results arrive in the order the queries were made.
     */
    public class WordSearchTask extends AsyncTask {
        public acc_WordListAdapter adapter;
        public AccountWordSource dbHelper;

        public WordSearchTask(AccountWordSource databaseHolder, acc_WordListAdapter wordListAdapter) {
            this.dbHelper = databaseHolder;
            this.adapter = wordListAdapter;
        }

        @Override
        public Object doInBackground(Object[] objArr) {
            String str = ((String[]) objArr)[0];
            SQLiteDatabase readableDatabase = this.dbHelper.databaseHelper.getReadableDatabase();
            // A prefix match: typing "ba" binds "ba%", which finds "balance" and "bank". A % or _
            // typed by the user also acts as a LIKE wildcard.
            Cursor rawQuery = readableDatabase.rawQuery("SELECT * FROM words WHERE en_word LIKE ?", new String[]{str + "%"});
            ArrayList<TranslationPair> arrayList = new ArrayList<>();
            while (rawQuery.moveToNext()) {
                // Columns are read by position, an int and then three strings, so this depends on
                // the column order of the words table.
                TranslationPair translationPair = new TranslationPair(rawQuery.getInt(0), rawQuery.getString(1), rawQuery.getString(2), rawQuery.getString(3));
                arrayList.add(translationPair);
            }
            rawQuery.close();
            // Each task closes the database after its query, and the next task opens it again
            // through the helper.
            readableDatabase.close();
            return arrayList;
        }

        @Override
        @SuppressLint({"WrongConstant"})
        public void onPostExecute(Object obj) {
            List<TranslationPair> list = (List<TranslationPair>) obj;
            if (list == null) {
                new AlertDialog.Builder(this.adapter.activity).setTitle("Sorry!").setMessage("Your phone doesn't support pre-built database").setNeutralButton("Exit", this.adapter.new FinishOnClickListener()).create().show();
            } else {
                // The adapter's rows are replaced outright, not merged with the old ones.
                this.adapter.items = list;
                this.adapter.notifyDataSetChanged();
            }
            AccountWordsFragment.searchResults = list;
            // The empty label shows only when no row matched.
            if (list.size() > 0) {
                AccountWordsFragment.this.emptyView.setVisibility(View.GONE);
            } else {
                AccountWordsFragment.this.emptyView.setVisibility(View.VISIBLE);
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
            // Reads the whole field rather than the changed span, so each keystroke searches the
            // full current text.
            new WordSearchTask(dbHelper, wordListAdapter).execute(new String[]{AccountWordsFragment.this.searchInput.getText().toString()});
        }
    }
}
