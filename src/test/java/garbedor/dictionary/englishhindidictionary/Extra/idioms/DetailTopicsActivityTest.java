/*
 * Tests the idioms screens: a category's grid with its search, and the detail pager opened from
 * that grid. The helpers build DetailTopicsActivity from id and name extras, and read a text view
 * from the pager's current page. The note test ties both screens together, because a note made in
 * the pager must appear when the grid opens with id "0".
 */
package garbedor.dictionary.englishhindidictionary.Extra.idioms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.GridView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import garbedor.dictionary.englishhindidictionary.R;
import unnamed.SubjectFlow;

@RunWith(RobolectricTestRunner.class)
public class DetailTopicsActivityTest {

    private static DetailTopicsActivity open(String id, String name) {
        Intent intent = new Intent().putExtra("id", id).putExtra("name", name);
        return Robolectric.buildActivity(DetailTopicsActivity.class, intent).setup().get();
    }

    /**
     * Asks the pager adapter for the item at the current position, so a text view of the page on
     * screen can be read.
     */
    private static String page(DetailActivity activity, int id) {
        ViewPager pager = activity.findViewById(R.id.pager);
        Fragment fragment = (Fragment) activity.pagerAdapter.instantiateItem(pager, pager.getCurrentItem());
        return ((TextView) fragment.getView().findViewById(id)).getText().toString();
    }

    @Test
    public void listsACategorysIdiomsAndSearchesThem() throws InterruptedException {
        DetailTopicsActivity activity = open("1", "Animals");
        GridView grid = activity.findViewById(R.id.gvList);
        // Category "1" holds three idioms. The search narrows them as the text changes, and
        // awaitCount waits for the filter to settle.
        assertEquals(3, grid.getAdapter().getCount());
        shadowOf(activity).clickMenuItem(R.id.timKiem);
        activity.searchEdit.setText("cat");
        MainActivityTest.awaitCount(grid, 1);
        assertEquals("Let the cat out of the bag", ((idiom) grid.getAdapter().getItem(0)).getIdiom_name());
        // A text that matches no idiom leaves the grid empty.
        activity.searchEdit.setText("tiger");
        MainActivityTest.awaitCount(grid, 0);

        activity.onBackPressed();
        assertTrue(activity.isFinishing());
        // Back finishes the screen and starts MainActivity.
        assertEquals(MainActivity.class.getName(), SubjectFlow.next(activity));
    }

    /** An idiom opens the pager at it; swiping shows the next; a note shows it in the noted list. */
    @Test
    public void opensTheDetailPagerSwipesAndNotes() {
        DetailTopicsActivity topics = open("1", "Animals");
        GridView grid = topics.findViewById(R.id.gvList);
        // Clicking position 1, the second idiom, opens the pager at that idiom, so the counter
        // reads 2/3.
        grid.performItemClick(grid.getAdapter().getView(1, null, grid), 1, 1);
        Intent intent = shadowOf(topics).getNextStartedActivity();
        DetailActivity detail = Robolectric.buildActivity(DetailActivity.class, intent).setup().get();
        assertEquals("Kill two birds with one stone", page(detail, R.id.tvTieuDe));
        assertEquals("2/3", page(detail, R.id.tvTong));

        ((ViewPager) detail.findViewById(R.id.pager)).setCurrentItem(2);
        // Idling lets the pager finish changing pages before the title is read.
        SubjectFlow.idle();
        assertEquals("Hold your horses", page(detail, R.id.tvTieuDe));
        shadowOf(detail).clickMenuItem(R.id.note);
        detail.onBackPressed();
        assertTrue(detail.isFinishing());
        // Leaving after a note returns RESULT_OK to the caller.
        assertEquals(Activity.RESULT_OK, shadowOf(detail).getResultCode());

        // Opening id "0" shows the noted idioms, so the one idiom noted above is its only row.
        GridView noted = open("0", "Noted idioms").findViewById(R.id.gvList);
        assertEquals(1, noted.getAdapter().getCount());
        assertEquals("Hold your horses", ((idiom) noted.getAdapter().getItem(0)).getIdiom_name());
    }
}
