package garbedor.dictionary.englishhindidictionary.Extra.Finance;

import unnamed.DictionaryFragment2;
import unnamed.SubjectDetails;
import unnamed.WordItem5;

/** Details of a finance term (see SubjectDetails). */
public class Fic_Details extends SubjectDetails {
    public static boolean fromBackPress;

    @Override
    protected WordItem5 selectedWord() {
        return DictionaryFragment2.searchResults.size() > 0 ? DictionaryFragment2.searchResults.get(DictionaryFragment2.selectedIndex) : null;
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
