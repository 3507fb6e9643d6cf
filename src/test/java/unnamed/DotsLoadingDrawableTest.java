/*
 * Checks that a new DotsLoadingDrawableImpl reports isRunning as false before anything starts it.
 */
package unnamed;

import static org.junit.Assert.assertFalse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DotsLoadingDrawableTest {

    @Test
    public void isNotRunningBeforeItWasStarted() {
        assertFalse(new DotsLoadingDrawableImpl().isRunning());
    }
}
