/*
 * Tests the welcome pager. On first launch it shows four pages with one dot each, and Next moves
 * one page at a time. On the last page Next reads START and Skip is gone. START or Skip opens
 * MainActivity, and finishing stores IsFirstTimeLaunch=false in PrefManager's preferences. A later
 * launch therefore goes straight to MainActivity and finishes itself.
 */
package garbedor.dictionary.englishhindidictionary.voice.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import garbedor.dictionary.englishhindidictionary.R;
import unnamed.PrefManager;

@RunWith(RobolectricTestRunner.class)
public class AdbWelcomeActivityTest {

    @Test
    public void firstLaunchWalksFourPagesThenOpensHomeOnce() {
        adb_WelcomeActivity activity = Robolectric.buildActivity(adb_WelcomeActivity.class).setup().get();
        Button next = activity.findViewById(R.id.btn_next);
        assertEquals(4, activity.layoutDots.getChildCount());
        // Three clicks move from page 0 to page 3. Idling lets any posted page-change work run
        // before the current item is read.
        for (int page = 1; page < 4; page++) {
            next.performClick();
            ShadowLooper.idleMainLooper();
            assertEquals(page, activity.viewPager.getCurrentItem());
        }
        assertEquals("START", next.getText().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.btn_skip).getVisibility());
        // No screen has started yet, so the earlier clicks only changed pages.
        assertEquals(null, shadowOf(activity).getNextStartedActivity());

        next.performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertFalse(new PrefManager(activity).preferences.getBoolean("IsFirstTimeLaunch", true));

        // This activity runs in the same application as the first, so the flag written above makes
        // it skip the pages at once.
        adb_WelcomeActivity later = Robolectric.buildActivity(adb_WelcomeActivity.class).setup().get();
        assertEquals(MainActivity.class.getName(), shadowOf(later).getNextStartedActivity().getComponent().getClassName());
        assertTrue(later.isFinishing());
    }

    @Test
    public void skipLeavesAtOnce() {
        adb_WelcomeActivity activity = Robolectric.buildActivity(adb_WelcomeActivity.class).setup().get();
        activity.findViewById(R.id.btn_skip).performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
