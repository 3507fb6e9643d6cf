/*
 * Runs the shared SubjectFlow checks on the medical dictionary home and details screens: listing,
 * searching and opening a term, and taking the current task that MedicalTasks holds.
 */
package garbedor.dictionary.englishhindidictionary.Extra.medical;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.SubjectFlow;
import unnamed.MedicalTasks;

@RunWith(RobolectricTestRunner.class)
public class medi_HomeActivityTest {

    @Test
    public void listsSearchesAndOpensATerm() {
        SubjectFlow.run(medi_HomeActivity.class, medi_Details.class, "Medical Die Dictionary", 6, "A", 2, "Allergy", "एलर्जी");
    }

    @Test
    public void takesTodaysTaskOfThisApp() {
        SubjectFlow.takesTodaysTaskOfThisApp(medi_HomeActivity.class, medi_Details.class, () -> MedicalTasks.currentTask);
    }
}
