/*
 * Tests both buttons of the exit screen: No starts Sec_Start_Activity, and Yes finishes the screen
 * without starting anything.
 */
package garbedor.dictionary.englishhindidictionary.Tokandata.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import garbedor.dictionary.englishhindidictionary.R;

@RunWith(RobolectricTestRunner.class)
public class ExitActivityTest {

    @Test
    public void noReturnsToTheStartScreenAndYesCloses() {
        Exit_Activity activity = Robolectric.buildActivity(Exit_Activity.class).setup().get();
        activity.findViewById(R.id.exit_no).performClick();
        assertEquals(Sec_Start_Activity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // Each button is tried on its own activity, so the intents started by one click cannot be
        // mixed up with those of the other.
        Exit_Activity other = Robolectric.buildActivity(Exit_Activity.class).setup().get();
        other.findViewById(R.id.exit_yes).performClick();
        assertTrue(other.isFinishing());
        assertEquals(null, shadowOf(other).getNextStartedActivity());
    }
}
