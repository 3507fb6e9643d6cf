/*
 * Robolectric tests of the business section. They run the shared SubjectFlow walk through listing,
 * search and details, and the today's-task check through TaskContract. They also make two
 * lifecycle checks on the home screen: one around the details-return flag and one around an app
 * install made while the home screen is in the background.
 */
package garbedor.dictionary.englishhindidictionary.Extra.Busi;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import garbedor.dictionary.englishhindidictionary.R;

import java.time.Duration;

import unnamed.SubjectFlow;
import unnamed.TaskContract;

@RunWith(RobolectricTestRunner.class)
public class busi_HomeActivityTest {

    @Test
    public void listsSearchesAndOpensATerm() {
        SubjectFlow.run(busi_HomeActivity.class, busi_Details.class, "Business Terms", 6, "A", 2, "Asset", "परिसंपत्ति");
    }

    @Test
    public void takesTodaysTaskOfThisApp() {
        SubjectFlow.takesTodaysTaskOfThisApp(busi_HomeActivity.class, busi_Details.class, () -> TaskContract.currentTask);
    }

    /** The ad after a details visit is asked for on the next resume only, not on later ones. */
    @Test
    public void aDetailsVisitCountsForOneResume() {
        // Pressing back on a details screen sets the static returningFromDetails flag, and because
        // it is static it survives into the home activity built next.
        busi_Details details = Robolectric.buildActivity(busi_Details.class).setup().get();
        details.findViewById(R.id.back_img).performClick();
        assertTrue(busi_Details.returningFromDetails);
        Robolectric.buildActivity(busi_HomeActivity.class).setup();
        // Advancing the main looper by three seconds lets any task posted with a delay of up to
        // that length run before the flag is checked again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertFalse(busi_Details.returningFromDetails);
    }

    /** An app installed while the section is in the background does not stop it from coming back. */
    @Test
    public void comesBackAfterAnAppWasInstalled() {
        ActivityController<busi_HomeActivity> home = Robolectric.buildActivity(busi_HomeActivity.class).setup();
        // Pause and stop move the home screen to the background before the install, and restart
        // then resume bring it back the way a returning user would.
        home.pause().stop();
        SubjectFlow.installApp("org.example.installed");
        home.restart().resume();
        assertFalse(home.get().isFinishing());
    }
}
