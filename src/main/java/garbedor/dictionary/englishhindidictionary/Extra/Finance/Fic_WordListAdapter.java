package garbedor.dictionary.englishhindidictionary.Extra.Finance;

import android.app.Activity;
import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

import unnamed.DictionaryFragment2;
import unnamed.SubjectWordAdapter;
import unnamed.WordDatabase3;
import unnamed.WordItem4;

/** The finance word list's rows (see SubjectWordAdapter). */
public class Fic_WordListAdapter extends SubjectWordAdapter {
    public List<WordItem4> wordList = new ArrayList<>();

    public Fic_WordListAdapter(Activity activity, WordDatabase3 wordDatabase) {
        super(activity);
    }

    @Override
    protected List<WordItem4> rows() {
        return wordList;
    }

    @Override
    protected void open(int position) {
        DictionaryFragment2.selectedIndex = position;
        context.startActivity(new Intent(context, Fic_Details.class));
    }
}
