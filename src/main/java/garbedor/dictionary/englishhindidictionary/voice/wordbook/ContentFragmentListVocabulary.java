/*
 * Shows every word-book row with its picture and filters them as the user types. The rows are
 * loaded once through wordBookWords(null) into a ListViewAdapterWbPic. On each edit, the watcher
 * builds a new list from the adapter's allItems, stores it in items and notifies the adapter.
 * allItems is never changed here, so deleting characters widens the results again.
 */
package garbedor.dictionary.englishhindidictionary.voice.wordbook;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import garbedor.dictionary.englishhindidictionary.R;
import garbedor.dictionary.englishhindidictionary.voice.wordbook.Adapter.ListViewAdapterWbPic;

import java.util.ArrayList;
import java.util.Locale;

import unnamed.StringUtils;
import unnamed.DictionaryDatabase;
import unnamed.WordBookRow;

/**
 * Vocabulary: every word of the word book with its meaning and picture, filtered by the search box.
 */
public class ContentFragmentListVocabulary extends AppCompatActivity {
    public DictionaryDatabase database;
    public EditText searchBox;
    public ListViewAdapterWbPic wordAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_listview);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        database = new DictionaryDatabase(getApplicationContext());
        ((TextView) findViewById(R.id.txttitle)).setText("Vocabulary");
        findViewById(R.id.ivback).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // Pictures are always on here, whatever "imageViewonoff" holds.
        wordAdapter = new ListViewAdapterWbPic(this, database.wordBookWords(null), true);
        ListView listView = findViewById(R.id.listViewSentence);
        listView.setEmptyView(findViewById(R.id.empty));
        listView.setAdapter(wordAdapter);
        searchBox = findViewById(R.id.editText);
        searchBox.addTextChangedListener(new TextWatcher() {
            // Only afterTextChanged does any work, since it sees the final text of the box.
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Like the phrase list: the word is checked first, then the meaning.
                String query = editable.toString().toLowerCase(Locale.getDefault());
                // A new list each time: it is built from allItems, never from the current items.
                // For example, after typing "apx", deleting back to "ap" shows all "ap" matches
                // again.
                ArrayList<WordBookRow> shown = new ArrayList<>();
                for (WordBookRow entry : wordAdapter.allItems) {
                    // Only the query is lowercased; the row's word and meaning go to
                    // StringUtils.contains as stored.
                    if (StringUtils.contains(entry.word, query) || StringUtils.contains(entry.meaning, query)) {
                        shown.add(entry);
                    }
                }
                wordAdapter.items = shown;
                // The adapter is not told which rows changed, so the whole list is redrawn.
                wordAdapter.notifyDataSetChanged();
            }
        });
    }
}
