/*
 * Writes the category key and its display title into AppPreferences before launch, and the details
 * screen is expected to pick them up during setup. The test then checks the title, the row count,
 * a row with no picture falling back to not_available, the picture dialog and a row's share text.
 */
package garbedor.dictionary.englishhindidictionary.voice.wordbook;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import garbedor.dictionary.englishhindidictionary.R;
import unnamed.AppPreferences;

@RunWith(RobolectricTestRunner.class)
public class CategoryWBDetailsActivityTest {

    @Test
    public void listsTheChosenCategoryWithPictures() {
        AppPreferences prefs = new AppPreferences(RuntimeEnvironment.getApplication());
        // commit writes synchronously, so the values are stored before the activity's setup runs;
        // the lowercase key and the capitalised title are two separate preferences.
        prefs.editor.putString("catagory", "animals").putString("catagoryTwo", "Animals").commit();
        CategoryWBDetailsActivity activity = Robolectric.buildActivity(CategoryWBDetailsActivity.class).setup().get();
        assertEquals("Animals", ((TextView) activity.findViewById(R.id.txttitle)).getText().toString());
        ListView list = activity.findViewById(R.id.listViewSentence);
        assertEquals(2, list.getAdapter().getCount());
        ImageView cat = list.getAdapter().getView(1, null, list).findViewById(R.id.imageViewWB);
        // getCreatedFromResId tells which resource the drawable was built from; row 1 is expected
        // to have no picture of its own.
        assertEquals(R.drawable.not_available, shadowOf(cat.getDrawable()).getCreatedFromResId());
        list.getAdapter().getView(0, null, list).findViewById(R.id.imageViewWB).performClick();
        assertEquals(true, ShadowDialog.getLatestDialog().isShowing());
        // The view named imageViewMoreInfo is expected to start a share chooser carrying the
        // English word and its Hindi meaning.
        list.getAdapter().getView(0, null, list).findViewById(R.id.imageViewMoreInfo).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals("Dog\nकुत्ता", chooser.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getStringExtra(Intent.EXTRA_TEXT));
    }
}
