/*
 * Seeds two history rows straight through DictionaryDatabase, then launches the history screen. It
 * checks that both rows are listed and that typing into the search box narrows the list. It also
 * checks that confirmed delete-all empties both the list and the history table.
 */
package garbedor.dictionary.englishhindidictionary.voice.wordbook.ActivityDic;

import static garbedor.dictionary.englishhindidictionary.voice.wordbook.DictTestSupport.YES;
import static garbedor.dictionary.englishhindidictionary.voice.wordbook.DictTestSupport.answer;
import static org.junit.Assert.assertEquals;

import android.database.DatabaseUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.BookmarkEntry;
import unnamed.DictionaryDatabase;

@RunWith(RobolectricTestRunner.class)
public class DicFragmentHistoryTest {

    @Test
    public void listsFiltersAndDeletesAllHistory() {
        DictionaryDatabase db = new DictionaryDatabase(RuntimeEnvironment.getApplication());
        db.addHistory(new BookmarkEntry(1, "apple", "सेब\n", " "));
        db.addHistory(new BookmarkEntry(1, "dog", "कुत्ता\n", " "));
        DicFragmentHistory activity = Robolectric.buildActivity(DicFragmentHistory.class).setup().get();
        assertEquals(2, activity.listView.getAdapter().getCount());
        // The filter text is a prefix of the dog row's Hindi meaning and appears in neither
        // English word, so one row left means the filter matches meanings as well as words.
        activity.et.setText("कुत्");
        assertEquals(1, activity.listView.getAdapter().getCount());
        activity.imageView_deleteall.performClick();
        answer(YES);
        assertEquals(0, activity.listView.getAdapter().getCount());
        assertEquals(0, DatabaseUtils.queryNumEntries(db.db, db.historyTable));
    }
}
