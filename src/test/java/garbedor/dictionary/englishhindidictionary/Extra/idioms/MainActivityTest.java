/*
 * Tests the idioms category screen under Robolectric: the grid of categories with their counts,
 * opening a category in the detail screen, leaving with back, and the search box narrowing the
 * grid. JUnit makes a new instance of the class for each test, so the field initializers give
 * every test its own fully set-up activity and its grid.
 */
package garbedor.dictionary.englishhindidictionary.Extra.idioms;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.GridView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import garbedor.dictionary.englishhindidictionary.R;
import unnamed.SubjectFlow;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * setup() takes the activity through create, start and resume, so its views are inflated
     * before grid is looked up on the next line.
     */
    private final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    private final GridView grid = activity.findViewById(R.id.gvList);

    /** Runs the main looper until the grid shows count cells (the filter works on its own thread). */
    static void awaitCount(GridView grid, int count) throws InterruptedException {
        // Polls at most 100 rounds of 20 ms, idling the main looper each time, so it gives up
        // after about 2 s. The assert after the loop then reports the count that was actually
        // reached.
        for (int i = 0; i < 100 && grid.getAdapter().getCount() != count; i++) {
            Thread.sleep(20);
            SubjectFlow.idle();
        }
        assertEquals(count, grid.getAdapter().getCount());
    }

    @Test
    public void showsCategoriesWithCountsAndOpensOne() {
        // Four categories are listed. The cell at position 1 is Animals, and its description field
        // shows 3.
        assertEquals(4, grid.getAdapter().getCount());
        android.view.View cell = grid.getAdapter().getView(1, null, grid);
        assertEquals("Animals", ((TextView) cell.findViewById(R.id.tvTieuDe)).getText().toString());
        assertEquals("3", ((TextView) cell.findViewById(R.id.tvMoTa)).getText().toString());

        // Position 1 is sent as the id too. The extras are read back as the string "1" together
        // with the category name.
        grid.performItemClick(cell, 1, 1);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(DetailTopicsActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("1", intent.getStringExtra("id"));
        assertEquals("Animals", intent.getStringExtra("name"));

        activity.onBackPressed();
        assertEquals("garbedor.dictionary.englishhindidictionary.voice.activity.MainActivity", SubjectFlow.next(activity));
    }

    @Test
    public void searchNarrowsCategories() throws InterruptedException {
        // The first click on the search item opens searchEdit. The second click at the end closes
        // it, and the grid then returns to all four categories.
        shadowOf(activity).clickMenuItem(R.id.timKiem);
        activity.searchEdit.setText("we");
        awaitCount(grid, 1);
        assertEquals("Weather", ((unnamed.Category) grid.getAdapter().getItem(0)).name);
        activity.searchEdit.setText("xyz");
        awaitCount(grid, 0);
        shadowOf(activity).clickMenuItem(R.id.timKiem);
        awaitCount(grid, 4);
    }
}
