package unnamed;

/** One row of the anatomy words table (see WordItem5). */
public class WordItem2 extends WordItem5 {
    public WordItem2(int id, String word, String meaning, String flag) {
        super(id, word, meaning, flag);
    }
}
