/*
 * An activity that lists every row of the phrase table, with a search box and a clear icon.
 * onCreate loads the rows into WordBookRow objects and binds them through ListViewAdapterPhrase.
 * Each text change passes the lowercased query to the adapter's filter. A second watcher shows a
 * 35x35 clear icon while text is present, and a touch listener empties the box when that icon is
 * tapped. The system back key returns to MainActivity, while the on-screen back arrow only closes
 * this screen.
 */
package garbedor.dictionary.englishhindidictionary.voice.wordbook;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import garbedor.dictionary.englishhindidictionary.R;
import garbedor.dictionary.englishhindidictionary.voice.activity.MainActivity;
import garbedor.dictionary.englishhindidictionary.voice.wordbook.Adapter.ListViewAdapterPhrase;

import java.util.ArrayList;
import java.util.Locale;

import unnamed.DictionaryDatabase;
import unnamed.WordBookRow;

public class ContentFragmentPhraseList extends AppCompatActivity {

    public EditText searchBox;
    public Drawable clearIcon;
    public DictionaryDatabase database;
    public ImageView backButton;

    public TextView titleView;
    public ListViewAdapterPhrase phraseAdapter;
    public ArrayList<WordBookRow> phrases = new ArrayList<>();
    public Context context;

    /**
     * super.onBackPressed finishes the activity; MainActivity is then started explicitly. The
     * on-screen back button skips this and only calls finish.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        startActivity(new Intent(ContentFragmentPhraseList.this, MainActivity.class));
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_listview);
        // Full-screen mode hides the status bar while this screen is shown.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        context = getApplicationContext();

        context.getSharedPreferences("mypreferences", Context.MODE_PRIVATE).edit().commit();
        searchBox = findViewById(R.id.editText);
        // The database opens with the application context; the adapter below gets the activity
        // itself.
        database = new DictionaryDatabase(context);
        titleView = findViewById(R.id.txttitle);
        backButton = findViewById(R.id.ivback);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ContentFragmentPhraseList.this.finish();
            }
        });
        titleView.setText("Phrase");
        ArrayList<WordBookRow> list = new ArrayList<>();
        // The table name is written literally here, while the column names come from the database
        // object's fields.
        Cursor cursor = database.sqLiteDatabase.rawQuery("SELECT * FROM phrTbl", null);
        // moveToFirst already returns false on an empty cursor, so both guards together keep the
        // do-while from reading a row that does not exist.
        if (cursor.getCount() > 0) {
            if (cursor.moveToFirst()) {
                do {
                    // This four-argument WordBookRow carries id, name, phrase and meaning. The
                    // index screen uses a six-argument form.
                    list.add(new WordBookRow(cursor.getInt(cursor.getColumnIndexOrThrow(database.colId)),
                            cursor.getString(cursor.getColumnIndexOrThrow(database.colName)),
                            cursor.getString(cursor.getColumnIndexOrThrow(database.colPhrase)),
                            cursor.getString(cursor.getColumnIndexOrThrow(database.colMeaning))));
                } while (cursor.moveToNext());
            }
        }
        cursor.close();
        phrases = list;
        phraseAdapter = new ListViewAdapterPhrase(ContentFragmentPhraseList.this, phrases);
        ListView listView = findViewById(R.id.listViewSentence);
        listView.setEmptyView(findViewById(R.id.empty));
        listView.setAdapter(phraseAdapter);
        searchBox.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The search text is lowercased with the default locale before the adapter
                // filters, so the filter always receives lowercase input.
                String searchedText = searchBox.getText().toString().toLowerCase(Locale.getDefault());
                phraseAdapter.filter(searchedText);
            }
        });

        // Runs before the icon watcher is registered, so only the filter watcher is attached when
        // the box is reset.
        searchBox.setText("");

        clearIcon = ContextCompat.getDrawable(context, R.drawable.clear);

        clearIcon.setBounds(0, 0, clearIcon.getIntrinsicWidth(), clearIcon.getIntrinsicHeight());

        // The box starts without the clear icon, so the touch listener ignores taps until text
        // exists.
        searchBox.setCompoundDrawables(null, null, null, null);

        // The final drawn size is 35x35, slightly smaller than on the bookmark screen. The touch
        // test below still uses the intrinsic width.
        clearIcon.setBounds(0, 0, 35, 35);

        // Tapping the clear icon at the end of the search box empties it
        searchBox.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // Index 2 is the right-hand drawable; null means the box is empty, so there is
                // nothing to clear.
                if (searchBox.getCompoundDrawables()[2] == null) {
                    return false;
                }
                if (motionEvent.getAction() != MotionEvent.ACTION_UP) {
                    return false;
                }
                // Example: with a width of 500, right padding of 8 and an intrinsic width of 48, a
                // tap at x = 460 clears the box and one at x = 440 does not.
                if (motionEvent.getX() > searchBox.getWidth() - searchBox.getPaddingRight() - clearIcon.getIntrinsicWidth()) {
                    searchBox.setText("");
                    searchBox.setCompoundDrawables(null, null, null, null);
                }
                // Returning false keeps the EditText's own touch handling, such as focus and
                // cursor placement.
                return false;
            }
        });

        searchBox.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // The icon appears only while the box holds text and disappears the moment it is
                // emptied.
                searchBox.setCompoundDrawables(null, null, searchBox.getText().toString().equals("") ? null : clearIcon, null);
                clearIcon.setBounds(0, 0, 35, 35);

            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

    }
}
