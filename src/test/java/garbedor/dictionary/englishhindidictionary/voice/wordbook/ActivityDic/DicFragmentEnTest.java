/*
 * Robolectric tests that drive the English-to-Hindi lookup fragment through its widgets. Each test
 * hosts a fresh fragment with host, then feeds words through pick, which sets the text and fires
 * the suggestion listener at position 0. The tests then check views, the text-to-speech shadow,
 * toasts, started intents or database rows. They rely on the fragment exposing its widgets and its
 * database helper as fields, and on the bundled dictionary data holding the words and sentences
 * asserted here.
 */
package garbedor.dictionary.englishhindidictionary.voice.wordbook.ActivityDic;

import static garbedor.dictionary.englishhindidictionary.voice.wordbook.DictTestSupport.YES;
import static garbedor.dictionary.englishhindidictionary.voice.wordbook.DictTestSupport.answer;
import static garbedor.dictionary.englishhindidictionary.voice.wordbook.DictTestSupport.host;
import static garbedor.dictionary.englishhindidictionary.voice.wordbook.DictTestSupport.pick;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.database.DatabaseUtils;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;

import garbedor.dictionary.englishhindidictionary.R;

@RunWith(RobolectricTestRunner.class)
public class DicFragmentEnTest {

    @Test
    public void looksUpAnEnglishWord() {
        DicFragmentEn fragment = host(new DicFragmentEn());
        pick(fragment.acTextView, "apple");
        // After a pick, the meaning text, the result layout and the picture must all be filled,
        // and the first example sentence is read from alSubHead at index 0.
        assertEquals("सेब\n", fragment.tvMeaning.getText().toString());
        assertEquals(View.VISIBLE, fragment.linearLayout.getVisibility());
        assertEquals(View.VISIBLE, fragment.imageViewMeaningPic.getVisibility());
        assertEquals("I eat an apple every day.", fragment.alSubHead.get(0).sentence);
        pick(fragment.acTextView, "water");
        // The test expects two distinct lookups, apple then water, to leave two history rows; it
        // counts the history table directly instead of going through the UI.
        assertEquals(2, DatabaseUtils.queryNumEntries(fragment.dbHelper.db, fragment.dbHelper.historyTable));
    }

    @Test
    public void clearIconEmptiesTheBox() {
        DicFragmentEn fragment = host(new DicFragmentEn());
        pick(fragment.acTextView, "book");
        long now = SystemClock.uptimeMillis();
        // A touch-up one pixel inside the right edge, at y=5, targets the clear icon; it must
        // empty the text, hide the result layout and leave the sentence list with zero rows.
        fragment.acTextView.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP,
                fragment.acTextView.getWidth() - 1, 5, 0));
        assertEquals("", fragment.acTextView.getText().toString());
        assertEquals(View.INVISIBLE, fragment.linearLayout.getVisibility());
        assertEquals(0, fragment.lvSentence.getAdapter().getCount());
    }

    @Test
    public void voiceInputFillsTheBox() {
        DicFragmentEn fragment = host(new DicFragmentEn());
        fragment.imageViewSpeak.performClick();
        ShadowActivity activity = shadowOf(fragment.getActivity());
        Intent request = activity.getNextStartedActivityForResult().intent;
        assertEquals("android.speech.action.RECOGNIZE_SPEECH", request.getAction());
        // The recognizer result carries two candidates, and only the first, happy, is expected in
        // the box, so the fragment must take index 0 of the results list.
        activity.receiveResult(request, Activity.RESULT_OK, new Intent().putStringArrayListExtra(
                "android.speech.extra.RESULTS", new ArrayList<>(Arrays.asList("happy", "hippy"))));
        assertEquals("happy", fragment.acTextView.getText().toString());
    }

    @Test
    public void pronouncesTheWord() {
        DicFragmentEn fragment = host(new DicFragmentEn());
        // The text is set without pick, so pronunciation is expected to read the box text even
        // when no lookup has run.
        fragment.acTextView.setText("dog");
        fragment.imageViewPronuntion.performClick();
        assertEquals("dog", shadowOf(fragment.tts).getLastSpokenText());
    }

    @Test
    public void bookmarksOnceAndNeedsAWord() {
        DicFragmentEn fragment = host(new DicFragmentEn());
        // This first click comes before any word is picked and must give the no-word toast; the
        // two later clicks check that a second bookmark of the same word is refused with the
        // already-exists toast.
        fragment.imageViewBookmark.performClick();
        assertEquals(fragment.getString(R.string.string_dic_no_word_for_bookmark), ShadowToast.getTextOfLatestToast());
        pick(fragment.acTextView, "house");
        fragment.imageViewBookmark.performClick();
        assertEquals(fragment.getString(R.string.string_dic_bookmark_successfully), ShadowToast.getTextOfLatestToast());
        fragment.imageViewBookmark.performClick();
        assertEquals(fragment.getString(R.string.string_dic_already_exists_bookmark), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void sentenceRowSharesSpeaksAndSavesAFavourite() {
        DicFragmentEn fragment = host(new DicFragmentEn());
        pick(fragment.acTextView, "water");
        ListView list = fragment.lvSentence;
        // getView with a null convertView inflates a fresh row for position 0, carrying the click
        // listeners the adapter wires up.
        View row = list.getAdapter().getView(0, null, list);
        row.findViewById(R.id.imageViewShare).performClick();
        Intent chooser = shadowOf(fragment.getActivity()).getNextStartedActivity();
        // The share text is the sentence, a newline, then its Hindi translation, read from the
        // chooser's inner EXTRA_INTENT.
        assertEquals("Please give me some water.\nकृपया मुझे थोड़ा पानी दीजिए।",
                chooser.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getStringExtra(Intent.EXTRA_TEXT));
        row.findViewById(R.id.imageViewSay).performClick();
        assertEquals("Please give me some water.",
                shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).getLastSpokenText());
        row.performClick();
        // Clicking the row opens a confirm dialog; answer presses its positive button and idles
        // the main looper so the toast exists before the assertion, and repeating it must report
        // already exists.
        answer(YES);
        assertEquals(fragment.getString(R.string.string_successfully_added_favorite), ShadowToast.getTextOfLatestToast());
        row.performClick();
        answer(YES);
        assertEquals(fragment.getString(R.string.string_already_exists), ShadowToast.getTextOfLatestToast());
    }
}
