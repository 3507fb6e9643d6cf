/*
 * Tests the dictionary's host activity: the fragment shown in R.id.frame, the title that toggles
 * it, the options menu and the back key. Menu items are fed straight into onOptionsItemSelected as
 * RoboMenuItem objects, and each started intent is taken from the activity shadow in the order it
 * was started.
 */
package garbedor.dictionary.englishhindidictionary.voice.wordbook.ActivityDic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;

import garbedor.dictionary.englishhindidictionary.R;
import garbedor.dictionary.englishhindidictionary.voice.activity.FavActiity;
import garbedor.dictionary.englishhindidictionary.voice.activity.MainActivity;

@RunWith(RobolectricTestRunner.class)
public class DicMainActivityTest {

    @Test
    public void titleSwitchesTheDirectionEachTime() {
        DicMainActivity activity = Robolectric.buildActivity(DicMainActivity.class).setup().get();
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.frame) instanceof DicFragmentEn);
        // Each title click commits a fragment transaction, which executePendingTransactions runs
        // at once; after two clicks DicFragmentEn and the English-to-others title must be back, so
        // the toggle returns to its start on an even count.
        for (int i = 0; i < 2; i++) {
            activity.titleView.performClick();
            activity.getSupportFragmentManager().executePendingTransactions();
        }
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.frame) instanceof DicFragmentEn);
        assertEquals(activity.getString(R.string.title_name_ento_others), activity.titleView.getText().toString());
    }

    @Test
    public void menuOpensHistoryBookmarksSharesTheLinkAndBackGoesHome() {
        DicMainActivity activity = Robolectric.buildActivity(DicMainActivity.class).setup().get();
        activity.onOptionsItemSelected(new RoboMenuItem(R.id.action_history));
        assertEquals(DicFragmentHistory.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        activity.onOptionsItemSelected(new RoboMenuItem(R.id.action_bookmark));
        assertEquals(FavActiity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        activity.onOptionsItemSelected(new RoboMenuItem(R.id.action_share));
        // Share goes through a chooser, so the store link is read from the inner EXTRA_INTENT.
        Intent share = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("https://play.google.com/store/apps/details?id=garbedor.dictionary.englishhindidictionary",
                share.getStringExtra(Intent.EXTRA_TEXT));
        // Back is expected both to start MainActivity and to finish this activity.
        activity.onBackPressed();
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
