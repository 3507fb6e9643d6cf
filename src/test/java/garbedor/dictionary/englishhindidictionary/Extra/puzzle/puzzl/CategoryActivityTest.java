/*
 * Tests the word-search category list: its rows and word counts, and how a category click opens a
 * mode dialog whose choice starts GameActivity on that category's words. It also checks that back
 * goes to the home screen. @Config lists the puzzle package so that Robolectric instruments its
 * classes.
 */
package garbedor.dictionary.englishhindidictionary.Extra.puzzle.puzzl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import garbedor.dictionary.englishhindidictionary.R;
import garbedor.dictionary.englishhindidictionary.voice.activity.MainActivity;
import unnamed.AppSettings;
import unnamed.WordItem;

@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "garbedor.dictionary.englishhindidictionary.Extra.puzzle.puzzl")
public class CategoryActivityTest {

    @Test
    public void listsTheCategoriesWithTheirWordCounts() {
        CategoryActivity activity = Robolectric.buildActivity(CategoryActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recyclerViewCategory);
        // After setup the RecyclerView has laid out all four rows as children, so getChildAt
        // reaches each of them.
        assertEquals(4, list.getChildCount());
        View row = list.getChildAt(3);
        assertEquals("BODY PARTS", ((TextView) row.findViewById(R.id.textViewCategoryName)).getText().toString());
        assertEquals("9 Words", ((TextView) row.findViewById(R.id.textViewCount)).getText().toString());
        assertEquals("10 Words", ((TextView) list.getChildAt(0).findViewById(R.id.textViewCount)).getText().toString());
    }

    @Test
    public void aCategoryAndAModeStartABoardOfThatCategorysWords() throws Exception {
        CategoryActivity activity = Robolectric.buildActivity(CategoryActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recyclerViewCategory);
        // Row 1 is FRUITS, as the catName check below shows. Clicking the row's relativeLayout
        // shows modeDialog.
        list.getChildAt(1).findViewById(R.id.relativeLayout).performClick();
        assertTrue(activity.modeDialog.isShowing());
        // The hidden-letters mode sets escapeLetters, so every second letter of a word is shown as
        // "_". APPLE has A at index 0, P at 2 and E at 4, with underscores at 1 and 3, so it shows
        // as "A_P_E".
        activity.modeDialog.findViewById(R.id.hiddenletters).performClick();

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(GameActivity.class.getName(), next.getComponent().getClassName());
        // The game is built from the very intent the category screen started. It goes through
        // waitForBoard so that wordItems is filled before it is read.
        GameActivity game = GameActivityTest.waitForBoard(Robolectric.buildActivity(GameActivity.class, next).setup().get());
        assertEquals("FRUITS", AppSettings.getString(game, "catName", ""));
        assertTrue(game.escapeLetters);
        Set<String> words = new HashSet<>();
        for (WordItem item : game.wordItems) words.add(item.word);
        // The nine words are compared as sets, so the check does not depend on the order in which
        // they were placed.
        assertEquals(new HashSet<>(Arrays.asList("APPLE", "MANGO", "BANANA", "GRAPE", "ORANGE", "CHERRY", "PEAR", "GUAVA", "LEMON")), words);
        int apple = game.wordItems.indexOf(findWord(game, "APPLE"));
        assertEquals("A_P_E", ((TextView) game.wordAdapter.getView(apple, null, game.gridView)).getText().toString());
    }

    /**
     * Returns the first item whose word matches, or null if none does.
     */
    private static WordItem findWord(GameActivity game, String word) {
        for (WordItem item : game.wordItems) if (item.word.equals(word)) return item;
        return null;
    }

    @Test
    public void backGoesHome() {
        CategoryActivity activity = Robolectric.buildActivity(CategoryActivity.class).setup().get();
        // Back starts the voice MainActivity and finishes the category screen.
        activity.onBackPressed();
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
