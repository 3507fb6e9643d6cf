package unnamed;

/** One row of the anatomy words table (see SubjectWord). */
public class AnatomyWord extends SubjectWord {
    public AnatomyWord(int id, String word, String meaning, String flag) {
        super(id, word, meaning, flag);
    }
}
