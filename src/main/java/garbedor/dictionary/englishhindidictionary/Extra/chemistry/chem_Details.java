/*
 * Backs the chemistry details screen: home is chem_HomeActivity, and a back press sets a static
 * flag that chem_HomeActivity.cameBackFromDetails reads and clears.
 */
package garbedor.dictionary.englishhindidictionary.Extra.chemistry;

import unnamed.SubjectDetails;
import unnamed.SubjectWord;
import unnamed.ChemistryWordsFragment;

/** Details of a chemistry term (see SubjectDetails). */
public class chem_Details extends SubjectDetails {
    public static boolean fromBackPress;

    @Override
    protected SubjectWord selectedWord() {
        // With no words this returns null instead of calling get.
        return ChemistryWordsFragment.words.size() > 0 ? ChemistryWordsFragment.words.get(ChemistryWordsFragment.position) : null;
    }

    @Override
    protected Class<?> homeClass() {
        return chem_HomeActivity.class;
    }

    @Override
    protected void markBack() {
        fromBackPress = true;
    }
}
