/*
 * Lists the words of one word-book category. It reads the category key, the title and the picture
 * switch from AppPreferences, loads the matching rows from DictionaryDatabase and binds them to a
 * ListView that has an empty view. Those preferences must be written before this activity starts.
 * Otherwise the title is blank and the query gets "".
 */
package garbedor.dictionary.englishhindidictionary.voice.wordbook;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import garbedor.dictionary.englishhindidictionary.R;
import garbedor.dictionary.englishhindidictionary.voice.wordbook.Adapter.ListViewAdapterWbPic;

import java.util.ArrayList;

import unnamed.AppPreferences;
import unnamed.DictionaryDatabase;
import unnamed.WordBookRow;

/**
 * The words of the word-book category picked in the grid (prefs catagory, catagoryTwo,
 * imageViewonoff), with their pictures.
 */
public class CategoryWBDetailsActivity extends AppCompatActivity {
    public AppPreferences prefs;
    public DictionaryDatabase database;
    public ArrayList<WordBookRow> words = new ArrayList<>();
    public ListViewAdapterWbPic wordAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_category_wb_details);
        // The fullscreen flag hides the status bar on this screen.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        prefs = new AppPreferences(this);
        database = new DictionaryDatabase(getApplicationContext());
        ((TextView) findViewById(R.id.txttitle)).setText(prefs.sharedPrefs.getString("catagoryTwo", ""));
        findViewById(R.id.ivback).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        words = database.wordBookWords(prefs.sharedPrefs.getString("catagory", ""));
        // Pictures are off unless "imageViewonoff" has been stored as true.
        wordAdapter = new ListViewAdapterWbPic(this, words, prefs.sharedPrefs.getBoolean("imageViewonoff", false));
        ListView listView = findViewById(R.id.listViewSentence);
        // The empty view shows whenever the adapter has zero rows.
        listView.setEmptyView(findViewById(R.id.empty));
        listView.setAdapter(wordAdapter);
    }
}
