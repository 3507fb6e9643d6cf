/*
 * Lists the words whose English form starts with the typed text. onCreateView opens the database
 * through an AdapterDescriptor, copying the bundled file in when it signals create or upgrade. It
 * then wraps the database in a DelegateHolder that a busi_WordListAdapter and every SearchTask
 * share. Each keystroke, and each return to the screen, runs a SearchTask off the main thread. On
 * the main thread the task then replaces the adapter's rows, toggles the empty label and stores
 * the list in the static searchResults.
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

import garbedor.dictionary.englishhindidictionary.Extra.Busi.busi_WordListAdapter;
import garbedor.dictionary.englishhindidictionary.R;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public  class  BusinessWordsFragment extends  Fragment {
	public DelegateHolder database;
	public EditText searchInput;
	/**
	 * Static, and overwritten by each finished search.
	 */
	public static List<WordItem> searchResults = new ArrayList<WordItem>();
	public ListView listView;
	public TextView emptyView;
	public busi_WordListAdapter adapter;
public static int resultCount=0;
    public View rootView;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

        rootView = inflater.inflate(R.layout.fic_main, container, false);

         listView = rootView.findViewById(R.id.list_item);

		
		AdapterDescriptor db = new AdapterDescriptor(getContext());
		
		// The database is opened before the flags are read, so they reflect a new or outdated
		// file.
		db.getWritableDatabase();
		
		
		if (db.createDatabase || db.upgradeDatabase) {
			try {
				db.copyDatabase();
			} catch (IOException e) {
				// A copy failure is turned into an Error that stops the app.
				throw new Error("Error copying database");
			}
		}
		
		
		
		// Search tasks reach the database through this holder's delegate field.
		database = new DelegateHolder(db);
		adapter = new busi_WordListAdapter(getActivity(), database);
		
		listView.setAdapter(adapter);
		
		searchInput = rootView.findViewById(R.id.input);
		
		emptyView = rootView.findViewById(R.id.empty);

		searchInput.addTextChangedListener(new SearchTextWatcher());
		
		// Moves the cursor to the end of any existing text.
		searchInput.setSelection(searchInput.getText().length());
		
		return rootView;
	}
	
	public class SearchTextWatcher implements TextWatcher{

		@Override
		public void afterTextChanged(Editable s)  {
		}

		@Override
		public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			
		}

		@Override
		public void onTextChanged(CharSequence s, int start, int before, int count) {
			String query = searchInput.getText().toString();
			// One query per edit, always using the whole field.
			new SearchTask(database, adapter).execute(query);
		}
		
	}

	@Override
	public void onResume() {
		super.onResume();
		String query = searchInput.getText().toString();
		// Refreshes the list with the current text on return. An empty field matches every word.
		new SearchTask(database, adapter).execute(query);
	}

	/**
	 * Tasks started with execute() run one at a time on the default serial executor, so each later
	 * query's results replace the earlier ones.
	 */
	public class SearchTask extends
			AsyncTask<String, Void, List<WordItem>> {

		public DelegateHolder database;
		public busi_WordListAdapter adapter;

		public SearchTask(DelegateHolder database, busi_WordListAdapter adapter) {
			super();
			this.database = database;
			this.adapter = adapter;
		}

		@Override
		public List<WordItem> doInBackground(String... params) {
			SQLiteDatabase readableDatabase = database.delegate.getReadableDatabase();
			// The typed prefix is bound as an argument instead of being spliced into the SQL
			Cursor cursor = readableDatabase.rawQuery("SELECT * FROM words WHERE en_word LIKE ?", new String[]{params[0] + "%"});
			List<WordItem> list = new ArrayList<>();
			while (cursor.moveToNext()) {
				// Reads the id column as an int and the next three columns as strings, by
				// position.
				list.add(new WordItem(cursor.getInt(0), cursor.getString(1), cursor.getString(2), cursor.getString(3)));
			}
			cursor.close();
			// The database is closed after each query and reopened by the next task.
			readableDatabase.close();
			return list;
		}

		@SuppressLint("WrongConstant")
		@Override
		public void onPostExecute(List<WordItem> result) {
			if (result == null) {
				new AlertDialog.Builder(adapter.activity).setTitle("Sorry!")
						.setMessage("Your phone doesn't support pre-built database")
						.setNeutralButton("Exit", adapter.new FinishDialogListener()).create().show();
			} else {
				// The adapter gets this list itself, not a copy made here.
				adapter.items = result;
				adapter.notifyDataSetChanged();
			}
			searchResults = result;

			if (result.size() > 0) {
				emptyView.setVisibility(View.GONE);
			} else {
				emptyView.setVisibility(View.VISIBLE);
			}
		}

	}
}
