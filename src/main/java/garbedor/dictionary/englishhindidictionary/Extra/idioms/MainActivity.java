/*
 * Opens the idiom section with a grid of categories loaded from the bundled database, each showing
 * how many idioms it holds, plus a search field in the action bar. Taps on a category go to
 * CategoryClickListener, and back leads to the voice MainActivity. Each onResume starts loading a
 * new interstitial ad and schedules adRunnable 3 seconds later. The runnable shows the ad only if
 * DetailTopicsActivity.shouldShowAd is set and the ad has loaded by then, and onPause cancels a
 * run that is still pending.
 */
package garbedor.dictionary.englishhindidictionary.Extra.idioms;

import android.content.Intent;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.Handler;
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

import com.facebook.ads.InterstitialAd;

import garbedor.dictionary.englishhindidictionary.R;

import java.io.IOException;
import java.util.ArrayList;

import unnamed.Category;
import unnamed.CategoryAdapter;
import unnamed.CategoryClickListener;
import unnamed.CategoryFilter;
import unnamed.IdiomDatabaseHelper;
import unnamed.MainInterstitialListener;

public class MainActivity extends AppCompatActivity {
    /**
     * This is the same list the CategoryAdapter holds, so rows added in onCreate appear once
     * notifyDataSetChanged runs.
     */
    public ArrayList<Category> categories = new ArrayList<Category>();
    public CategoryAdapter adapter;
    public GridView gridView;
    public EditText searchEdit;
    public boolean searchVisible = false;
    public InterstitialAd interstitialAd;
    public int pendingIndex = 0;
    /**
     * A Handler built with no arguments is bound to the thread that creates the activity, so
     * adRunnable runs on that thread.
     */
    public Handler handler = new Handler();
    public Runnable adRunnable = new Runnable() {
        @Override
        public void run() {
            // Both checks are made at the moment the runnable fires. An ad that is still loading
            // after 3 seconds is not shown by this runnable.
            if (DetailTopicsActivity.shouldShowAd) {
                if (interstitialAd != null && interstitialAd.isAdLoaded()) {
                    interstitialAd.show();
                }
            }
        }
    };

    // ********************************************* //
    // Handle onBack click                           //
    // ********************************************* //

    @Override
    public void onBackPressed() {
        // Back does not return to the previous screen. It starts the voice MainActivity and
        // finishes this one.
        Intent intent = new Intent(this, garbedor.dictionary.englishhindidictionary.voice.activity.MainActivity.class);
        startActivity(intent);
        finish();
    }

    // ********************************************* //
    // GridView                                      //
    // ********************************************* //

    public TextWatcher searchWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            // A new CategoryFilter is built on every keystroke and given the upper-cased text.
            new CategoryFilter(adapter).filter(charSequence.toString().toUpperCase());
        }

        @Override
        public void afterTextChanged(Editable editable) {

        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // General part
        setContentView(R.layout.idio_app_bar_main);
        Window window = getWindow();
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        gridView = findViewById(R.id.gvList);
        adapter = new CategoryAdapter(this, categories);
        gridView.setAdapter(adapter);
        ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) gridView.getLayoutParams();
        mlp.bottomMargin = 0;
        gridView.setLayoutParams(mlp);

        gridView.setOnItemClickListener(new CategoryClickListener(this));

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
            dataProvider.database = SQLiteDatabase.openDatabase(IdiomDatabaseHelper.DB_PATH + "idiom.db", null, SQLiteDatabase.CREATE_IF_NECESSARY);
            dataProvider.close();
        } catch (SQLException sqle) {
            sqle.toString();
            throw sqle;
        }

        SQLiteDatabase sqliteDatabase = dataProvider.getReadableDatabase();

        ArrayList<Category> list = new ArrayList<Category>();
        try {
            // The subquery counts the idioms whose categoryid equals each category's _id, so each
            // row carries its own count. For example, a category with 12 idioms gets "12", and a
            // category with none gets "0".
            Cursor cursor = sqliteDatabase.rawQuery("SELECT _id, name, (select count(_id)from idiom where categoryid = categories._id) as count FROM categories order by _id", null);
            if (cursor != null) {
                // A cursor starts before its first row, so this move lands on row 0. On an empty
                // result it goes past the end, and the loop below does not run.
                cursor.moveToNext();
            }
            while (!cursor.isAfterLast()) {
                // Passes the three columns in query order: _id, name and the idiom count, each
                // read as a string.
                Category itemObject = new Category(cursor.getString(0), cursor.getString(1), cursor.getString(2));
                list.add(itemObject);
                cursor.moveToNext();
            }
            cursor.close();
        } catch (SQLException sqle) {
            // A query error is dropped, so the grid may show fewer categories or none.
            sqle.toString();
        }

        if (list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                categories.add(list.get(i));
            }
        }

        dataProvider.close();
        adapter.notifyDataSetChanged();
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
            if (searchVisible) {
                item.setIcon(this.getResources().getDrawable(R.drawable.ic_search));
                // Clearing the field fires searchWatcher with an empty string before the field is
                // hidden.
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
        } else {
            handled = super.onOptionsItemSelected(item);
        }
        return handled;
    }

    // ********************************************* //
    // Facebook Ads                                  //
    // ********************************************* //

    @Override
    public void onResume() {
        super.onResume();
        // A new ad object is built on every resume and replaces the previous one, and the listener
        // is attached before loading starts.
        interstitialAd = new InterstitialAd(this, getResources().getString(R.string.fb_interstitial2));
        interstitialAd.setAdListener(new MainInterstitialListener(this));
        // Request an ad
        interstitialAd.loadAd();

        // adRunnable fires 3000 ms after each resume unless onPause removes it first.
        handler.postDelayed(adRunnable, 3000);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Removes any pending adRunnable so it cannot fire while the activity is paused. The next
        // onResume schedules a new one.
        handler.removeCallbacks(adRunnable);
    }
}
