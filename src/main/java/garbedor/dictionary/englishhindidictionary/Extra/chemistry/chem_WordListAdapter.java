/*
 * Supplies the words list as chemistry rows and, on open, passes the row position to chem_Details
 * through ChemistryWordsFragment.position.
 */
package garbedor.dictionary.englishhindidictionary.Extra.chemistry;

import android.app.Activity;
import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

import unnamed.SubjectWordAdapter;
import unnamed.ChemistryWord;
import unnamed.ChemistryWordsFragment;
import unnamed.WordSource;

/** The chemistry word list's rows (see SubjectWordAdapter). */
public class chem_WordListAdapter extends SubjectWordAdapter {
    public List<ChemistryWord> words = new ArrayList<>();

    public chem_WordListAdapter(Activity activity, WordSource wordSource) {
        super(activity);
    }

    @Override
    protected List<ChemistryWord> rows() {
        return words;
    }

    @Override
    protected void open(int position) {
        // chem_Details uses this as an index into ChemistryWordsFragment.words, so rows must be in
        // that list's order.
        ChemistryWordsFragment.position = position;
        context.startActivity(new Intent(context, chem_Details.class));
    }
}
