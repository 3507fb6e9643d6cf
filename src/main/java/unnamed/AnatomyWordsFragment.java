/*
 * Supplies the anatomy-specific parts to a shared list-fragment base: an adapter over the anatomy
 * words source, the row type built from each result, and where each result list is published.
 */
package unnamed;

import android.widget.BaseAdapter;

import garbedor.dictionary.englishhindidictionary.Extra.anatomy.anato_WordListAdapter;

import java.util.ArrayList;
import java.util.List;

/** The anatomy word list (see SubjectListFragment); a tapped row's index goes to selectedPosition. */
public class AnatomyWordsFragment extends SubjectListFragment<AnatomyWord> {
    public static List<AnatomyWord> words = new ArrayList<>();
    public static int selectedPosition = 0;
    public anato_WordListAdapter listAdapter;

    @Override
    protected BaseAdapter createAdapter(AssetDatabaseHelper helper) {
        return listAdapter = new anato_WordListAdapter(getActivity(), new AnatomyWordSource(helper));
    }

    @Override
    protected AnatomyWord row(int id, String word, String meaning, String flag) {
        return new AnatomyWord(id, word, meaning, flag);
    }

    @Override
    protected void show(List<AnatomyWord> rows) {
        // Relies on createAdapter having set listAdapter first; the adapter and the static words
        // field then hold the same list, so other screens reading words see exactly the displayed
        // rows.
        listAdapter.items = rows;
        words = rows;
    }
}
