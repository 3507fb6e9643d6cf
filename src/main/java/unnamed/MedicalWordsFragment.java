/*
 * Fills in SubjectListFragment's hooks for the medical word list: an adapter over a WordSource, a
 * WordItem for each row, and the handling of results.
 */
package unnamed;

import android.widget.BaseAdapter;

import garbedor.dictionary.englishhindidictionary.Extra.medical.medi_WordListAdapter;

import java.util.ArrayList;
import java.util.List;

/** The medical word list (see SubjectListFragment); a tapped row's index goes to selectedPosition. */
public class MedicalWordsFragment extends SubjectListFragment<WordItem> {
    public static List<WordItem> words = new ArrayList<>();
    public static int selectedPosition = 0;
    public medi_WordListAdapter listAdapter;

    @Override
    protected BaseAdapter createAdapter(AssetDatabaseHelper helper) {
        // The adapter is kept in listAdapter so that show() can hand it new rows.
        return listAdapter = new medi_WordListAdapter(getActivity(), new WordSource(helper));
    }

    @Override
    protected WordItem row(int id, String word, String meaning, String flag) {
        return new WordItem(id, word, meaning, flag);
    }

    @Override
    protected void show(List<WordItem> rows) {
        // The rows go both to the adapter and to the static words list, which every instance
        // shares and each call replaces.
        listAdapter.words = rows;
        words = rows;
    }
}
