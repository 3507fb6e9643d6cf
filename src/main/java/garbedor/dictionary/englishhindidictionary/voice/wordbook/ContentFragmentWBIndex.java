/*
 * An activity that shows the word book index as a grid. onCreate reads every row of the index
 * table into six-field WordBookRow objects. It hands them to IndexWordBookAdapter together with
 * this activity as the AdapterHost. The system back key and the action bar home item both return
 * to MainActivity, while the on-screen back arrow only finishes this screen.
 */
package garbedor.dictionary.englishhindidictionary.voice.wordbook;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.GridView;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentTransaction;

import garbedor.dictionary.englishhindidictionary.R;
import garbedor.dictionary.englishhindidictionary.voice.activity.MainActivity;
import garbedor.dictionary.englishhindidictionary.voice.wordbook.Adapter.IndexWordBookAdapter;

import java.util.ArrayList;

import unnamed.AdapterHost;
import unnamed.DictionaryDatabase;
import unnamed.WordBookRow;

public class ContentFragmentWBIndex extends AppCompatActivity implements AdapterHost {

    public Context context;
    public DictionaryDatabase database;
    public FragmentTransaction dataSource;

    public GridView gridView;
    public IndexWordBookAdapter indexAdapter;

    public ArrayList<WordBookRow> entries = new ArrayList<>();
    public ImageView backButton;

    /**
     * super.onBackPressed finishes this activity, and MainActivity is started again explicitly.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        startActivity(new Intent(ContentFragmentWBIndex.this, MainActivity.class));
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_wb_index);
        // Full-screen mode hides the status bar for this screen.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        context = getApplicationContext();
        database = new DictionaryDatabase(context);
        context.getSharedPreferences("mypreferences", Context.MODE_PRIVATE).edit().commit();
        backButton = findViewById(R.id.ivback);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Unlike the system back key, this only finishes the activity without starting
                // MainActivity.
                ContentFragmentWBIndex.this.finish();
            }
        });
        ArrayList<WordBookRow> list = new ArrayList<>();
        Cursor cursor = database.sqLiteDatabase.rawQuery("SELECT * FROM indexTbl", null);
        // On an empty index table isAfterLast is true immediately, so the grid receives an empty
        // list.
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            // The six-argument WordBookRow holds id, name, title, subtitle, icon and type, in
            // column order.
            list.add(new WordBookRow(cursor.getInt(cursor.getColumnIndexOrThrow(database.colId)),
                    cursor.getString(cursor.getColumnIndexOrThrow(database.colName)),
                    cursor.getString(cursor.getColumnIndexOrThrow(database.colTitle)),
                    cursor.getString(cursor.getColumnIndexOrThrow(database.colSubtitle)),
                    cursor.getString(cursor.getColumnIndexOrThrow(database.colIcon)),
                    cursor.getString(cursor.getColumnIndexOrThrow(database.colType))));
            cursor.moveToNext();
        }
        cursor.close();
        entries = list;
        gridView = findViewById(R.id.grid_view);
        dataSource = getSupportFragmentManager().beginTransaction();
        // The grid's host is this screen; the transaction is not an AdapterHost.
        indexAdapter = new IndexWordBookAdapter(context, entries, this);
        gridView.setAdapter(indexAdapter);
    }

    /**
     * Returns true for every item, so any menu selection counts as handled here; only the home
     * item takes any action.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // android.R.id.home is the action bar's up button. Routing it to onBackPressed gives it
        // the same return to MainActivity.
        if (menuItem.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return true;
    }

}
