package unnamed;

/** One row of the chemistry words table (see SubjectWord). */
public class ChemistryWord extends SubjectWord {
    public ChemistryWord(int id, String word, String meaning, String flag) {
        super(id, word, meaning, flag);
    }
}
