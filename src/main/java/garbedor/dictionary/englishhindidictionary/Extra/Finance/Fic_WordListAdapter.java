/*
 * Supplies wordList as the finance rows and, when a row is opened, hands its position to
 * Fic_Details through a static field.
 */
package garbedor.dictionary.englishhindidictionary.Extra.Finance;

import android.app.Activity;
import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

import unnamed.FinanceWordsFragment;
import unnamed.SubjectWordAdapter;
import unnamed.FinanceWordSource;
import unnamed.FinanceWord;

/** The finance word list's rows (see SubjectWordAdapter). */
public class Fic_WordListAdapter extends SubjectWordAdapter {
    public List<FinanceWord> wordList = new ArrayList<>();

    public Fic_WordListAdapter(Activity activity, FinanceWordSource wordDatabase) {
        super(activity);
    }

    @Override
    protected List<FinanceWord> rows() {
        return wordList;
    }

    @Override
    protected void open(int position) {
        // Fic_Details reads this index into FinanceWordsFragment.searchResults, so the row
        // position must match that list's order.
        FinanceWordsFragment.selectedIndex = position;
        context.startActivity(new Intent(context, Fic_Details.class));
    }
}
