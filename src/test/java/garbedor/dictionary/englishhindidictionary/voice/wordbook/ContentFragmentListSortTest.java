/*
 * Checks the favourites list from start to end: it begins empty, then two favourites are added
 * from other screens. One is a phrase picked in ContentFragmentPhraseList and the other a
 * dictionary sentence from DicLVAdapterSentence. A newly hosted ContentFragmentListSort must show
 * both and hide the meaning of the untranslated one. It must also copy a row to the clipboard and
 * delete a row from both the list and sortlistTbl.
 */
package garbedor.dictionary.englishhindidictionary.voice.wordbook;

import static garbedor.dictionary.englishhindidictionary.voice.wordbook.DictTestSupport.YES;
import static garbedor.dictionary.englishhindidictionary.voice.wordbook.DictTestSupport.answer;
import static garbedor.dictionary.englishhindidictionary.voice.wordbook.DictTestSupport.host;
import static org.junit.Assert.assertEquals;

import android.content.ClipboardManager;
import android.content.Context;
import android.database.DatabaseUtils;
import android.view.View;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import garbedor.dictionary.englishhindidictionary.R;
import garbedor.dictionary.englishhindidictionary.voice.wordbook.AdapterDic.DicLVAdapterSentence;
import unnamed.DictionaryDatabase;

@RunWith(RobolectricTestRunner.class)
public class ContentFragmentListSortTest {

    @Test
    public void startsEmptyThenListsCopiesAndDeletesAddedFavourites() {
        // This fragment only confirms the empty start; the test hosts a second one after the
        // additions instead of reusing it.
        assertEquals(0, host(new ContentFragmentListSort()).listView.getAdapter().getCount());

        // A phrase from the phrase list, then a sentence with no translation from the dictionary.
        ContentFragmentPhraseList phrases = Robolectric.buildActivity(ContentFragmentPhraseList.class).setup().get();
        phrases.searchBox.setText("धन्यवाद");
        ListView phraseList = phrases.findViewById(R.id.listViewSentence);
        phraseList.getAdapter().getView(0, null, phraseList).performClick();
        answer(YES);
        // Row 1 of the house sentences is the one clicked, and the checks below expect it to be
        // stored with its meaning hidden.
        DicLVAdapterSentence sentences = new DicLVAdapterSentence(phrases,
                new DictionaryDatabase(phrases).sentencesForWord("house"), "house", "मकान");
        sentences.getView(1, null, phraseList).performClick();
        answer(YES);

        ContentFragmentListSort fragment = host(new ContentFragmentListSort());
        ListView list = fragment.listView;
        assertEquals(2, list.getAdapter().getCount());
        View second = list.getAdapter().getView(1, null, list);
        assertEquals(View.GONE, second.findViewById(R.id.textViewSentenceMeaning).getVisibility());
        list.getAdapter().getView(0, null, list).findViewById(R.id.imageViewCopy).performClick();
        ClipboardManager clipboard = (ClipboardManager) fragment.getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
        // Copy joins English and Hindi with a newline, the same layout the share text uses in the
        // other tests.
        assertEquals("Thank you very much\nआपका बहुत बहुत धन्यवाद", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        // Deleting row 0 must agree in three places: the deleted toast, the adapter count dropping
        // from 2 to 1, and one row left in sortlistTbl.
        list.getAdapter().getView(0, null, list).findViewById(R.id.imageViewShotList).performClick();
        assertEquals(fragment.getString(R.string.string_deleted_dialog), ShadowToast.getTextOfLatestToast());
        assertEquals(1, list.getAdapter().getCount());
        assertEquals(1, DatabaseUtils.queryNumEntries(fragment.database.db, "sortlistTbl"));
    }
}
