/*
 * Runs the mathematics section through the shared SubjectFlow walk and the today's-task check. The
 * task check reads the current task from WordDatabase.currentTask, the field the mathematics
 * screens use for the task store.
 */
package garbedor.dictionary.englishhindidictionary.Extra.Methe;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.SubjectFlow;
import unnamed.WordDatabase;

@RunWith(RobolectricTestRunner.class)
public class methe_HomeActivityTest {

    @Test
    public void listsSearchesAndOpensATerm() {
        SubjectFlow.run(methe_HomeActivity.class, methe_Details.class, "Mathematics Dictionary", 6, "A", 2, "Algebra", "बीजगणित");
    }

    @Test
    public void takesTodaysTaskOfThisApp() {
        SubjectFlow.takesTodaysTaskOfThisApp(methe_HomeActivity.class, methe_Details.class, () -> WordDatabase.currentTask);
    }
}
