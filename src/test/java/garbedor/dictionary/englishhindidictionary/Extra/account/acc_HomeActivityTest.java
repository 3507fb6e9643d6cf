package garbedor.dictionary.englishhindidictionary.Extra.account;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.SubjectFlow;

@RunWith(RobolectricTestRunner.class)
public class acc_HomeActivityTest {

    @Test
    public void listsSearchesAndOpensATerm() {
        SubjectFlow.run(acc_HomeActivity.class, acc_Details.class, "Accounting Dictionary", 6, "A", 2, "Accrual", "उपार्जन");
    }
}
