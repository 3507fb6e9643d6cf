/*
 * Runs the shared SubjectFlow walk on the finance section, passing its title, two expected counts,
 * a search text, and a term with its Hindi text.
 */
package garbedor.dictionary.englishhindidictionary.Extra.Finance;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.SubjectFlow;

@RunWith(RobolectricTestRunner.class)
public class Fic_HomeActivityTest {

    @Test
    public void listsSearchesAndOpensATerm() {
        SubjectFlow.run(Fic_HomeActivity.class, Fic_Details.class, "Finance Dictionary", 6, "A", 2, "Annuity", "वार्षिकी");
    }
}
