/*
 * Runs the accounting section through the shared SubjectFlow walk and the today's-task check. Here
 * the task check reads the current task from TaskDb.currentTask.
 */
package garbedor.dictionary.englishhindidictionary.Extra.account;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.SubjectFlow;
import unnamed.TaskDb;

@RunWith(RobolectricTestRunner.class)
public class acc_HomeActivityTest {

    @Test
    public void listsSearchesAndOpensATerm() {
        SubjectFlow.run(acc_HomeActivity.class, acc_Details.class, "Accounting Dictionary", 6, "A", 2, "Accrual", "उपार्जन");
    }

    @Test
    public void takesTodaysTaskOfThisApp() {
        SubjectFlow.takesTodaysTaskOfThisApp(acc_HomeActivity.class, acc_Details.class, () -> TaskDb.currentTask);
    }
}
