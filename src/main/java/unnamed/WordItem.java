package unnamed;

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
}
