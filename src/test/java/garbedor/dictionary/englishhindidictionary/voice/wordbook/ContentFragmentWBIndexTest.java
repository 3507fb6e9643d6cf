/*
 * Launches the category grid and expects 3 cells, then clicks the third. It checks that
 * CategoryWBDetailsActivity is started and that the chosen category was saved to AppPreferences.
 */
package garbedor.dictionary.englishhindidictionary.voice.wordbook;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.GridView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.AppPreferences;

@RunWith(RobolectricTestRunner.class)
public class ContentFragmentWBIndexTest {

    @Test
    public void gridCellOpensItsCategory() {
        ContentFragmentWBIndex activity = Robolectric.buildActivity(ContentFragmentWBIndex.class).setup().get();
        GridView grid = activity.gridView;
        assertEquals(3, grid.getAdapter().getCount());
        grid.getAdapter().getView(2, null, grid).performClick();
        // The intent is read from the application shadow, not the activity's, so the start is
        // expected to go through the application context.
        Intent next = shadowOf(activity.getApplication()).getNextStartedActivity();
        assertEquals(CategoryWBDetailsActivity.class.getName(), next.getComponent().getClassName());
        AppPreferences prefs = new AppPreferences(activity);
        // The clicked cell must store the lowercase key, the display title and imageViewonoff as
        // false; the default of true in getBoolean makes a missing value fail.
        assertEquals("colours", prefs.sharedPrefs.getString("catagory", null));
        assertEquals("Colours", prefs.sharedPrefs.getString("catagoryTwo", null));
        assertEquals(false, prefs.sharedPrefs.getBoolean("imageViewonoff", true));
    }
}
