package unnamed;

/** One row of the finance words table (see SubjectWord). */
public class FinanceWord extends SubjectWord {
    public FinanceWord(int id, String word, String meaning, String flag) {
        super(id, word, meaning, flag);
    }
}
