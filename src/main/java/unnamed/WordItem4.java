package unnamed;

/** One row of the finance words table (see WordItem5). */
public class WordItem4 extends WordItem5 {
    public WordItem4(int id, String word, String meaning, String flag) {
        super(id, word, meaning, flag);
    }
}
