/*
 * Looks up a Hindi word in DicFragmentL2 and checks the English meaning, the hidden picture and
 * the first sentence's translation, then checks that bookmarking writes the word and meaning into
 * bookmark_tbl.
 */
package garbedor.dictionary.englishhindidictionary.voice.wordbook.ActivityDic;

import static garbedor.dictionary.englishhindidictionary.voice.wordbook.DictTestSupport.host;
import static garbedor.dictionary.englishhindidictionary.voice.wordbook.DictTestSupport.pick;
import static org.junit.Assert.assertEquals;

import android.database.Cursor;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DicFragmentL2Test {

    @Test
    public void looksUpAHindiWordAndBookmarksIt() {
        DicFragmentL2 fragment = host(new DicFragmentL2());
        pick(fragment.searchText, "घर");
        assertEquals("house, home\n", fragment.meaningText.getText().toString());
        // No picture is expected for this entry, so the image view must be GONE, not INVISIBLE.
        assertEquals(View.GONE, fragment.meaningImage.getVisibility());
        assertEquals("हमारा घर नदी के पास है।", fragment.sentences.get(0).translation);
        fragment.bookmarkImage.performClick();
        // The table is read with raw SQL instead of the app's own bookmark queries, so the stored
        // columns themselves are checked.
        Cursor c = fragment.dbHelper.database.rawQuery("SELECT word, meaning FROM bookmark_tbl", null);
        c.moveToFirst();
        assertEquals("घर", c.getString(0));
        assertEquals("house, home\n", c.getString(1));
        c.close();
    }
}
