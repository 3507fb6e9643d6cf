/*
 * Tests the bookmark list fragment against a real DictionaryDatabase. Rows are inserted into the
 * bookmark table before the fragment is hosted. The search box filters the list, and a row's
 * delete icon removes one bookmark. Delete-all, once confirmed, empties the table and shows the
 * empty view.
 */
package garbedor.dictionary.englishhindidictionary.voice.wordbook.ActivityDic;

import static garbedor.dictionary.englishhindidictionary.voice.wordbook.DictTestSupport.YES;
import static garbedor.dictionary.englishhindidictionary.voice.wordbook.DictTestSupport.answer;
import static garbedor.dictionary.englishhindidictionary.voice.wordbook.DictTestSupport.host;
import static org.junit.Assert.assertEquals;

import android.content.ContentValues;
import android.database.DatabaseUtils;
import android.view.View;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import garbedor.dictionary.englishhindidictionary.R;
import unnamed.DictionaryDatabase;

@RunWith(RobolectricTestRunner.class)
public class DicFragmentBookmarkTest {

    /**
     * Inserts before hosting, so the fragment's first load sees the rows. Each meaning is "अर्थ "
     * plus the word, so a search can match on meaning text.
     */
    private DicFragmentBookmark withBookmarks(String... words) {
        DictionaryDatabase db = new DictionaryDatabase(RuntimeEnvironment.getApplication());
        for (String word : words) {
            ContentValues values = new ContentValues();
            values.put(db.wordColumn, word);
            values.put(db.meaningColumn, "अर्थ " + word);
            values.put(db.psoColumn, " ");
            values.put(db.noteColumn, " ");
            db.db.insert(db.bookmarkTable, null, values);
        }
        return host(new DicFragmentBookmark());
    }

    @Test
    public void filtersAndDeletesOneBookmark() {
        DicFragmentBookmark fragment = withBookmarks("apple", "book", "dog");
        ListView list = fragment.listView;
        assertEquals(3, list.getAdapter().getCount());
        // "अर्थ b" matches only the book row's meaning, so the filter covers the meaning column.
        fragment.searchBox.setText("अर्थ b");
        assertEquals(1, list.getAdapter().getCount());
        fragment.searchBox.setText("");
        // Clears the filter, then deletes list position 1. Afterwards "o", which would match book
        // and dog, matches one row, so the deleted bookmark was one of those two. The table keeps
        // 2 rows.
        list.getAdapter().getView(1, null, list).findViewById(R.id.imageViewDelete).performClick();
        fragment.searchBox.setText("o");
        assertEquals(1, list.getAdapter().getCount());
        assertEquals(2, DatabaseUtils.queryNumEntries(fragment.database.db, fragment.database.bookmarkTable));
    }

    @Test
    public void deletesAllBookmarks() {
        DicFragmentBookmark fragment = withBookmarks("apple", "book");
        // The button only asks for confirmation. Answering YES performs the delete and makes the
        // empty view visible.
        fragment.deleteAllButton.performClick();
        answer(YES);
        assertEquals(0, DatabaseUtils.queryNumEntries(fragment.database.db, fragment.database.bookmarkTable));
        assertEquals(View.VISIBLE, fragment.getView().findViewById(R.id.empty).getVisibility());
    }
}
