/*
 * A fragment that lists saved bookmarks from the dictionary database and lets the user search or
 * delete them all. onCreateView loads every bookmark row into BookmarkEntry objects and wraps them
 * in DicLVAdapterBookmark. It then attaches two text watchers to the search box: one rebuilds the
 * adapter's visible items from its full list, and one shows a clear icon while text is present. A
 * touch listener empties the box when that icon is tapped. The delete-all button opens a dialog
 * whose yes and no handlers are ClearBookmarksYesListener and ClearBookmarksNoListener. The fields
 * are public because the yes handler changes database, bookmarks, bookmarkAdapter and listView
 * directly.
 */
package garbedor.dictionary.englishhindidictionary.voice.wordbook.ActivityDic;

import android.app.AlertDialog;
import android.content.Context;
import android.database.Cursor;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.fragment.app.Fragment;
import androidx.core.content.ContextCompat;

import garbedor.dictionary.englishhindidictionary.R;
import garbedor.dictionary.englishhindidictionary.voice.wordbook.AdapterDic.DicLVAdapterBookmark;

import java.util.ArrayList;
import java.util.Locale;

import unnamed.BookmarkEntry;
import unnamed.DictionaryDatabase;
import unnamed.StringUtils;

public class DicFragmentBookmark extends Fragment {

    public EditText searchBox;
    public Drawable clearIcon;
    /**
     * Shared with ClearBookmarksYesListener, which deletes through its sqLiteDatabase and
     * bookmarkTable.
     */
    public DictionaryDatabase database;
    public ImageView deleteAllButton;

    /**
     * Replaced by ClearBookmarksYesListener after a clear-all, so code must read this field each
     * time rather than keep a copy.
     */
    public DicLVAdapterBookmark bookmarkAdapter;
    /**
     * Swapped for the freshly loaded list in onCreateView and cleared in place by the yes handler.
     */
    public ArrayList<BookmarkEntry> bookmarks = new ArrayList<>();
    public Context context;
    public ListView listView;

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View root = layoutInflater.inflate(R.layout.dic_lv_fragment_book, viewGroup, false);
        context = getActivity().getApplicationContext();
        getActivity().getApplicationContext().getSharedPreferences("mypreferences", Context.MODE_PRIVATE).edit().commit();
        listView = root.findViewById(R.id.listViewSentence);
        searchBox = root.findViewById(R.id.editText);
        deleteAllButton = root.findViewById(R.id.imageViewDeleteAll);
        database = new DictionaryDatabase(context);
        database = new DictionaryDatabase(context);
        ArrayList<BookmarkEntry> list = new ArrayList<>();
        // The query has no ORDER BY, so bookmarks appear in whatever order SQLite returns the
        // rows.
        Cursor cursor = database.sqLiteDatabase.rawQuery(
                "SELECT * FROM " + database.bookmarkTable, null);
        // On an empty table moveToFirst fails and isAfterLast is already true, so the loop body
        // never runs and the list stays empty.
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            // getColumnIndexOrThrow throws IllegalArgumentException if the table lacks one of
            // these columns.
            list.add(new BookmarkEntry(cursor.getInt(cursor.getColumnIndexOrThrow(database.colId)),
                    cursor.getString(cursor.getColumnIndexOrThrow(database.colWord)),
                    cursor.getString(cursor.getColumnIndexOrThrow(database.colMeaning)),
                    cursor.getString(cursor.getColumnIndexOrThrow(database.colDetail)),
                    cursor.getString(cursor.getColumnIndexOrThrow(database.colSource))));
            cursor.moveToNext();
        }
        cursor.close();
        bookmarks = list;
        bookmarkAdapter = new DicLVAdapterBookmark(context, bookmarks);
        listView.setEmptyView(root.findViewById(R.id.empty));
        listView.setAdapter(bookmarkAdapter);
        searchBox.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                DicLVAdapterBookmark adapter = bookmarkAdapter;
                // Only the query is lowercased here; each entry's meaning and word are passed to
                // StringUtils.contains as stored.
                String searchedText = searchBox.getText().toString().toLowerCase(Locale.getDefault());
                String query = searchedText.toLowerCase(Locale.getDefault());
                // items is rebuilt from allItems on every change; an empty query
                // restores every bookmark.
                adapter.items.clear();
                if (query.length() == 0) {
                    adapter.items.addAll(adapter.allItems);
                } else {
                    // Meaning is tested before word, so an entry whose meaning matches never
                    // reaches the word test.
                    for (BookmarkEntry entry : adapter.allItems) {
                        if (StringUtils.contains(entry.meaning, query)) {
                            adapter.items.add(entry);
                            // continue means an entry matching on both meaning and word is
                            // added only once.
                            continue;
                        }
                        if (StringUtils.contains(entry.word, query)) {
                            adapter.items.add(entry);
                        }
                    }
                }
                // Without this notification the ListView keeps drawing the old rows after items is
                // rebuilt.
                adapter.notifyDataSetChanged();
            }
        });
        // At this point only the filter watcher is registered; the icon watcher is added further
        // down.
        searchBox.setText("");
        clearIcon = ContextCompat.getDrawable(context, R.drawable.clear);
        // These intrinsic bounds are overwritten two lines below. The icon is drawn at 40x40, but
        // the touch test still uses its intrinsic width.
        clearIcon.setBounds(0, 0, clearIcon.getIntrinsicWidth(), clearIcon.getIntrinsicHeight());
        // The box starts with no clear icon, which also makes the touch listener ignore taps until
        // text is typed.
        searchBox.setCompoundDrawables(null, null, null, null);
        clearIcon.setBounds(0, 0, 40, 40);
        // Tapping the clear icon at the end of the search box empties it
        searchBox.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // Index 2 is the right-hand drawable in left, top, right, bottom order. It is null
                // exactly when the icon watcher has hidden it for empty text.
                if (searchBox.getCompoundDrawables()[2] == null) {
                    return false;
                }
                if (motionEvent.getAction() != MotionEvent.ACTION_UP) {
                    return false;
                }
                // Example: with a width of 600, right padding of 10 and an intrinsic icon width of
                // 48, only taps with x above 542 clear the box.
                if (motionEvent.getX() > searchBox.getWidth() - searchBox.getPaddingRight() - clearIcon.getIntrinsicWidth()) {
                    searchBox.setText("");
                    searchBox.setCompoundDrawables(null, null, null, null);
                }
                // Returning false lets the EditText still handle the touch itself, so focus and
                // cursor placement keep working.
                return false;
            }
        });

        searchBox.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // setCompoundDrawables uses the bounds already on the drawable, which were set to
                // 40x40 above.
                searchBox.setCompoundDrawables(null, null, searchBox.getText().toString().equals("") ? null : clearIcon, null);
                clearIcon.setBounds(0, 0, 40, 40);
            }
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }
            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

        deleteAllButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Context context = DicFragmentBookmark.this.context;
                // The builder gets the activity, while the strings come from the application
                // context.
                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                builder.setTitle(context.getString(R.string.string_bookmark_dialog_message));
                // setCancelable(true) lets back or an outside tap dismiss the dialog without
                // deleting anything. root is handed to the yes handler so it can find the empty
                // view.
                builder.setCancelable(true)
                        .setPositiveButton(context.getString(R.string.string_yes),
                                new ClearBookmarksYesListener(DicFragmentBookmark.this, context, root))
                        .setNegativeButton(context.getString(R.string.string_no),
                                new ClearBookmarksNoListener(DicFragmentBookmark.this));
                AlertDialog alert = builder.create();
                alert.show();
            }
        });
        return root;
    }
}
