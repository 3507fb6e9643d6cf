/*
 * Runs the shared SubjectFlow walk on the chemistry section, passing its title, two expected
 * counts, a search text, and a term with its Hindi text.
 */
package garbedor.dictionary.englishhindidictionary.Extra.chemistry;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.SubjectFlow;

@RunWith(RobolectricTestRunner.class)
public class chem_HomeActivityTest {

    @Test
    public void listsSearchesAndOpensATerm() {
        SubjectFlow.run(chem_HomeActivity.class, chem_Details.class, "Chemistry Dictionary", 6, "A", 2, "Acid", "अम्ल");
    }
}
