/*
 * Shows the lookup history as a filterable list: onCreate reads every history row into
 * BookmarkEntry objects and binds them to a DicLVAdapterHistory. Typing in the search field
 * rebuilds the adapter's visible items from its full list by matching the text against each word
 * and meaning, and a right-hand clear icon empties the field. The delete-all icon opens a
 * confirmation dialog whose listeners read this activity's dbHelper, entries, adapter and listView
 * fields, so these are set before the dialog can open. Back navigation starts MainActivity, and
 * the database helper is closed in onDestroy.
 */
package garbedor.dictionary.englishhindidictionary.voice.wordbook.ActivityDic;

import android.app.AlertDialog;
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

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import garbedor.dictionary.englishhindidictionary.R;
import garbedor.dictionary.englishhindidictionary.voice.activity.MainActivity;
import garbedor.dictionary.englishhindidictionary.voice.wordbook.AdapterDic.DicLVAdapterHistory;

import java.util.ArrayList;
import java.util.Locale;

import unnamed.BookmarkEntry;
import unnamed.DictionaryDatabase;
import unnamed.StringUtils;

public class DicFragmentHistory extends AppCompatActivity {
    public Context context;
    public ArrayList<BookmarkEntry> entries = new ArrayList<BookmarkEntry>();
    public ListView listView;
    public EditText et;
    public DicLVAdapterHistory adapter;
    public ImageView ivback, imageView_deleteall;
    public DictionaryDatabase dbHelper;
    public Drawable clearButtonImage;

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Back opens MainActivity before this activity finishes, whereas the arrow icon only
        // finishes.
        startActivity(new Intent(DicFragmentHistory.this, MainActivity.class));
        finish();
    }

    @Override
    public void onCreate(Bundle instance) {
        super.onCreate(instance);
        setContentView(R.layout.dic_lv_fragment_history);
        // The fullscreen flag hides the status bar on this screen.
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        context = getApplicationContext();
        context.getSharedPreferences("mypreferences", Context.MODE_PRIVATE).edit()
                .commit();
        listView = findViewById(R.id.listViewSentence);
        et = findViewById(R.id.editText);
        imageView_deleteall = findViewById(R.id.imageViewDeleteAll);

        dbHelper = new DictionaryDatabase(context);
        entries = new ArrayList<BookmarkEntry>();
        Cursor c = dbHelper.db.rawQuery("SELECT * FROM " + dbHelper.historyTable
                , null);
        // On an empty table moveToFirst leaves the cursor after the last row, so the loop adds
        // nothing and the empty view appears.
        c.moveToFirst();
        while (c.isAfterLast() == false) {
            int id = c.getInt(c.getColumnIndexOrThrow(dbHelper.idColumn));
            String word = c.getString(c.getColumnIndexOrThrow(dbHelper.wordColumn));
            String meaning = c.getString(c.getColumnIndexOrThrow(dbHelper.meaningColumn));
            String pos = c.getString(c.getColumnIndexOrThrow(dbHelper.psoColumn));
            entries.add(new BookmarkEntry(id, word, meaning, pos));
            c.moveToNext();
        }
        c.close();

        // The adapter holds both a full list and the visible items; the search watcher filters
        // between them.
        adapter = new DicLVAdapterHistory(context, entries);
        listView.setEmptyView(this.findViewById(R.id.empty));
        listView.setAdapter(adapter);

        et.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String text = et.getText().toString().toLowerCase(Locale.getDefault());
                // Keep only the entries whose word or meaning matches the search text
                String query = text.toLowerCase(Locale.getDefault());
                // Visible items are rebuilt from allItems on every change, so deleting characters
                // widens the result again.
                adapter.items.clear();
                if (query.length() == 0) {
                    adapter.items.addAll(adapter.allItems);
                } else {
                    for (BookmarkEntry entry : adapter.allItems) {
                        if (StringUtils.contains(entry.word, query)) {
                            adapter.items.add(entry);
                            // continue keeps an entry whose word and meaning both match from being
                            // added twice.
                            continue;
                        }
                        if (StringUtils.contains(entry.meaning, query)) {
                            adapter.items.add(entry);
                        }
                    }
                }
                adapter.notifyDataSetChanged();
            }
        });


        ivback = findViewById(R.id.ivback);
        ivback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });


        et.setText("");
        clearButtonImage = ContextCompat.getDrawable(context,
                R.drawable.clear);
        clearButtonImage.setBounds(0, 0, clearButtonImage.getIntrinsicWidth(), clearButtonImage.getIntrinsicHeight());
        et.setCompoundDrawables(null, null, null, null);
        // This later call leaves the icon's bounds at 40 by 40, the size it is drawn at.
        clearButtonImage.setBounds(0, 0, 40, 40);
        // A tap on the clear icon at the right edge empties the search field
        et.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (et.getCompoundDrawables()[2] == null) {
                    return false;
                }
                if (event.getAction() != MotionEvent.ACTION_UP) {
                    return false;
                }
                // A release past width minus right padding minus icon width counts as a tap on the
                // clear icon; clearing the text also reruns the filter and restores the full list.
                if (event.getX() > et.getWidth() - et.getPaddingRight() - clearButtonImage.getIntrinsicWidth()) {
                    et.setText("");
                    et.setCompoundDrawables(null, null, null, null);
                }
                return false;
            }
        });


        et.addTextChangedListener(new TextWatcher() {

            @Override
            public void afterTextChanged(Editable s) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The clear icon appears only while the search field has text.
                et.setCompoundDrawables(null, null, et.getText().toString().equals("") ? null : clearButtonImage, null);
                clearButtonImage.setBounds(0, 0, 40, 40);
            }
        });


        imageView_deleteall.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(final View view) {
                AlertDialog.Builder alertbox = new AlertDialog.Builder(DicFragmentHistory.this);
                alertbox.setTitle(getString(R.string.string_history_dialog_message));
                // Yes deletes all history through ClearHistoryYesListener, which receives the
                // tapped view so it can find the empty view; No only cancels.
                alertbox.setCancelable(true).setPositiveButton(getString(R.string.string_yes),
                                new ClearHistoryYesListener(DicFragmentHistory.this, DicFragmentHistory.this, view))
                        .setNegativeButton(getString(R.string.string_no), new ClearHistoryNoListener(DicFragmentHistory.this));
                AlertDialog alert2 = alertbox.create();
                alert2.show();
            }
        });

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Closes the database helper opened in onCreate.
        dbHelper.close();
    }
}
