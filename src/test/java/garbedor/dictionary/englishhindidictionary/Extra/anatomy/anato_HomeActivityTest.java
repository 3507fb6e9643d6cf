/*
 * Runs the anatomy section through the shared SubjectFlow walk and the today's-task check. Here
 * the task check reads the current task from DatabaseHelper.currentTask rather than from
 * TaskContract.
 */
package garbedor.dictionary.englishhindidictionary.Extra.anatomy;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.SubjectFlow;
import unnamed.DatabaseHelper;

@RunWith(RobolectricTestRunner.class)
public class anato_HomeActivityTest {

    @Test
    public void listsSearchesAndOpensATerm() {
        SubjectFlow.run(anato_HomeActivity.class, anato_Details.class, "Human Anatomy", 6, "A", 2, "Aorta", "महाधमनी");
    }

    @Test
    public void takesTodaysTaskOfThisApp() {
        SubjectFlow.takesTodaysTaskOfThisApp(anato_HomeActivity.class, anato_Details.class, () -> DatabaseHelper.currentTask);
    }
}
