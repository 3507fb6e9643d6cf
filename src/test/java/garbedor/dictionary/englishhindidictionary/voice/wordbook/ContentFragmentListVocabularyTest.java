/*
 * Launches the word-book list, expects 7 rows from its bundled data, and checks that typing a
 * Hindi meaning into the search box narrows it to the single row whose English word is Dog, so the
 * filter matches meanings.
 */
package garbedor.dictionary.englishhindidictionary.voice.wordbook;

import static org.junit.Assert.assertEquals;

import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import garbedor.dictionary.englishhindidictionary.R;

@RunWith(RobolectricTestRunner.class)
public class ContentFragmentListVocabularyTest {

    @Test
    public void listsAndFiltersTheWordBook() {
        ContentFragmentListVocabulary activity = Robolectric.buildActivity(ContentFragmentListVocabulary.class).setup().get();
        ListView list = activity.findViewById(R.id.listViewSentence);
        assertEquals(7, list.getAdapter().getCount());
        activity.searchBox.setText("कुत्ता");
        assertEquals(1, list.getAdapter().getCount());
        TextView word = list.getAdapter().getView(0, null, list).findViewById(R.id.textViewEnglishVerb);
        assertEquals("Dog", word.getText().toString());
    }
}
