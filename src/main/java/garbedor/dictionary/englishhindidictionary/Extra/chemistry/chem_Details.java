package garbedor.dictionary.englishhindidictionary.Extra.chemistry;

import unnamed.SubjectDetails;
import unnamed.WordItem5;
import unnamed.WordSearchFragment;

/** Details of a chemistry term (see SubjectDetails). */
public class chem_Details extends SubjectDetails {
    public static boolean fromBackPress;

    @Override
    protected WordItem5 selectedWord() {
        return WordSearchFragment.words.size() > 0 ? WordSearchFragment.words.get(WordSearchFragment.position) : null;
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
