/*
 * Shows a searchable list of mathematics words. onCreateView inflates the layout, prepares the
 * words database through DatabaseHelper (copying it when its flags ask for that) and wires a
 * MathWordSource into the list adapter. Every text change, and every resume, starts a SearchTask.
 * The task runs a prefix query off the main thread, then on the main thread hands the rows to the
 * adapter and toggles the empty view.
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

import garbedor.dictionary.englishhindidictionary.Extra.Methe.methe_WordListAdapter;
import garbedor.dictionary.englishhindidictionary.R;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class MathWordsFragment extends Fragment {


    /**
     * Static, so every instance of the fragment shares it; it holds the rows of the most recently
     * finished search.
     */
    public static  List<SubjectWord> searchResults = new ArrayList<>();
    public static  int resultCount = 0;


    public EditText searchInput;
    public ListView listView;
    public TextView emptyView;
    public View rootView;
    public methe_WordListAdapter adapter;
    public MathWordSource dbHelper;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {


        rootView=  inflater.inflate(R.layout.fic_main, container, false);
        listView= rootView.findViewById(R.id.list_item);


        DatabaseHelper helper = new DatabaseHelper(getContext());



        // The copy flags are read only after this call, so the check sees the state that opening
        // the database leaves behind.
        helper.getWritableDatabase();
        if(helper.databaseExists || helper.needsCopy) {
            try {
                helper.copyDatabase();
            } catch (IOException e) {
                // The IOException becomes an Error, which onCreateView does not catch, so the
                // fragment never reaches the search setup with a failed copy.
                throw new Error("Error copying database");
            }
        }

        // Initialize word list database helper

        dbHelper =  new MathWordSource(helper);


        // Setup adapter
        adapter = new methe_WordListAdapter(getActivity(), dbHelper);

        listView.setAdapter(adapter);



        searchInput = rootView.findViewById(R.id.input);
        emptyView = rootView.findViewById(R.id.empty);

        // The watcher can only fire after searchInput and emptyView are assigned, because each
        // search it starts reads the first and its result updates the second.
        searchInput.addTextChangedListener(new SearchTextWatcher());

        // Move cursor to end of searchInput
        searchInput.setSelection(searchInput.getText().length());


        return rootView;

    }

    @Override
    public void onResume() {
        super.onResume();



        // Search wordlist for search input

        String wordSearchMatch = searchInput.getText().toString();
        // onResume runs after onCreateView, so the fields are set. An empty input becomes the
        // pattern "%", which matches every row, so the full list shows on first display.
        new SearchTask(dbHelper,adapter).execute(wordSearchMatch);
    }


    public class SearchTextWatcher implements TextWatcher {
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

            // Search wordlist for search input

            String wordSearchMatch = searchInput.getText().toString();
            // Each keystroke starts its own task; execute() queues tasks on AsyncTask's default
            // serial executor, so results are applied in typing order.
            new SearchTask(dbHelper, adapter).execute(wordSearchMatch);
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {
        }

        @Override
        public void afterTextChanged(Editable s) {
        }

    }



    /**
     * An AsyncTask class to perform background execution of search queries
     */
    public class SearchTask extends AsyncTask<String, Void, List<SubjectWord>> {

        public MathWordSource dbHelper;
        public methe_WordListAdapter adapter;

        public SearchTask(MathWordSource dbHelper,methe_WordListAdapter adapter) {
            this.dbHelper = dbHelper;
            this.adapter = adapter;

        }

        @Override
        public List<SubjectWord> doInBackground(String... match) {
            // Perform the search and return list of words starting with the input
            SQLiteDatabase readableDatabase = dbHelper.databaseHelper.getReadableDatabase();
            // Typing "alg" binds "alg%", matching every en_word that starts with alg. SQLite's
            // LIKE ignores ASCII case, and a typed % or _ acts as a wildcard.
            Cursor cursor = readableDatabase.rawQuery("SELECT * FROM words WHERE en_word LIKE ?",
                    new String[]{match[0] + "%"});
            List<SubjectWord> words = new ArrayList<>();
            while (cursor.moveToNext()) {
                // Columns are read by position from SELECT *, so reordering the table's columns
                // changes which value reaches each SubjectWord argument.
                words.add(new SubjectWord(cursor.getInt(0), cursor.getString(1), cursor.getString(2), cursor.getString(3)));
            }
            cursor.close();
            // Closes the handle that getReadableDatabase opened; the next task opens it again.
            readableDatabase.close();
            return words;
        }

        @SuppressLint("WrongConstant")
        @Override
        public void onPostExecute(List<SubjectWord> result) {
            // Update adapter with search results and update listview

            if (result == null) {
                new AlertDialog.Builder(adapter.activity).setTitle("Sorry!")
                        .setMessage("Your phone doesn't support pre-built database")
                        .setNeutralButton("Exit", adapter.new FinishOnClickListener()).create().show();
            } else {
                // The adapter takes the list itself, not a copy, and notifyDataSetChanged makes
                // the ListView redraw from it.
                adapter.items = result;
                adapter.notifyDataSetChanged();
            }

            // Search update search matches and update empty view if none found
           searchResults = result;

            // The empty view shows only when the query returned zero rows.
            if (result.size() > 0) emptyView.setVisibility(View.GONE);
            else emptyView.setVisibility(View.VISIBLE);
        }
    }







}
