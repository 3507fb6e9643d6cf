/*
 * Lists the idioms of one category in a grid with a search field that can be shown and hidden; the
 * id "0" lists instead the idioms noted in the Data_Note preferences. onCreate prepares the
 * database through IdiomDatabaseHelper, reads the matching rows into idioms, which is the same
 * list the adapter holds, and then refreshes the grid. A tapped cell calls openTopic, which opens
 * DetailActivity on the full list at the tapped idiom and redraws the grid when that returns
 * RESULT_OK. Going back sets the static shouldShowAd flag, which MainActivity's ad runnable reads,
 * and then reopens MainActivity.
 */
package garbedor.dictionary.englishhindidictionary.Extra.idioms;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.GridView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import garbedor.dictionary.englishhindidictionary.R;

import java.io.IOException;
import java.util.ArrayList;

import unnamed.IdiomClickListener;
import unnamed.IdiomDatabaseHelper;

public class DetailTopicsActivity extends AppCompatActivity {

    /**
     * MainActivity's delayed ad runnable checks this static flag. onBackPressed sets it to true
     * before starting MainActivity.
     */
    public static boolean shouldShowAd = false;
    /**
     * This is the same list instance handed to Adapter_idioms. Rows added in onCreate therefore
     * reach the adapter through both its idioms and allIdioms. Replacing this field would leave
     * the adapter on the old list.
     */
    public ArrayList<idiom> idioms = new ArrayList<idiom>();

    public String topicName;
    /**
     * Records whether the action bar is showing the search field, so that the search menu item
     * toggles between showing and hiding it.
     */
    public boolean searchVisible = false;
    public EditText searchEdit;
    public Adapter_idioms adapter;
    public GridView gridView;
    public int openCount = 0;
    public boolean clickLocked = false;
    public int selectedPosition = 0;

    public TextWatcher searchWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            // The text is upper-cased here because IdiomFilter upper-cases each idiom name and
            // looks for this text inside it, which makes matching ignore case. For example, "bre"
            // becomes "BRE" and matches "Break the ice".
            adapter.getFilter().filter(charSequence.toString().toUpperCase());
        }

        @Override
        public void afterTextChanged(Editable editable) {

        }
    };

    // ********************************************* //
    // Handle onBack click                           //
    // ********************************************* //

    @Override
    public void onBackPressed() {
        // General part
        super.onBackPressed();

        // Handle this activity part
        shouldShowAd = true;
        // MainActivity's onResume posts a runnable that shows an interstitial ad 3 seconds later,
        // provided shouldShowAd is set and an ad has loaded.
        Intent intent = new Intent(this, MainActivity.class);
        startActivity(intent);
        finish();
    }

    // ********************************************* //
    // GridView                                      //
    // ********************************************* //

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // DetailActivity returns RESULT_OK when it is left, possibly after adding notes.
        // notifyDataSetChanged redraws from the adapter's current list but does not run the query
        // again.
        if (resultCode == RESULT_OK) {
            adapter.notifyDataSetChanged();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // General part
        setContentView(R.layout.idio_activity_detail_topics);
        Window window = getWindow();
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true); // Back arrow

        gridView = findViewById(R.id.gvList);
        adapter = new Adapter_idioms(this, idioms);
        gridView.setAdapter(adapter);
        ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) gridView.getLayoutParams();
        mlp.bottomMargin = 0;
        gridView.setLayoutParams(mlp);

        int position = 0;
        String idiom_id = getIntent().getStringExtra("id");
        topicName = getIntent().getStringExtra("name");

        actionBar.setDisplayShowTitleEnabled(true);
        actionBar.setTitle(topicName);

        IdiomDatabaseHelper dataProvider = new IdiomDatabaseHelper(this);

        try {
            // If preparing the database file fails, the failure becomes an Error, which is
            // unchecked and ends onCreate.
            dataProvider.createDatabase();
        } catch (IOException ioe) {
            ioe.toString();
            throw new Error("UnableToCreateDatabase");
        }

        try {
            // This opens the file directly by its path and then closes the helper again. The
            // queries below go through getReadableDatabase.
            dataProvider.database = SQLiteDatabase.openDatabase(IdiomDatabaseHelper.DB_PATH + "idiom.db", null, SQLiteDatabase.CREATE_IF_NECESSARY);
            dataProvider.close();
        } catch (SQLException sqle) {
            sqle.toString();
            throw sqle;
        }

        SQLiteDatabase sqliteDatabase = dataProvider.getReadableDatabase();
        // Category id "0" stands for the noted list. Every idiom is read, and only those whose id
        // has a non-empty value in Data_Note are kept.
        if (idiom_id.equals("0")) {
            ArrayList<idiom> list1 = new ArrayList<idiom>();
            try {
                Cursor cursor = sqliteDatabase.rawQuery("SELECT * from idiom order by _id", null);
                if (cursor != null) {
                    // A cursor starts before its first row, so this first move lands on row 0. On
                    // an empty result it lands past the end, and the loop below does not run.
                    cursor.moveToNext();
                }
                while (!cursor.isAfterLast()) {
                    String termID = cursor.getString(0);
                    // Keep only idioms that have an entry in Data_Note
                    SharedPreferences pref = getSharedPreferences("Data_Note", Context.MODE_PRIVATE);
                    String data = pref.getString(termID, "");

                    // An id that was never noted falls back to "", so it is skipped.
                    if (!data.equals("")) {
                        // Columns are read by index in the order the idiom constructor takes them:
                        // id, name, category id, description, example. SELECT * must return them
                        // in that order.
                        idiom idiomItem = new idiom(cursor.getString(0), cursor.getString(1), cursor.getString(2), cursor.getString(3), cursor.getString(4));
                        list1.add(idiomItem);
                    }

                    cursor.moveToNext();
                }
                cursor.close();
            } catch (SQLException sqle) {
                // A query error is dropped, and list1 keeps whatever rows were read before it,
                // possibly none.
                sqle.toString();
            }

            if (list1.size() > 0) {
                for (int i = 0; i < list1.size(); i++) {
                    idioms.add(list1.get(i));
                }
            }
        } else {
            ArrayList<idiom> list1 = new ArrayList<idiom>();
            try {
                // The category id is passed as a bound argument instead of being written into the
                // SQL text.
                Cursor cursor = sqliteDatabase.rawQuery("SELECT * from idiom where categoryid = ?  order by _id", new String[]{idiom_id});
                if (cursor != null) {
                    cursor.moveToNext();
                }
                while (!cursor.isAfterLast()) {
                    idiom idiomItem = new idiom(cursor.getString(0), cursor.getString(1), cursor.getString(2), cursor.getString(3), cursor.getString(4));
                    list1.add(idiomItem);
                    cursor.moveToNext();
                }
                cursor.close();
            } catch (SQLException sqle) {
                sqle.toString();
            }

            if (list1.size() > 0) {
                for (int i = 0; i < list1.size(); i++) {
                    idioms.add(list1.get(i));
                }
            }
        }

        dataProvider.close();
        // The adapter was attached before the rows were added, so it has to be told that the data
        // changed.
        adapter.notifyDataSetChanged();

        gridView.setOnItemClickListener(new IdiomClickListener(this));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.topics, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean handled;

        int i = item.getItemId();
        if (i == R.id.timKiem) {
            // Hiding the search clears the text first. Through searchWatcher this runs the filter
            // with an empty string, which brings back the full list.
            if (searchVisible) {
                item.setIcon(this.getResources().getDrawable(R.drawable.ic_search));
                searchEdit.setText("");
            } else {
                item.setIcon(this.getResources().getDrawable(R.drawable.ic_clear));
            }
            ActionBar actionbar = getSupportActionBar();
            if (searchVisible) {
                actionbar.setDisplayShowCustomEnabled(false);
                actionbar.setDisplayShowTitleEnabled(true);
                searchVisible = false;
                View view = this.getCurrentFocus();
                if (view != null) {
                    InputMethodManager imm = (InputMethodManager)getSystemService(INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                }
            } else {
                actionbar.setDisplayShowCustomEnabled(true);
                // setCustomView runs each time the search opens, so each opening gets a fresh
                // EditText with the watcher attached.
                actionbar.setCustomView(R.layout.idio_action_bar);
                actionbar.setDisplayShowTitleEnabled(false);
                View customNav = actionbar.getCustomView();
                searchEdit = customNav.findViewById(R.id.edtTimKiem);
                searchEdit.addTextChangedListener(searchWatcher);
                searchEdit.requestFocus();
                searchVisible = true;
                InputMethodManager imm = (InputMethodManager)getSystemService(INPUT_METHOD_SERVICE);
                imm.showSoftInput(searchEdit, InputMethodManager.SHOW_IMPLICIT);
            }
            handled = true;
        } else if (i == android.R.id.home) {
            // Back button
            onBackPressed();
            // The home arrow follows the same path as the back key: it starts MainActivity and
            // finishes this activity.
            handled = super.onOptionsItemSelected(item);
        } else {
            handled = super.onOptionsItemSelected(item);
        }

        return handled;
    }

    public void openTopic(int position) {
        if (!clickLocked) {
            clickLocked = true;
            openCount += 1;
            // General part
            Intent intent = new Intent(this, DetailActivity.class);
            // position indexes adapter.idioms, which may be filtered, while "list" below carries
            // the full idioms list, so DetailActivity finds the page by id. For example, if the
            // filter shows 2 of 10 idioms, tapping the second one sends its id, and the pager
            // opens at that idiom's index among all 10.
            intent.putExtra("id", adapter.idioms.get(position).get_id());
            intent.putExtra("name", topicName);
            Bundle args = new Bundle();
            args.putSerializable("list", idioms);
            intent.putExtras(args);
            // The request code is 0. onActivityResult ignores the code and checks only for
            // RESULT_OK.
            startActivityForResult(intent, 0);
            clickLocked = false;
        }
    }
}
