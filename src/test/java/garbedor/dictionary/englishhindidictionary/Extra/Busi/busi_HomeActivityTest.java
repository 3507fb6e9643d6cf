package garbedor.dictionary.englishhindidictionary.Extra.Busi;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.SubjectFlow;

@RunWith(RobolectricTestRunner.class)
public class busi_HomeActivityTest {

    @Test
    public void listsSearchesAndOpensATerm() {
        SubjectFlow.run(busi_HomeActivity.class, busi_Details.class, "Business Terms", 6, "A", 2, "Asset", "परिसंपत्ति");
    }
}
