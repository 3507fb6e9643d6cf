/*
 * Runs the English word lookup screen: every dictionary word is loaded into an auto-complete
 * field, and picking a suggestion queries its meanings, shows an optional picture from raw
 * resources, lists example sentences and records the lookup in history. Icons around the field
 * clear the search, speak the word through text-to-speech, store a bookmark, and start speech
 * recognition, whose result comes back through onActivityResult into the same field. All handlers
 * share the fields set in onCreateView, so the views, the database helper and the TextToSpeech
 * engine exist before any listener runs. The speech engine is released in onDestroy.
 */
package garbedor.dictionary.englishhindidictionary.voice.wordbook.ActivityDic;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.speech.RecognizerIntent;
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
 * Implements the TextToSpeech init callback so that onInit can set up the engine created in
 * onCreateView.
 */
public class DicFragmentEn extends Fragment implements TextToSpeech.OnInitListener {
    public Context context;
    public AutoCompleteTextView acTextView;
    public DictionaryDatabase dbHelper;
    public BookmarkEntry entry;
    public String[] words;
    public ListView lvSentence;
    public LinearLayout linearLayout;
    public TextView tvDef, tvSyn, tvAtc, tvMeaning, tvPso;
    public ImageView imageViewMeaningPic, imageViewSpeak, imageViewBookmark, imageViewPronuntion;
    public DicLVAdapterSentence adapter_sentence;
    public Drawable clearButtonImage;
    public ArrayAdapter<String> adapter_search;
    /**
     * Raw resource id of the current word's picture, or 0 when there is none; it is kept so the
     * enlarged-picture dialog shows the same image.
     */
    public int resId;
    /**
     * Sentences shown under the meaning; replaced on each lookup and cleared when the search is
     * reset.
     */
    public ArrayList<WordBookRow> alSubHead = new ArrayList<WordBookRow>();
    public TextToSpeech tts;
    /**
     * Last text handed to the speech engine; it stays empty until the pronunciation icon is
     * tapped.
     */
    public CharSequence charSequence = "";

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 60 must match the code passed to startActivityForResult in the microphone
        // handler.
        if (requestCode == 60) {
            // A cancelled or failed recognition leaves the search text untouched.
            if (resultCode == Activity.RESULT_OK && data != null) {
                // Only the first recognition result, the most likely one, is used; setting it as
                // text also brings up the clear icon through the text watcher.
                acTextView.setText(data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS).get(0));
            }
        }
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View v = inflater.inflate(R.layout.dic_fragment_en, container, false);
        context = getActivity();
        acTextView = v.findViewById(R.id.searchAutoComplete);
        tvMeaning = v.findViewById(R.id.textViewMeaning);
        imageViewMeaningPic = v.findViewById(R.id.imageViewMeaningPic);
        tvPso = v.findViewById(R.id.textViewPso);
        imageViewSpeak = v.findViewById(R.id.imageViewSpeak);
        imageViewBookmark = v.findViewById(R.id.imageViewBookmark);
        imageViewPronuntion = v.findViewById(R.id.imageViewPronuntion);
        tvDef = v.findViewById(R.id.textViewDefinition);
        tvSyn = v.findViewById(R.id.textViewSynonym);
        tvAtc = v.findViewById(R.id.textViewAntonym);
        linearLayout = v.findViewById(R.id.linearLayoutBody);
        lvSentence = v.findViewById(R.id.listViewSentence);

        entry = new BookmarkEntry();
        dbHelper = new DictionaryDatabase(context);
        // Load all dictionary words, remove duplicates and sort them for the auto-complete list
        Cursor cursor = dbHelper.db.query(dbHelper.dictionaryTable, new String[]
                {
                        dbHelper.wordColumn
                }, null, null, null, null, null);
        // An empty table gives an empty word array, so the adapter still receives a valid list.
        if (cursor.getCount() <= 0) {
            words = new String[0];
        } else {
            String[] allWords = new String[cursor.getCount()];
            int i = 0;
            while (cursor.moveToNext()) {
                allWords[i] = cursor.getString(cursor.getColumnIndex(dbHelper.wordColumn));
                i++;
            }
            // The set collapses duplicates, e.g. three rows for the same word give one suggestion;
            // because a set has no order, the words are then sorted with the helper's comparator.
            HashSet<String> uniqueWords = new HashSet<>(Arrays.asList(allWords));
            words = uniqueWords.toArray(new String[]{});
            Arrays.sort(words, dbHelper.new WordComparator());
        }
        cursor.close();
        context.getSharedPreferences("mypreferences", Context.MODE_PRIVATE).edit().commit();
        // Engine start-up is asynchronous; onInit on this fragment is called when it is ready.
        tts = new TextToSpeech(getActivity(), this);
        // The result body stays hidden until a suggestion is picked.
        linearLayout.setVisibility(View.INVISIBLE);
        adapter_search = new ArrayAdapter(getActivity(), android.R.layout.simple_spinner_dropdown_item, words);
        acTextView.setAdapter(adapter_search);
        // Suggestions appear once one character is typed.
        acTextView.setThreshold(1);

        acTextView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l)
            {
                // When this runs the field already holds the chosen suggestion, so its text is the
                // word to look up.
                String mEditTextString = acTextView.getText().toString();
                BookmarkEntry lookedUp;
                linearLayout.setVisibility(View.VISIBLE);
                String[] columns = new String[]
                        {
                                dbHelper.wordColumn, dbHelper.meaningColumn
                        };
                // The word is used as a LIKE pattern with no wildcards added, so SQLite matches it
                // regardless of ASCII case, and any typed percent sign or underscore acts as a
                // wildcard.
                String selection = dbHelper.wordColumn + " LIKE? ";
                Cursor query = dbHelper.db.query(dbHelper.dictionaryTable, columns, selection, new String[]{mEditTextString}, null, null, null);
                if (query.moveToFirst()) {
                    String mCursorString = "";
                    // Every matching row adds its meaning followed by a newline, e.g. two rows
                    // with meanings happy and glad give happy, newline, glad, newline.
                    while (true) {
                        mCursorString = mCursorString + query.getString(query.getColumnIndexOrThrow(dbHelper.meaningColumn)) + "\n";
                        if (!query.moveToNext()) {
                            break;
                        }
                    }
                    lookedUp = new BookmarkEntry();
                    lookedUp.meaning = mCursorString;
                } else {
                    lookedUp = null;
                }
                query.close();
                tvMeaning.setText(lookedUp.meaning);
                // The lowercased, trimmed word names a raw resource; getIdentifier returns 0 when
                // no such resource exists, and that hides the picture.
                resId = context.getResources().getIdentifier(mEditTextString.toLowerCase().trim(), "raw", context.getPackageName());
                if (resId > 1) {
                    imageViewMeaningPic.setVisibility(View.VISIBLE);
                    imageViewMeaningPic.setScaleType(ImageView.ScaleType.FIT_XY);
                    imageViewMeaningPic.setImageResource(resId);
                } else {
                    imageViewMeaningPic.setVisibility(View.GONE);
                }
                // The first comma-separated part of the meaning selects sentences, e.g. Happy,
                // glad gives happy.
                String mFirstMeaning = lookedUp.meaning.split(",")[0].trim().toLowerCase();
                alSubHead = dbHelper.sentencesForMeaning(mEditTextString, mFirstMeaning);
                // When no sentence matches the word with that meaning, sentences for the word
                // alone are used instead.
                if (alSubHead.size() < 1) {
                    alSubHead = dbHelper.sentencesForWord(mEditTextString);
                }

                adapter_sentence = new DicLVAdapterSentence(context, alSubHead, mEditTextString, mFirstMeaning);
                lvSentence.setAdapter(adapter_sentence);

                ((InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);

                // The history entry gets id 1 and a single-space part of speech before addHistory
                // stores it.
                entry = new BookmarkEntry(1, acTextView.getText().toString(),
                        lookedUp.meaning,
                        " ");

                dbHelper.addHistory(entry);

            }
        });


        acTextView.setText("");
        clearButtonImage = ContextCompat.getDrawable(context,
                R.drawable.clear);
        acTextView.setCompoundDrawables(null, null, null, null);
        // Bounds are required because setCompoundDrawables draws a drawable at its own bounds,
        // here 35 by 35.
        clearButtonImage.setBounds(0, 0, 35, 35);

        // A tap on the clear icon at the right edge resets the search
        acTextView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Index 2 is the right-hand drawable; when the clear icon is not shown, the touch
                // is passed on untouched.
                if (acTextView.getCompoundDrawables()[2] == null) {
                    return false;
                }
                if (event.getAction() != MotionEvent.ACTION_UP) {
                    return false;
                }
                // Only a release to the right of width minus right padding minus icon width
                // counts, e.g. width 500, padding 20 and icon width 48 accept x values above 432.
                if (event.getX() > acTextView.getWidth() - acTextView.getPaddingRight() - clearButtonImage.getIntrinsicWidth()) {
                    acTextView.setText("");
                    acTextView.setCompoundDrawables(null, null, null, null);

                    linearLayout.setVisibility(View.INVISIBLE);

                    tvPso.setText(""
                    );

                    // Clearing the shared list and binding a new adapter with blank word and
                    // meaning leaves the sentence list empty.
                    alSubHead.clear();
                    adapter_sentence = new DicLVAdapterSentence(context, alSubHead, "    ", "    ");
                    lvSentence.setAdapter(adapter_sentence);
                }
                // Returning false lets the field still handle the touch normally, for example
                // placing the cursor.
                return false;
            }
        });


        acTextView.addTextChangedListener(new TextWatcher() {

            @Override
            public void afterTextChanged(Editable s) {
            }

            @Override
            public void beforeTextChanged(CharSequence s,
                                          int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
                // The clear icon is shown only while the field has text, which is what the touch
                // handler checks before acting.
                acTextView.setCompoundDrawables(null, null,
                        acTextView.getText().toString().equals("") ?
                                null : clearButtonImage, null);
                clearButtonImage.setBounds(0, 0, 35, 35);
            }
        });


        imageViewMeaningPic.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // The dialog reuses resId from the latest lookup, so it enlarges the same picture
                // shown inline.
                final Dialog dialog = new Dialog(context);
                dialog.setContentView(R.layout.listview_item_dialog_wb);
                dialog.setTitle(acTextView.getText().toString());
                Button b1 = dialog.findViewById(R.id.buttonClose);
                ImageView iv = dialog.findViewById(R.id.imageView);
                iv.setImageResource(resId);
                b1.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
                dialog.show();
            }
        });


        imageViewPronuntion.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                charSequence = acTextView.getText().toString();
                // QUEUE_FLUSH drops any speech still playing, so only the current word is heard.
                tts.speak(charSequence, TextToSpeech.QUEUE_FLUSH, null, "id1");
            }
        });


        imageViewBookmark.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                String mMeanings = tvMeaning.getText().toString();
                boolean mResult;
                // With no looked-up meaning shown there is nothing to bookmark.
                if (mMeanings.length() < 1) {
                    Toast.makeText(context, context.getString(R
                                    .string.string_dic_no_word_for_bookmark), Toast.LENGTH_LONG)
                            .show();
                } else {
                    String mWord = acTextView.getText().toString();
                    String mPso = tvPso.getText().toString();
                    ContentValues values = new ContentValues();
                    values.put(dbHelper.wordColumn, mWord);
                    values.put(dbHelper.meaningColumn, mMeanings);
                    values.put(dbHelper.psoColumn, mPso);
                    values.put(dbHelper.noteColumn, " ");
                    // insert returns -1 on failure, which is reported to the user as the word
                    // already being bookmarked.
                    mResult = dbHelper.db.insert(dbHelper.bookmarkTable, null, values) != -1;
                    if (mResult) {
                        Toast.makeText(context, context.getString(R.string.string_dic_bookmark_successfully), Toast.LENGTH_LONG).show();
                    } else {
                        Toast.makeText(context, context.getString(R
                                .string.string_dic_already_exists_bookmark), Toast.LENGTH_SHORT)
                                .show();
                    }
                }
            }
        });


        imageViewSpeak.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Emptying the field first drops the old search and, through the text watcher,
                // hides the clear icon.
                acTextView.getText().clear();
                Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
                intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
                intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, Locale.getDefault().toLanguageTag());
                intent.putExtra(RecognizerIntent.EXTRA_PROMPT, getResources().getString(R.string.speech_prompt));
                try {
                    // The recognizer's answer returns to onActivityResult under request code 60.
                    startActivityForResult(intent, 60);
                } catch (ActivityNotFoundException e) {
                    // A device without a speech recognizer makes startActivityForResult throw
                    // ActivityNotFoundException, which is reported with a toast.
                    Toast.makeText(getActivity(), getResources().getString(R.string.speech_not_supported), Toast.LENGTH_SHORT).show();
                }
            }
        });
        getActivity().setTitle("");
        return v;
    }

    @Override
    public void onDestroy() {
        // Stopping and shutting down releases the speech engine bound in onCreateView.
        if (tts != null) {
            tts.stop();
            tts.shutdown();
        }
        super.onDestroy();
    }

    @Override
    public void onInit(int i) {
        // 0 is TextToSpeech.SUCCESS; the setLanguage results -1 and -2 mean missing language data
        // or an unsupported language, and in those cases the pronunciation icon is left as it is.
        if (i == 0) {
            int result = tts.setLanguage(Locale.US);
            if (result == -1 || result == -2) {
            } else {
                imageViewPronuntion.setEnabled(true);
                // Right after start-up charSequence is normally still empty, so nothing audible is
                // spoken.
                tts.speak(charSequence, TextToSpeech.QUEUE_FLUSH, null, "id1");
            }
        }
    }
}
