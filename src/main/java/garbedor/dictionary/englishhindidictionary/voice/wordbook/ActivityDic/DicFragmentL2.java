/*
 * Builds a word lookup screen. At creation it reads every value of the word column, removes
 * duplicates and sorts them, and offers them as suggestions in an autocomplete box. Choosing a
 * suggestion runs a LIKE query for that word, shows the joined meanings, an optional raw image and
 * example sentences, and writes a history entry. The listeners share state through fields:
 * `dbHelper`, `sentences`, `imageResId` and `spokenText`. The text-to-speech engine is created in
 * `onCreateView` and released in `onDestroy`, so every view field must be bound before any
 * listener fires.
 */
package garbedor.dictionary.englishhindidictionary.voice.wordbook.ActivityDic;

import android.app.Dialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.core.content.ContextCompat;

import garbedor.dictionary.englishhindidictionary.R;
import garbedor.dictionary.englishhindidictionary.voice.wordbook.AdapterDic.DicLVAdapterSentence;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Locale;

import unnamed.BookmarkEntry;
import unnamed.DictionaryDatabase;
import unnamed.WordBookRow;

/**
 * Also acts as its own text-to-speech init callback, so `onInit` runs once the engine created in
 * `onCreateView` is ready.
 */
public class DicFragmentL2 extends Fragment implements TextToSpeech.OnInitListener {


    public Context context;

    public BookmarkEntry historyEntry;
    public String[] words;
    public TextToSpeech tts;
    public Drawable clearIcon;
    /**
     * Starts empty, so the speak call in `onInit` has nothing to say unless the pronounce button
     * set it before the engine finished starting.
     */
    public CharSequence spokenText = "";
    public DictionaryDatabase dbHelper;
    public TextView meaningText, sentenceText, psoText;
    public ArrayAdapter<String> wordAdapter;
    public DicLVAdapterSentence sentenceAdapter;
    public ImageView pronounceImage, bookmarkImage, meaningImage;
    public AutoCompleteTextView searchText;
    public ListView sentenceList;
    /**
     * Filled by the suggestion handler and emptied by the clear-icon handler; both hand this same
     * list to a new sentence adapter.
     */
    public ArrayList<WordBookRow> sentences = new ArrayList<WordBookRow>();
    /**
     * Set on each lookup and read later by the image-click dialog, which only opens while the
     * image is visible.
     */
    public Integer imageResId;
    public LinearLayout bodyLayout;


    /**
     * The engine must be stopped and shut down or it keeps its service connection; the null check
     * covers a fragment destroyed before `onCreateView` ran.
     */
    public void onDestroy() {
        if (tts != null) {
            tts.stop();
            tts.shutdown();
        }
        super.onDestroy();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.dic_fragment_lang_2nd, container, false);
        context = this.getActivity();
        this.searchText = rootView.findViewById(R.id.searchAutoComplete);
        this.meaningText = rootView.findViewById(R.id.textViewMeaning);
        this.psoText = rootView.findViewById(R.id.textViewPso);
        this.sentenceText = rootView.findViewById(R.id.textViewSentence);
        this.pronounceImage = rootView.findViewById(R.id.imageViewPronuntion);
        this.bookmarkImage = rootView.findViewById(R.id.imageViewBookmark);
        this.meaningImage = rootView.findViewById(R.id.imageViewMeaningPic);
        this.sentenceList = rootView.findViewById(R.id.listViewSentence);
        this.bodyLayout = rootView.findViewById(R.id.linearLayoutBody);
        historyEntry = new BookmarkEntry();


        this.dbHelper = new DictionaryDatabase(this.context);
        // No selection, grouping or ordering, so this returns the word column of every row in
        // table order.
        android.database.Cursor cursor = this.dbHelper.database.query(this.dbHelper.wordTable, new String[]{this.dbHelper.wordColumn}, null, null, null, null, null);
        String[] allWords;
        // An empty table yields an empty array, so the adapter simply offers no suggestions.
        if (cursor.getCount() <= 0) {
            allWords = new String[0];
        } else {
            allWords = new String[cursor.getCount()];
            int i = 0;

            // Fills the array in cursor order; the index cannot pass `getCount()` because the
            // cursor yields exactly that many rows.
            while (cursor.moveToNext()) {
                allWords[i] = cursor.getString(cursor.getColumnIndex(dbHelper.wordColumn));
                i++;
            }
            // The HashSet drops repeated words but loses their order, which is why the sort
            // follows. For example, cat, bat, cat becomes two entries before sorting.
            HashSet<String> hs = new HashSet<>();
            hs.addAll(Arrays.asList(allWords));
            allWords = hs.toArray(new String[0]);

            Arrays.sort(allWords, dbHelper.new WordComparator());
        }
        cursor.close();
        this.words = allWords;


        SharedPreferences mPrefs = context.getSharedPreferences("mypreferences", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor1 = mPrefs.edit();
        editor1.commit();

        // Initialisation is asynchronous; `onInit` is called later with the result.
        this.tts = new TextToSpeech(this.getActivity(), this);
        // The result area stays hidden until a word is chosen or after the search is cleared.
        this.bodyLayout.setVisibility(View.INVISIBLE);
        this.wordAdapter = new ArrayAdapter<String>(this.getActivity(), android.R.layout.simple_spinner_dropdown_item, this.words);
        this.searchText.setAdapter(this.wordAdapter);
        // Suggestions appear from the first typed character.
        this.searchText.setThreshold(1);
        this.searchText.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public  void onItemClick(AdapterView<?> av, View arg1, int pos, long id) {
                // After an item click the box holds the chosen suggestion, so its text is used as
                // the word rather than the adapter item.
                String word = searchText.getText().toString();
                bodyLayout.setVisibility(View.VISIBLE);

                SQLiteDatabase base = dbHelper.database;
                String[] cols = {dbHelper.meaningColumn, dbHelper.wordColumn };
                // The argument has no wildcards, so LIKE acts as an equality test that SQLite
                // applies case-insensitively for ASCII letters.
                String selection = dbHelper.wordColumn + " LIKE? ";
                String[] selectionArgs = {word};
                Cursor meaningCursor = base.query(dbHelper.wordTable,
                        cols,
                        selection,
                        selectionArgs,
                        null, //groupBy
                        null, //having
                        null, //orderBy
                        null); //limit

                BookmarkEntry onjj = null;
                if (meaningCursor.moveToFirst()) {
                    String meanings = "";
                    // Each matching row's meaning is appended with a newline. Two rows "cat,
                    // feline" and "kitty" give "cat, feline\nkitty\n".
                    do {
                        String tempMeaning = meaningCursor.getString(meaningCursor.getColumnIndexOrThrow(dbHelper.meaningColumn));
                        meanings = meanings + tempMeaning + "\n";
                    } while (meaningCursor.moveToNext());

                    onjj = new BookmarkEntry();
                    onjj.meaning = meanings;
                }
                meaningCursor.close();

                String meaning = onjj.meaning;
                // The first comma-separated piece, trimmed, becomes the key for the image and the
                // sentences. In the example above that key is "cat".
                String[] explanations = meaning.split(",");

                meaningText.setText(onjj.meaning);

                String Drawable = explanations[0].trim();
                // `getIdentifier` returns 0 when no raw resource has that lower-cased name.
                imageResId = context.getResources().getIdentifier(Drawable.toLowerCase().trim(), "raw", context.getPackageName());


                // When there is no resource the view is set to GONE, so it takes no space in the
                // layout.
                if (imageResId > 1) {
                    meaningImage.setVisibility(View.VISIBLE);
                    meaningImage.setScaleType(ImageView.ScaleType.FIT_XY);
                    meaningImage.setImageResource(imageResId);
                } else {
                    meaningImage.setVisibility(View.GONE);
                }

                // Sentences are looked up by key and word first; if none are found, they are
                // looked up by the key alone.
                sentences = dbHelper.getSentences(Drawable, word);
                if (sentences.size() < 1) {
                    sentences = dbHelper.getSentencesByMeaning(Drawable);
                }
                sentenceAdapter = new DicLVAdapterSentence(context, sentences, Drawable, word);
                sentenceList.setAdapter(sentenceAdapter);

                Object selectedState = av.getItemAtPosition(pos);
                InputMethodManager imgr = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                // Hides the soft keyboard so the result area is not covered after a selection.
                imgr.toggleSoftInput(InputMethodManager.HIDE_NOT_ALWAYS, 0);

                // Records the word with its full joined meanings in history for every selection.
                historyEntry = new BookmarkEntry(1, word, onjj.meaning, " ");
                dbHelper.addHistory(historyEntry);

            }
        });

        // The box starts empty with no icon. Bounds are required because `setCompoundDrawables`
        // draws a drawable using its set bounds.
        searchText.setText("");
        clearIcon = ContextCompat.getDrawable(context, R.drawable.clear);
        searchText.setCompoundDrawables(null, null, null, null);
        clearIcon.setBounds(0, 0, 35, 35);

        searchText.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                Boolean var = false;
                // A tap released on the clear icon at the right edge clears the search
                if (searchText.getCompoundDrawables()[2] != null
                        && event.getAction() == MotionEvent.ACTION_UP
                        && event.getX() > searchText.getWidth() - searchText.getPaddingRight() - clearIcon.getIntrinsicWidth()) {
                    var = true;
                }
                // Clearing also hides the body and empties the sentence list through an adapter
                // with blank placeholders, so stale results vanish. Returning false lets the view
                // still handle the touch.
                if (var) {
                    searchText.setText("");
                    searchText.setCompoundDrawables(null, null, null, null);
                    bodyLayout.setVisibility(View.INVISIBLE);
                    sentences.clear();
                    sentenceAdapter = new DicLVAdapterSentence(context, sentences, "    ", "    ");
                    sentenceList.setAdapter(sentenceAdapter);
                }
                return false;
            }
        });

        searchText.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The clear icon is shown only while the box has text.
                searchText.setCompoundDrawables(null, null, searchText.getText().toString().equals("") ? null : clearIcon, null);
                clearIcon.setBounds(0, 0, 35, 35);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        this.meaningImage.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Dialog dialog = new Dialog(context);
                dialog.setContentView(R.layout.listview_item_dialog_wb);
                dialog.setTitle(searchText.getText().toString());
                Button dialogButton = dialog.findViewById(R.id.buttonClose);
                android.widget.ImageView image = dialog.findViewById(R.id.imageView);
                image.setImageResource(imageResId);
                dialogButton.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
                dialog.show();
            }
        });

        this.pronounceImage.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Reads the meaning text, not the search word. Queue mode 0 flushes any speech
                // already queued.
                spokenText = meaningText.getText().toString();
                tts.speak(spokenText, 0, null, "id1");
            }
        });

        this.bookmarkImage.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                long result;
                String meaning = meaningText.getText().toString();
                // An empty meaning means no lookup has been shown yet, so nothing is inserted.
                if (meaning.length() < 1) {
                    Toast.makeText(context, context.getString(R.string.string_dic_no_word_for_bookmark), Toast.LENGTH_LONG).show();
                    return;
                }

                String word = searchText.getText().toString();
                ContentValues contentValues = new ContentValues();
                contentValues.put(dbHelper.wordColumn, word);
                contentValues.put(dbHelper.meaningColumn, meaning);
                contentValues.put(dbHelper.psoColumn, " ");
                contentValues.put(dbHelper.sentenceColumn, " ");
                // Any failed insert returns -1 and is reported with the already-exists message.
                result = dbHelper.database.insert(dbHelper.bookmarkTable, null, contentValues);

                if (result != -1) {
                    Toast.makeText(context, context.getString(R.string.string_dic_bookmark_successfully), Toast.LENGTH_LONG).show();
                } else {
                    Toast.makeText(context, context.getString(R.string.string_dic_already_exists_bookmark), Toast.LENGTH_SHORT).show();
                }
            }
        });

        getActivity().setTitle("");
        return rootView;
    }

    /**
     * Status 0 is success. Results -1 and -2 mean missing language data or an unsupported
     * language. Otherwise the pronounce button is enabled and any pending text is spoken.
     */
    public void onInit(int status) {
        if (status == 0) {
            int result = this.tts.setLanguage(Locale.US);
            if (result != -1 && result != -2) {
                this.pronounceImage.setEnabled(true);
                this.tts.speak(this.spokenText, 0, null, "id1");
            }
        }
    }

}
