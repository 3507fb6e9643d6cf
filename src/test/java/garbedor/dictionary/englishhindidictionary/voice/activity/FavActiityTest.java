/*
 * Tests the favourites screen. It has two tabs tied to a ViewPager: the phrases tab is backed by
 * ContentFragmentListSort and the dictionary tab by DicFragmentBookmark. Back starts MainActivity
 * and finishes this screen rather than simply closing it.
 */
package garbedor.dictionary.englishhindidictionary.voice.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import garbedor.dictionary.englishhindidictionary.R;
import garbedor.dictionary.englishhindidictionary.voice.wordbook.ActivityDic.DicFragmentBookmark;
import garbedor.dictionary.englishhindidictionary.voice.wordbook.ContentFragmentListSort;

@RunWith(RobolectricTestRunner.class)
public class FavActiityTest {

    @Test
    public void showsPhrasesAndDictionaryTabsAndBackGoesHome() {
        FavActiity activity = Robolectric.buildActivity(FavActiity.class).setup().get();
        TabLayout tabs = activity.findViewById(R.id.tabLayout);
        assertEquals(2, tabs.getTabCount());
        assertEquals("Phrases", tabs.getTabAt(0).getText().toString());
        assertEquals("Dictionary", tabs.getTabAt(1).getText().toString());
        assertTrue(activity.pagerAdapter.getItem(0) instanceof ContentFragmentListSort);
        // Selecting the second tab must move the pager to page 1, which shows the tabs drive the
        // pager.
        tabs.getTabAt(1).select();
        assertEquals(1, activity.viewPager.getCurrentItem());
        assertTrue(activity.pagerAdapter.getItem(1) instanceof DicFragmentBookmark);

        // Back is expected to start MainActivity explicitly, so the home screen is reopened rather
        // than uncovered.
        activity.onBackPressed();
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
