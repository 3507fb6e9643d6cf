/*
 * Tests that taking the tabs screen through pause, stop and destroy shuts down the TextToSpeech
 * engine in its tts field, checked through Robolectric's shadow.
 */
package garbedor.dictionary.englishhindidictionary.Extra.puzzle.quiz;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class SimpleTabsActivityTest {

    @Test
    public void closingTheScreenShutsItsSpeechEngineDown() {
        ActivityController<SimpleTabsActivity> controller = Robolectric.buildActivity(SimpleTabsActivity.class).setup();
        SimpleTabsActivity activity = controller.get();
        controller.pause().stop().destroy();
        assertTrue(shadowOf(activity.tts).isShutdown());
    }
}
