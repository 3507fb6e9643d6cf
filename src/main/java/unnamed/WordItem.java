package unnamed;

import android.view.View;

import garbedor.dictionary.englishhindidictionary.Extra.puzzle.puzzl.Direction;

/**
 * One word item. It serves two callers: a row of a subject dictionary's word list, and a word placed
 * on the word-search board with its state.
 */
public class WordItem {
    // A row of the business (term, definition) and medical (englishText, banglaText) words tables.
    public String term;
    public String definition;
    public String englishText;
    public String banglaText;

    public WordItem(int id, String term, String definition, String flag) {
        this.term = this.englishText = term;
        this.definition = this.banglaText = definition;
    }

    // The word-search game: one placed word, where it starts and runs, and its state on the board.
    public String word;
    public boolean found, hinted, animating;
    public View view;
    public int row, column;
    public Direction direction;
    public int color;

    public WordItem(String word, int row, int column, Direction direction) {
        this.word = word;
        this.row = row;
        this.column = column;
        this.direction = direction;
    }
}
