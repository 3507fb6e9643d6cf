package unnamed;

/** One row of the chemistry words table (see WordItem5). */
public class WordEntry extends WordItem5 {
    public WordEntry(int id, String word, String meaning, String flag) {
        super(id, word, meaning, flag);
    }
}
