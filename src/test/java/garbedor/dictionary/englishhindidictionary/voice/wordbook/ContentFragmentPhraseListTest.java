/*
 * Launches the phrase list and expects 5 phrases, then filters by a Hindi word down to one row. It
 * checks that row's share text and its text-to-speech output. Tapping the row and confirming must
 * add it as a favourite, and a second try must report already exists.
 */
package garbedor.dictionary.englishhindidictionary.voice.wordbook;

import static garbedor.dictionary.englishhindidictionary.voice.wordbook.DictTestSupport.YES;
import static garbedor.dictionary.englishhindidictionary.voice.wordbook.DictTestSupport.answer;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;

import garbedor.dictionary.englishhindidictionary.R;

@RunWith(RobolectricTestRunner.class)
public class ContentFragmentPhraseListTest {

    @Test
    public void filtersSharesSpeaksAndAddsFavourites() {
        ContentFragmentPhraseList activity = Robolectric.buildActivity(ContentFragmentPhraseList.class).setup().get();
        ListView list = activity.findViewById(R.id.listViewSentence);
        assertEquals(5, list.getAdapter().getCount());
        activity.searchBox.setText("स्टेशन");
        assertEquals(1, list.getAdapter().getCount());
        // The row is inflated once after filtering and the same view serves every click below, so
        // position 0 stays the station phrase throughout.
        View row = list.getAdapter().getView(0, null, list);
        row.findViewById(R.id.imageViewShare).performClick();
        Intent share = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("Where is the station?\nस्टेशन कहाँ है?", share.getStringExtra(Intent.EXTRA_TEXT));
        row.findViewById(R.id.imageViewSay).performClick();
        // The speech instance comes from ShadowTextToSpeech, not from an activity field, and only
        // the English text is expected to be spoken.
        assertEquals("Where is the station?", shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).getLastSpokenText());
        row.performClick();
        answer(YES);
        assertEquals(activity.getString(R.string.string_successfully_added_favorite), ShadowToast.getTextOfLatestToast());
        row.performClick();
        answer(YES);
        assertEquals(activity.getString(R.string.string_already_exists), ShadowToast.getTextOfLatestToast());
    }
}
