package unnamed;

/** One row of a subject's words table: term and meaning (the id and flag columns are not kept). */
public class SubjectWord {
    public String word;
    public String meaning;

    public SubjectWord(int id, String word, String meaning, String flag) {
        this.word = word;
        this.meaning = meaning;
    }
}
