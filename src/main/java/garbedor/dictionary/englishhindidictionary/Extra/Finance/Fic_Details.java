/*
 * Backs the finance details screen: it names Fic_HomeActivity as home and, on back, sets a static
 * flag that Fic_HomeActivity.cameBackFromDetails reads and clears.
 */
package garbedor.dictionary.englishhindidictionary.Extra.Finance;

import unnamed.FinanceWordsFragment;
import unnamed.SubjectDetails;
import unnamed.SubjectWord;

/** Details of a finance term (see SubjectDetails). */
public class Fic_Details extends SubjectDetails {
    public static boolean fromBackPress;

    @Override
    protected SubjectWord selectedWord() {
        // An empty searchResults gives null rather than an out-of-range get.
        return FinanceWordsFragment.searchResults.size() > 0 ? FinanceWordsFragment.searchResults.get(FinanceWordsFragment.selectedIndex) : null;
    }

    @Override
    protected Class<?> homeClass() {
        return Fic_HomeActivity.class;
    }

    @Override
    protected void markBack() {
        fromBackPress = true;
    }
}
